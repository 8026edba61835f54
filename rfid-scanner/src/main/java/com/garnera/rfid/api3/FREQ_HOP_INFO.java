package com.garnera.rfid.api3;

/**
 * numTables must equal the length of freqTables.
 */
class FREQ_HOP_INFO
{
    /**Number of hop tables in the param.freqHopTable.freqHopTables array*/
	public short numTables;
	/**List of hop tables*/
	public FREQ_HOP_TABLE[] freqTables;
}
