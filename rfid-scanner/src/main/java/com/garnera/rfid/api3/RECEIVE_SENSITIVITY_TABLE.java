package com.garnera.rfid.api3;

/**
 * This structure is used at the interface level for standard catch/get
 * operation of reader provided receive sensitivity modes. This also contains a
 * context element that is used as an opaque element-used to aid in backups.
 * This should not be exposed to customer.
 * 
 * 
 */
class RECEIVE_SENSITIVITY_TABLE
{
	/**
	 * Identifies the receive sensitivity mode that is utilized to illustrate
	 * the important characteristics operating in association with RF interface
	 * for the given RFID transceiver.
	 * 
	 */
	public int[] receiveSensitivityValueList;

	/**
	 * This element contains a numerical count that is reflected in the number
	 * of elements available in the range.
	 * 
	 */
	public short numValues;
}
