/*
 * Holds the access password used by an NXP read-protect operation, plus a reserved array.
 */
package com.garnera.rfid.api3;

class NXP_READ_PROTECT_PARAMS {

	public int[] reserved;
	public long accessPassword;
}
