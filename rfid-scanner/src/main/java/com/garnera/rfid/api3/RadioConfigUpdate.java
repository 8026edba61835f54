package com.garnera.rfid.api3;

public class RadioConfigUpdate
{
    int m_hReaderManagementHandle;
    UpdateStatus m_UpdateStatus = new UpdateStatus();
    
    RadioConfigUpdate()
    {
    	
    }

	/**
	 * Returns the same UpdateStatus object on every call and updates it in place, so a result kept
	 * from an earlier call changes as well.
	 */
	public UpdateStatus getUpdateStatus() throws InvalidUsageException,
			OperationFailureException
	{
		UPDATE_STATUS updateStatusStruct=new UPDATE_STATUS();
		RFIDResults result = API3Natives.GetUpdateStatus(m_hReaderManagementHandle ,updateStatusStruct);
		
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UpdateRadioConfig.UpdateStatus", result, true);
		}
		else
		{
			m_UpdateStatus.m_sUpdateInfo=updateStatusStruct.updateInfo;
			m_UpdateStatus.m_nPercentage=updateStatusStruct.percentage;
		}
		return m_UpdateStatus;
	}
	
	public void update(String fileName)throws InvalidUsageException, OperationFailureException
	{
		// Null is checked before length() so that a missing name reports ERROR_PARAMETER_NULL
		// instead of raising a NullPointerException. An empty name is rejected next with
		// ERROR_PARAM_LENGTH_ZERO.
		if(null==fileName)
		{
			throw new InvalidUsageException("RadioConfigUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAMETER_NULL");
		}
		if(0 == fileName.length())
		{
		    throw new InvalidUsageException("RadioConfigUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAM_LENGTH_ZERO");
		}
		if(fileName == ""){
		 
		    throw new InvalidUsageException("RadioConfigUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAMETER_EMPTY");
		}
		RFIDResults result = API3Natives.UpdateRadioConfig(m_hReaderManagementHandle ,fileName);
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UpdateRadioConfig", result, true);
		}
	}
}
