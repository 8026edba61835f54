/*
 * Holds the 16-bit change-config word and the access password for an NXP change-config operation.
 */
package com.garnera.rfid.api3;

class NXP_CHANGE_CONFIG_PARAMS {

	public int[] reserved; 
	public short ChangeConfigWord;
	public long accessPassword;
}
