/*
 * Holds the access password and the EAS state flag for an NXP set-EAS operation.
 */
package com.garnera.rfid.api3;

class NXP_SET_EAS_PARAMS {

	public int[] reserved;
	public long accessPassword;
	public boolean EASState;
}
