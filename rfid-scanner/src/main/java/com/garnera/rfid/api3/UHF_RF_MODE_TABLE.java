/*
 * Package-private record of a protocol ID, an entry count and mode table entries.
 */
package com.garnera.rfid.api3;

class UHF_RF_MODE_TABLE {
	
	public short protocolID;
	public short numEntries;
	
	public RF_MODE_TABLE_ENTRY[] tablesEntries;
	
}
