package com.garnera.rfid.api3;

import java.util.Vector;

/**
 * Class for configuring generic RFID readers. Do not create a new instance of this class.
 */
public class Config
{
	/**
	 * Starting value for the default read-tags count, copied into the instance when it is
	 * constructed.
	 */
	final int DEFAULT_READTAGS_COUNT = 10; 
	
	/**
	 * Reader capabilities supply the GPI, GPO and antenna port counts, so they must be set before
	 * init() runs.
	 */
	ReaderCapabilities m_ReaderCaps;
	/**
	 * Native reader handle passed to every native call made from this object.
	 */
	int                m_hReaderHandle;
	private int        m_nDefaultReadTagsCount;
	
	/**
	 * Holds the trace levels as last accepted by the native layer. It starts with TRACE_LEVEL_OFF
	 * only.
	 */
	private Vector               m_eTraceLevel       = new Vector();
	private RADIO_POWER_STATE    m_eRadioPowerState;  
	short                        m_DutyCycleIndex;
	boolean                      bSaveStatus;
	
    NativeLibParams m_nativeLibParams;
	/**
	 * Pointer to an Antennas object.
	 */
	public Antennas Antennas;
	/**
	 * Pointer to a GPIs object.
	 */
	public GPIs     GPI;
	/**
	 * Pointer to a GPOs object. 
	 */
	public GPOs     GPO;

    /**
     * Default constructor.
     * 
    */	
    Config()
	{
		m_nDefaultReadTagsCount = DEFAULT_READTAGS_COUNT;
		// The trace list is never empty, so getTraceLevel() returns at least one level until a
		// setter replaces it.
		m_eTraceLevel.add(TRACE_LEVEL.TRACE_LEVEL_OFF);
		m_DutyCycleIndex      = 0;
	    bSaveStatus     = false;
		Antennas              = null;
        GPI                   = null;
        GPO                   = null;
	}
	
	
    /**
     * The native params must be stored before initTagStorage(), which reads the tag data handle
     * from them. GPI, GPO and Antennas are created only when null, so a repeated init keeps the
     * existing objects.
     */
    void init(NativeLibParams nativeLibParams) throws InvalidUsageException
    {
    	m_nativeLibParams = nativeLibParams;
    	
        this.initTagStorage();

        if (null == GPI)
        	GPI = new GPIs(m_hReaderHandle, m_ReaderCaps.m_nNumGPIPorts);
        if (null == GPO)
        	GPO = new GPOs(m_hReaderHandle, m_ReaderCaps.m_nNumGPOPorts);
        if (null == Antennas)
        	Antennas = new Antennas(m_hReaderHandle, m_ReaderCaps.m_nNumAntennaSupported);
    }
	/**
	 * Gets the reader duty cycle.
	 * 
	 * @return The duty cycle index currently set on the reader. 
	 * The duty cycle is expressed as on time and off time.
	 */
	public short  getDutyCycleIndex() throws InvalidUsageException, OperationFailureException
	{
		// A one-element array acts as the out parameter for the native call.
		short[] dutyCycleIndex = new short[1];
		RFIDResults result = API3Natives.GetDutyCycle(m_hReaderHandle, dutyCycleIndex);
		if(RFIDResults.RFID_API_SUCCESS != result)		
		    ProcessErrorCode.ThrowException(m_hReaderHandle, "GetDutyCycle", result, true);
		m_DutyCycleIndex = dutyCycleIndex[0];
		return m_DutyCycleIndex;
	}
	
	/**
	 * Sets the reader duty cycle. 
	 * 
	 * @param dutyCycleIndex	Index of the duty cycle value. 
	 * The duty cycle is expressed as a 'on time' and 'off time'.              
	 */
	public void setDutyCycleIndex(short dutyCycleIndex) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.SetDutyCycle(m_hReaderHandle, dutyCycleIndex);

		if(RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderHandle, "SetDutyCycle", result, true);
		// The cache is updated only after the native call succeeded.
		m_DutyCycleIndex = dutyCycleIndex;               
	}
	
	/**
	 * Gets the RF module power override status.
	 * 
	 * @return RADIO_POWER_STATE (on/Off) of the RF module.
	 */
	public RADIO_POWER_STATE getRadioPowerState() throws InvalidUsageException, OperationFailureException
	{
		RADIO_POWER_STATE[] radioPowerState = new RADIO_POWER_STATE[1];
		// Preset to OFF so the slot holds a valid value before the native call fills it.
		radioPowerState[0] = RADIO_POWER_STATE.OFF;
		RFIDResults result = API3Natives.GetRadioPowerState(m_hReaderHandle, radioPowerState);
		if (RFIDResults.RFID_API_SUCCESS != result)
		    ProcessErrorCode.ThrowException(m_hReaderHandle, "GetRadioPowerState", result, true);
		else
    		m_eRadioPowerState = radioPowerState[0];
		// Returns the value just read. The cache changes only on success.
		return m_eRadioPowerState;
	}

	/**
	 * Overrides the RF module power status.
	 * 
	 * @param eRadioPowerState (on/Off) to override the RF module.                 
	 * @exception InvalidUsageException Invalid usage.
	 * @exception OperationFailureException Operation failure exception.
	 */	
	public void setRadioPowerState(RADIO_POWER_STATE eRadioPowerState) throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.SetRadioPowerState(m_hReaderHandle, eRadioPowerState);
		if (RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderHandle, "SetRadioPowerState", result, true);
		m_eRadioPowerState = eRadioPowerState;
		
		m_eRadioPowerState = eRadioPowerState;
	}

	/**
	 * Gets the trace level.
	 * 
	 * @return The TRACE_LEVEL values currently set.
	 */
	public TRACE_LEVEL[] getTraceLevel()
	{
		// Returns a fresh array, so callers cannot change the stored list through it.
		TRACE_LEVEL arrTraceLevel[] = new TRACE_LEVEL[m_eTraceLevel.size()];
		for(int index = 0;index < m_eTraceLevel.size(); index ++)
	    {
			   arrTraceLevel[index] = (TRACE_LEVEL) m_eTraceLevel.get(index);
		}
		
		return arrTraceLevel;
	}

	/**
	 * Sets the trace level. If successful the trace level is stored, 
	 * otherwise the previous level is kept.
	 * 
	 * @param eTraceLevel - trace level to set.
	 */
	public void setTraceLevel(TRACE_LEVEL eTraceLevel)
	{
		// A failed call is not reported. The previous trace level is simply kept.
		RFIDResults result = API3Natives.SetTraceLevel(m_hReaderHandle, eTraceLevel.getValue());		
		if (result == RFIDResults.RFID_API_SUCCESS)
		{
			m_eTraceLevel.clear();			
			m_eTraceLevel.add(eTraceLevel);
		}
	
	}	
	
	/**
	 * Sets the trace level as a combination of the given levels. If successful 
	 * the trace levels are stored, otherwise the previous levels are kept.
	 * 
	 * @param eTraceLevel - trace levels to combine.
	 */
	public void setTraceLevel(TRACE_LEVEL[] eTraceLevel)
	{
		int i;			
		int nFlag = 0;
		
		// Each entry's ordinal is added into one flag value. A level listed twice is added twice.
		// An empty array gives 0.
		for(i = 0;i < eTraceLevel.length; i ++)
		{
			nFlag += eTraceLevel[i].ordinal;
		}
		RFIDResults result = API3Natives.SetTraceLevel(m_hReaderHandle, nFlag);
		if (result == RFIDResults.RFID_API_SUCCESS)
		{		 		
			// The stored list is replaced only after the native layer accepted the combined flag.
			m_eTraceLevel.clear();
			for(i = 0;i < eTraceLevel.length; i ++)
			{
				m_eTraceLevel.add(eTraceLevel[i]);
			}
		}
		
	}	

	/**
	 * Set the storage settings for the tags. Important
	 * tags are the tags that the user of the API is
	 * interested in seeing. The tag memory bank and window 
	 * is the area of tag data that application needs to store. 
	 * The following settings define the window of the tag 
	 * memory : tagGroup.tagRange.memoryBank, 
	 * tagGroup.tagRange.offset, tagGroup.tagRange.tagSize.
	 * 
	 * @param tagStorageSettings If successful then the received 
	 * values will be the new values for tag storage settings.
	 * 
	 * @exception InvalidUsageException Invalid usage.
	 * @exception OperationFailureException Operation failure exception. 
	 */
	public void setTagStorageSettings(TagStorageSettings tagStorageSettings) throws InvalidUsageException, OperationFailureException																		 
	{
		// Rejected here so that a null value never reaches the native call.
		if (null == tagStorageSettings)
		{
			// parameter invalid
			throw new InvalidUsageException("SetTagStorageSettings - tagStorageSettings", "ERROR_PARAMETER_NULL");
		}
		RFIDResults result = API3Natives.SetTagStorageSettings(m_hReaderHandle, tagStorageSettings);
		
		if(RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderHandle, "TagStorageSettings", result, true);
		else
			this.initTagStorage(); 
	}

	/**
	 * Get the storage settings for the tags.
	 * 
	 * @return The storage settings. Important
	 * 
	 * @return tags are the tags that the user of the API is
	 * interested in seeing. 
	 * 
	 * @return The tag memory bank and window 
     *	is the area of tag data that application needs to 
     * store. 
	 * 
	 * @return The following settings define the window of 
	 * the tag memory : tagGroup.tagRange.memoryBank, 
	 * tagGroup.tagRange.offset, tagGroup.tagRange.tagSize.
	 * 
	 * @exception InvalidUsageException Invalid usage.
	 * @exception OperationFailureException Operation failure exception.
	 */
	public TagStorageSettings getTagStorageSettings() throws InvalidUsageException, OperationFailureException
	{		 
		// The native call fills this fresh object, which is returned only on success.
		TagStorageSettings tagStorageSetting = new TagStorageSettings();
		RFIDResults result = API3Natives.GetTagStorageSettings(m_hReaderHandle, tagStorageSetting);
		if(RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderHandle, "TagStorageSettings", result, true);
		return tagStorageSetting;
	}
	
	/**
	 * Resets the configuration to factory default.
	 * 
	 * @exception InvalidUsageException Invalid usage.
	 * @exception OperationFailureException Operation failure exception.
	 */
	public void resetFactoryDefaults() throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.ResetConfigToFactoryDefaults(m_hReaderHandle);	
		if(RFIDResults.RFID_API_SUCCESS != result)
	        ProcessErrorCode.ThrowException(m_hReaderHandle, "ResetConfigToFactoryDefaults", result, true);
	}

	/**
	 * Saves the LLRP parameter setting. 
	 * 
	 * @exception InvalidUsageException Invalid usage.
	 * @exception OperationFailureException operation failure exception.                           
	 */
	public void saveLlrpConfig() throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = API3Natives.SaveLlrpConfig(m_hReaderHandle);
		if(RFIDResults.RFID_API_SUCCESS != result)
		    ProcessErrorCode.ThrowException(m_hReaderHandle, "SaveLlrpConfig", result, true);		
	}
	
	/**
	 * Get the status of llrp parameters.
	 * 
	 * @return Status of Llrp
	 */
	public boolean getSaveLlrpConfigStatus() throws InvalidUsageException, OperationFailureException
	{
		// A one-element array acts as the out parameter for the native save status.
		boolean[] bSaveLlrpStatus = new boolean[1];
		RFIDResults result = API3Natives.GetSaveLlrpConfigStatus(m_hReaderHandle, bSaveLlrpStatus);
		if(RFIDResults.RFID_API_SUCCESS != result)
		    ProcessErrorCode.ThrowException(m_hReaderHandle, "getSaveLlrpConfigStatus", result, true);
		bSaveStatus = bSaveLlrpStatus[0];
		return bSaveStatus;
	}

    /**
     * Allocates the native tag data handle, releasing a previously allocated 
     * one first, and stores it in the native library parameters.
     * 
     * @exception InvalidUsageException Invalid usage. 
    */
    void initTagStorage() throws InvalidUsageException
    {
        // A handle of 0 means no tag data has been allocated yet.
        int tagDataHandle = m_nativeLibParams.getTagDataHandle();
        if(tagDataHandle == 0)
        {
        	tagDataHandle = API3Natives.AllocateTag(m_hReaderHandle);
        }
        else
        {
        	// The old handle is released before a new one is allocated, so it is not left
        	// allocated.
        	API3Natives.DeallocateTag(m_hReaderHandle, tagDataHandle);
        	tagDataHandle = API3Natives.AllocateTag(m_hReaderHandle);
        }
        // Stored even when it is the value returned by the allocation, whatever that is.
        m_nativeLibParams.setTagDataHandle(tagDataHandle);
	}
	
	/**
	 * Only drops the Java references. The native tag data handle is not released here.
	 */
	void dispose()
    {
       Antennas = null;
       GPI      = null;
       GPO      = null;
    }
}
