package com.garnera.rfid.api3;

/**
 * Reads and sets the reader time zone through m_hReaderManagementHandle, which package code must
 * set first.
 */
public class TimeZone
{
	int m_hReaderManagementHandle;
	
	TimeZone() {
	}
	
	/**
	 * Returns an TimeZoneInfo which contains a array of time zone descriptions of select geographical locations
	 * 
	 * @param  none
	 * @return TimeZoneInfo with the time zone list and the active time zone index
	 * @throws InvalidUsageException if any required parameter is null or class not properly initialized
	 * @throws OperationFailureException if the reader returned an error while performing the operation
	 */ 
	public TimeZoneInfo getList() throws InvalidUsageException, OperationFailureException{
		// The native call fills at most 256 names; the first null ends the list, so entries after
		// a gap are dropped.
		String[] timeZoneNameBuffer = new String[256];
		int [] activeTimeZoneIndex = new int[1];
		activeTimeZoneIndex[0] = 0;
		int noOfTimeZones=0;
		
		RFIDResults result = API3Natives.GetTimeZoneList(m_hReaderManagementHandle, timeZoneNameBuffer, activeTimeZoneIndex);  
		if (RFIDResults.RFID_API_SUCCESS != result) {
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "TimeZone.getList", result, true);
		}
		
		// count the entries up to the first empty slot
		for(int i=0;i<timeZoneNameBuffer.length && timeZoneNameBuffer[i] != null;i++)
		{
			noOfTimeZones++;
		}
		
		// Trims to the filled count, so 3 names give an array of length 3, and none gives an empty
		// array.
		String[] timeZoneList =  new String[noOfTimeZones];
		for(int i=0;i< timeZoneList.length;i++)
		{
			timeZoneList[i] = timeZoneNameBuffer[i];		
		}	 
		
		TimeZoneInfo timeZoneInfo = new TimeZoneInfo(timeZoneList, activeTimeZoneIndex[0]);
		return  timeZoneInfo;
	}
	
	/**
	 * Function to change the current time zone
	 * @param  timeZoneIndex time zone index
	 * @return void
	 * @throws InvalidUsageException if any required parameter is null or class not properly initialized
	 * @throws OperationFailureException if the reader returned an error while performing the operation
	 */ 
	public void setActive(short timeZoneIndex) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_SetTimeZone(m_hReaderManagementHandle, timeZoneIndex));
		if (RFIDResults.RFID_API_SUCCESS != result) 
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "SetActive", result, true);
		}
	}
}
