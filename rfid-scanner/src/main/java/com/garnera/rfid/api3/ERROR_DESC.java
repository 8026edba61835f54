package com.garnera.rfid.api3;

/**
 * Holds only the status text of an error.
 */
class ERROR_DESC
{
	/**Error information in the format Category Code : ErrorType"*/
	public String statusDesc;
}
