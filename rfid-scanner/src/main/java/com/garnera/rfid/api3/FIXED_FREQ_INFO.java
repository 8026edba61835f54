package com.garnera.rfid.api3;

/**
 * numFreq must equal the length of freqList.
 */
class FIXED_FREQ_INFO
{
    /**The number of frequencies in the param.fixedFreqInfo.freqList array*/
	public short numFreq;
	/**Fixed frequency list. This list should be sorted according to frequency 
	values before it is passed by the application.*/
	public int[] freqList;
}
