/*
 * Holds what the connected reader reports about itself. getReaderCaps() asks the native layer to
 * fill this object's package-private fields for the handle in m_hReaderHandle, and the public
 * getters only return those fields. Until that call succeeds, strings and the communication
 * standard are null, counts are 0 and flags are false.
 */
package com.garnera.rfid.api3;

/**
 * Capabilities of the connected reader, filled by getReaderCaps() from the native layer.
 */
public class ReaderCapabilities
{
	/**
	 * The handle must be set before getReaderCaps() is called, because that handle is the reader
	 * the native call reads. dispose() sets it back to 0.
	 */
	int m_hReaderHandle;
	/**
	 * ReaderIDInfo is a non-static inner class, so this instance is tied to this
	 * ReaderCapabilities. It is created here, so the field is never null, though its ID stays null
	 * until it is filled.
	 */
	public ReaderIDInfo ReaderID = new ReaderIDInfo();
	String m_sModelName;
	String m_sFirmwareVersion;
	COMMUNICATION_STANDARD m_eCommunicationStandard;
	int m_nCountryCode;
	int m_nNumAntennaSupported;
	int m_nNumGPIPorts;
	int m_nNumGPOPorts;
	int m_nMaxNumOperationsInAccessSequence;
	int m_nMaxNumPreFilters;
	boolean m_bRSSIFilterSupported;
	boolean m_bTagEventReportingSupported;
	boolean m_bTagLocationingSupported;
	boolean m_bNXPCommandSupported;
	boolean m_bBlockEraseSupported;
	boolean m_bBlockWriteSupported;
	boolean m_bBlockPermalockSupported;
	boolean m_bRecommisionSupported;
	boolean m_bWriteUMISupported;
	boolean m_bRadioPowerControlSupported;
	boolean m_bHoppingEnabled;
	boolean m_bTagInventoryStateAwareSingulationSupported;
	boolean m_bUTCClockSupported;

	/**
	 * The constructor is package-private, so only classes in this package can create the object
	 * and set its handle.
	 */
	ReaderCapabilities()
	{
	}

	/**
	 * Reads the capabilities of the reader at m_hReaderHandle into this object.
	 */
	public void getReaderCaps() throws InvalidUsageException, OperationFailureException
	{
		// The native call writes into this object's fields. The result is compared by reference,
		// so success is recognised only when the very RFID_API_SUCCESS instance comes back. Any
		// other result goes to ProcessErrorCode.ThrowException.
		RFIDResults result = API3Natives.GetReaderCaps(m_hReaderHandle, this);
		if (RFIDResults.RFID_API_SUCCESS != result)
			ProcessErrorCode.ThrowException(m_hReaderHandle, "GetReaderCaps", result, true);
	}

	void dispose()
	{
		// Only the handle is cleared; the values already read stay readable through the getters.
		m_hReaderHandle = 0;
	}

	public String getModelName()
	{
		return m_sModelName;
	}

	/**
	 * Returns the firmware version from the last successful native fill, or null before one.
	 */
	public String getFirwareVersion()
	{
		return m_sFirmwareVersion;
	}

	public COMMUNICATION_STANDARD getCommunicationStandard()
	{
		return m_eCommunicationStandard;
	}

	public int getCountryCode()
	{
		return m_nCountryCode;
	}

	public int getNumAntennaSupported()
	{
		return m_nNumAntennaSupported;
	}

	public int getNumGPIPorts()
	{
		return m_nNumGPIPorts;
	}

	public int getNumGPOPorts()
	{
		return m_nNumGPOPorts;
	}

	public int getMaxNumOperationsInAccessSequence()
	{
		return m_nMaxNumOperationsInAccessSequence;
	}

	public int getMaxNumPreFilters()
	{
		return m_nMaxNumPreFilters;
	}

	public boolean isRSSIFilterSupported()
	{
		return m_bRSSIFilterSupported;
	}

	public boolean isTagEventReportingSupported()
	{
		return m_bTagEventReportingSupported;
	}

	public boolean isTagLocationingSupported()
	{
		return m_bTagLocationingSupported;
	}

	public boolean isNXPCommandSupported()
	{
		return m_bNXPCommandSupported;
	}

	public boolean isBlockEraseSupported()
	{
		return m_bBlockEraseSupported;
	}

	public boolean isBlockWriteSupported()
	{
		return m_bBlockWriteSupported;
	}

	public boolean isBlockPermalockSupported()
	{
		return m_bBlockPermalockSupported;
	}

	public boolean isRecommisionSupported()
	{
		return m_bRecommisionSupported;
	}

	public boolean isWriteUMISupported()
	{
		return m_bWriteUMISupported;
	}

	public boolean isRadioPowerControlSupported()
	{
		return m_bRadioPowerControlSupported;
	}

	public boolean isHoppingEnabled()
	{
		return m_bHoppingEnabled;
	}

	public boolean isTagInventoryStateAwareSingulationSupported()
	{
		return m_bTagInventoryStateAwareSingulationSupported;
	}

	public boolean isUTCClockSupported()
	{
		return m_bUTCClockSupported;
	}

	/**
	 * The reader's ID.
	 */
	public class ReaderIDInfo
	{
		/**
		 * This field is package-private and is only read through getID(); none of the code here
		 * sets it.
		 */
		String m_sID;

		public String getID()
		{
			return m_sID;
		}
	}
}
