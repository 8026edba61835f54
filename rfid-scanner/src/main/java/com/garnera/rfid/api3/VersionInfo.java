package com.garnera.rfid.api3;

/**
 * <p>
 * Version information service command implementation class. Call the
 * getVersion() method provided by this class to get the API version
 * </p>
 */
public class VersionInfo
{
	
    int m_hReaderHandle;

	
	
	/**
	 * Constructor for the class
	 */
	
	VersionInfo() {
		// Null marks the version as not yet fetched.
		m_sVersion = null;
	}
	
	/**
	 * <p>Cleanup method.
	 */
	void Dispose()
	{
		
	}

    /**
     * 
     * Get the API version, it's a data member of the VERSION_INFO class
     * @return The API version
     * @throws OperationFailureException
     * 
     */
    public String getVersion()
		throws InvalidUsageException, OperationFailureException
    {
    	// The version is fetched from the native layer once and cached. Later calls return the
    	// stored string without another native call.
    	if(null == m_sVersion)
    	{
	        VERSION_INFO versionInfo = new VERSION_INFO();
	
	        RFIDResults result = API3Natives.GetDllVersionInfo(versionInfo);
	
	        // Check the status
	        if(RFIDResults.RFID_API_SUCCESS != result)
	            ProcessErrorCode.ThrowException(m_hReaderHandle, "Version", result, false);
	        // If the native call leaves dllVersion null, the cache stays empty and the next call
	        // queries again.
	        m_sVersion = versionInfo.dllVersion;
    	}
    
        
        // Return the version.
        return m_sVersion;
    }

	private String m_sVersion;
}
