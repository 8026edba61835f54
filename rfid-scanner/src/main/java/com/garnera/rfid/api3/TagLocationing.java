package com.garnera.rfid.api3;

/**
 * Runs tag locationing on the reader identified by m_hReaderHandle, which package code must set
 * before use.
 */
public class TagLocationing {	
	
	int m_hReaderHandle;
	
	TagLocationing(){}
	
	/**
	 * This function is invoked on a device connected to a reader to perform the tag locationing operation.
	 *
	 * @param  tagID  									Tag ID of the tag whose location is to be found
	 * @param  antennaInfo								antenna information used for the operation
	 * 
	 * @return void
	 * @throws InvalidUsageException if tagID is null, empty or incorrect tag ID length
	 * @throws OperationFailureException if the reader returned an error while performing the operation
	 */
	public void Perform(String tagID, AntennaInfo antennaInfo) throws InvalidUsageException, OperationFailureException{	
		TagData tagData = null;
		// The checks run in this order, so a null ID reports a null error, never an empty or
		// length error.
		if(null == tagID)
		{
			throw new InvalidUsageException ("PerformTagLocationing - tagID is null","ERROR_PARAMETER_NULL");
		}
		else if(0 == tagID.length())
		{
			throw new InvalidUsageException ("PerformTagLocationing - tagID is empty","ERROR_PARAMETER_EMPTY");
		}
		else if(0 != (tagID.length() % 2))
		{
			throw new InvalidUsageException ("PerformTagLocationing - tagID is Invalid","ERROR_PARAMETER_LENGTH_INVALID");
		}
		RFIDResults result = API3Natives.PerformTagLocationing(m_hReaderHandle, tagID, antennaInfo);
		 	
		if (RFIDResults.RFID_API_SUCCESS != result) {
			ProcessErrorCode.ThrowException(m_hReaderHandle, "PerformTagLocationing", result, true);
		}		
	}	
	
	/**
	 * This function is used to stop an ongoing tag locationing operation.
	 *
	 * @param  None
	 * @return void
	 * @throws InvalidUsageException if the reader reported an invalid usage
	 * @throws OperationFailureException if the reader returned an error while performing the operation
	 */
	public void Stop() throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.StopTagLocationing(m_hReaderHandle);
		// A stop when no operation is running is treated as success, so calling Stop twice does
		// not throw.
		if ((RFIDResults.RFID_API_SUCCESS != result) && (RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS != result)) {
			ProcessErrorCode.ThrowException(m_hReaderHandle, "StopInventory", result, true);
		}
	}
}
