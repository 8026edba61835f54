package com.garnera.rfid.api3;

/**
 * This class provides methods to establish an LLRP connection with the reader.
 * <p>
 * EXAMPLE USAGE: LLRP connection from client mode 
 * LLRP connection from Reader mode. 
 */
public class LLRPConnection 
{
    int m_hReaderManagementHandle;
    private LLRPConnectionConfig m_LLRPConnectionConfig;

    LLRPConnection ()
    {
        if (m_LLRPConnectionConfig == null)
            m_LLRPConnectionConfig = new LLRPConnectionConfig();
    }
    
    /**
     * Read LLRP configuration from the reader.
     * @return LLRPConnectionConfig Read from the reader.
     * @throws OperationFailureException Operation failure exception.
	 * @throws OperationFailureException (RFID_INVALID_COMMUNICATION,RFID_INVALID_CAPABILITIES_REQUEST) 
	 * <p>
	 * <b>Note: Please note that not all readers supports retrieving llrp parameters</b>
	 *<p>
     */
	public LLRPConnectionConfig getLLRPConnectionConfig() throws InvalidUsageException, OperationFailureException
	{				
		RFIDResults result = API3Natives.GetLLRPConnectionConfig(m_hReaderManagementHandle, m_LLRPConnectionConfig);			
		
		if (RFIDResults.RFID_API_SUCCESS == result)
			return m_LLRPConnectionConfig;			
		else
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "Config", result, true);
		
		return m_LLRPConnectionConfig;
	}	
	
	/**
     * Sets the LLRP configuration to the reader.
     * <p>Sets the LLRP configuration. The reader should be in client mode to get the new configuration.
     * @param llrpConnectionConfig Information about LLRP configuration.
     * @throws OperationFailureException Operation failure exception.
	 * @throws OperationFailureException (RFID_READER_NOT_READY)
     */
	public void setLLRPConnectionConfig(LLRPConnectionConfig llrpConnectionConfig) throws InvalidUsageException, OperationFailureException
	{				
		RFIDResults result = API3Natives.SetLLRPConnectionConfig(m_hReaderManagementHandle, llrpConnectionConfig);
		
		if (RFIDResults.RFID_API_SUCCESS != result)
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "Config", result, true);		
		
		m_LLRPConnectionConfig=llrpConnectionConfig;
	}

	/**
	 * Initiates the LLRP connection when reader is in client mode.
	 * @throws OperationFailureException Operation failure exception.
	 * @throws OperationFailureException (RFID_LLRP_NOT_AVAILABLE,RFID_READER_NOT_READY) 
	 */
	public void initiateFromReader() throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.InitiateLLRPConnectionFromReader(m_hReaderManagementHandle, null);
		
		if (RFIDResults.RFID_API_SUCCESS == result)
			return;			
		else
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "LLRPConnection.InitiateFromReader", result, true);		
	}
	
	public void disconnectFromReader() throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_DisconnectLLRPConnectionFromReader(m_hReaderManagementHandle));
		
		if (RFIDResults.RFID_API_SUCCESS == result)
			return;			
		else
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "LLRPConnection.InitiateFromReader", result, true);		
	}
}
