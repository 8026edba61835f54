package com.garnera.rfid.api3;

class ERROR_INFO
{
	/** RFID status information for any API functional details*/
	public String                     statusDesc;
	/** Vendor specific information. This field is empty by default*/
	public String                     vendorMessage;
	/** RFID status code for any API functional details*/
	public int				          enumRfidStatusCode;
	/**
	 * Typed form of enumRfidStatusCode.
	 */
	public RFIDResults                rfidStatusCode;
	/**Time of the error*/
	public SYSTEMTIME                 errorTimeStamp;
}
