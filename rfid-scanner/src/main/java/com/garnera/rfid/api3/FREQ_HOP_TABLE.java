package com.garnera.rfid.api3;

/**
 * numFreq must equal the length of freqList.
 */
class FREQ_HOP_TABLE
{
	/**Index of the hop table*/
	public short hopTableID;
	/**The number of frequencies in the param.freqHopTable.freqHopTables.freqList 
	  array*/
	public short numFreq;
	/** Table of frequencies*/
	public int[] freqList;
}
