package com.garnera.rfid.api3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**<br>
 * Definition for class OperationFailureException.<br><br>
 * OperationFailureException extends Exception.
 *  
 *  
 */
public class OperationFailureException extends java.lang.Exception{

/** 
 * Time stamp of when the exception was created.
 */
	private String m_TimeStamp;

/** 
 * Result of operation.
 */
	private RFIDResults m_Results;

/** 
 * Description of status.
 */
	private String m_StatusDescription;

/** 
 * Descriptive Message from vendor.
 */
	private String m_VendorMessage;

/** 
 * Constructor.
 *  @param readerHandle int - handle to the reader
 *  @param sMessage String - message
 *  @param resResults RFIDResults type
 *  @param getLastError boolean 
 * 		<dl><dt>If TRUE,</dt><dd>Use the last error interface to get the error information</dd> </br>
 * 		<dt>Else,			</dt><dd>Use the traditional method to get the error information</dd></dl>
 */
	OperationFailureException(int readerHandle, String sMessage, RFIDResults resResults, boolean getLastError)
	{
		// Local time in the form hour:minute:second followed by year/month/day, taken when the
		// exception is built.
		m_TimeStamp = getDateTime();
	    m_Results =	resResults;
		// When true, the reader's last error record is queried. On success its status description
		// and vendor message are used; otherwise the description comes from the result code and
		// the vendor message stays null.
		if (getLastError)
		{
			ERROR_INFO errorInfo = new ERROR_INFO();
			// errorTimeStamp is allocated before the query so the ERROR_INFO passed in has no null
			// timestamp member.
			errorInfo.errorTimeStamp = new SYSTEMTIME();
			if (RFIDResults.RFID_API_SUCCESS.getValue() == API3Natives.RFID_GetLastErrorInfo(readerHandle, errorInfo))
			{
				m_StatusDescription = "";
				m_VendorMessage = "";
				m_StatusDescription = errorInfo.statusDesc;
				m_VendorMessage = errorInfo.vendorMessage;
			}
			else
				m_StatusDescription = API3Natives.GetErrorDescription(resResults);
		}
		else
		  m_StatusDescription = API3Natives.RFID_GetErrorDescription(resResults);
	}

	/**
     * This method returns the current date and time.<br>
     * @return  String  Date and Time
     */
	private String getDateTime()
	{
	    // A new formatter is made on every call, so no SimpleDateFormat instance is shared;
	    // SimpleDateFormat is not thread-safe. The default time zone is used.
	    DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss yyyy/MM/dd");
	    Date date = new Date();
	    
	    return dateFormat.format(date);
	}

	 /**
     * This method returns result of operation.
     * @return  RFIDResults Result of operation 
     */
	public RFIDResults getResults(){
		return m_Results;
	}
	
/** 
 * This method returns description of status.
 * @return  String Description of status.
 */
	public String getStatusDescription(){
		return m_StatusDescription;
	}

/** 
 * This method returns the time stamp of when the exception was created.
 * @return  String Time stamp of when the exception was created.
 */
	public String getTimeStamp(){
		return m_TimeStamp;
	}

/** 
 * Descriptive Message from vendor.
 *  @return String Descriptive Message from vendor
 */
	public String getVendorMessage(){
		return m_VendorMessage;
	}
}
