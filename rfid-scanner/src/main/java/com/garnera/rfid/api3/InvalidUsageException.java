package com.garnera.rfid.api3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This exception is thrown in case when invoked methods and parameters are invalid.
 * <p>
 * Following reasons can be normally found in this exception:
 * - Configuration parameter that is not supported by selected reader.
 * - Invoking a method parameter that are not supported by selected reader.
 * - Invalid parameter type is provided.
 */
public class InvalidUsageException extends Exception 
{
	private String m_Info; 
	private String m_VendorMessage;
	private String m_TimeStamp;
	
	public InvalidUsageException(String sMessage, String ErrorString) {
		String sErrorString = StringTable.GetString(ErrorString);
		m_VendorMessage = "";
		m_TimeStamp = getDateTime();
		m_Info = sMessage + " " + sErrorString;
	}
	
	protected InvalidUsageException(int readerHandle, String sMessage, RFIDResults result) {
		m_VendorMessage = "";
		m_TimeStamp = getDateTime();
		
		ERROR_INFO errorInfo = new ERROR_INFO();
		errorInfo.errorTimeStamp = new SYSTEMTIME();
		if (RFIDResults.RFID_API_SUCCESS == API3Natives.GetLastErrorInfo(readerHandle, errorInfo)) {
			m_Info = sMessage + " " + errorInfo.statusDesc;
			m_VendorMessage = errorInfo.vendorMessage;
		}
	}
	
	private String getDateTime() {
		DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss yyyy/MM/dd");
		Date date = new Date();
		return dateFormat.format(date);
	}
	
	/**
	 * Gets the information of the exception.
	 * <p>
	 * Format: 'Method Name': 'Detailed Description'
	 * EXAMPLE USAGE: PerformInventory: Invalid in the current State	 
	 * @return Information of the exception
	 */
	public String getInfo() {
		return m_Info;
	}
	
	/**
	 * Get the TimeStamp of the Exception.
	 * <p>
	 * Date and time when the exception occurred.
	 * @return TimeStamp added to the Exception.
	 */
	public String getTimeStamp() {
		return m_TimeStamp;		
	}
	
	/**
	 * Gets the detailed information about the exception.
	 * <p>
	 * In addition to the detailed information provided by the getInfo(), the getVendorMessage() returns further information in the exception 
	 * along with clear instruction for problem resolution.
	 * <p>
	 * EXAMPLE USAGE	 
	 * 'This TCP connection already exists. Disconnect the reader explicitly before attempting to recreate it.
	 * Provide Valid Host Name(IP Address) to connect to the reader of type 'Motorola.RFID.Readers.S800'.'
	 * @return Vendor message of the exception.
	 */
	public String getVendorMessage() {
		return m_VendorMessage;
	}
}
