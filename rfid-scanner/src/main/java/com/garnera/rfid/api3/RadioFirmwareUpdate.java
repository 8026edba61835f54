package com.garnera.rfid.api3;

public class RadioFirmwareUpdate
{
    int m_hReaderManagementHandle;
    UpdateStatus m_UpdateStatus = new UpdateStatus();
    
    RadioFirmwareUpdate()
    {
    	
    }

	/**
	 * Returns the same UpdateStatus object on every call and updates it in place, so earlier
	 * results change too.
	 */
	public UpdateStatus getUpdateStatus() throws InvalidUsageException,
			OperationFailureException
	{
		UPDATE_STATUS firmwareUpgradeStatusStruct=new UPDATE_STATUS();
		// The native call fills firmwareUpgradeStatusStruct and returns a raw status, which
		// GetRfidStatusValue maps to RFIDResults before comparison.
		RFIDResults result=RFIDResults.GetRfidStatusValue(API3Natives.RFID_GetUpdateStatus(m_hReaderManagementHandle, firmwareUpgradeStatusStruct));
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"RadioFirmwareUpdate.UpdateStatus", result, true);
		}
		else
		{
			m_UpdateStatus.m_sUpdateInfo = firmwareUpgradeStatusStruct.updateInfo;
			m_UpdateStatus.m_nPercentage = firmwareUpgradeStatusStruct.percentage;
		}
	  return m_UpdateStatus;
	}

	public void update(String fileName) throws InvalidUsageException,
			OperationFailureException
	{
	  // Null is checked before length() so that a missing name reports ERROR_PARAMETER_NULL rather
	  // than a NullPointerException. An empty name then fails with ERROR_PARAM_LENGTH_ZERO.
	  if(null==fileName)
		{
			throw new InvalidUsageException("RadioFirmwareUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAMETER_NULL");
		}
		if(0 == fileName.length())
		{
		    throw new InvalidUsageException("RadioFirmwareUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAM_LENGTH_ZERO");
		}
		if(fileName == ""){
		 
		    throw new InvalidUsageException("RadioFirmwareUpdate.Update - SoftwareUpdateInfo parameter", "ERROR_PARAMETER_EMPTY");
		}
		RFIDResults result=RFIDResults.GetRfidStatusValue(API3Natives.RFID_UpdateRadioFirmware(m_hReaderManagementHandle, fileName));
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UpdateRadioFirmware", result, true);
		}
	}
}
