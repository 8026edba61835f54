package com.garnera.rfid.api3;

/**
 * This type is used to provide the response back to server for the RF modes
 * supported.
 * 
 * 
 */

class RF_MODES
{

	/**
	 * Number of UHF RF mode table values in the RF mode tables list.
	 * 
	 */
	public short numTables;

	/**
	 * Pointer to UHF RF mode table List.
	 * 
	 */
	public UHF_RF_MODE_TABLE[] uhfTables;
}
