package com.garnera.rfid.api3;

public class RFIDReader {
	int m_hReaderHandle;
	private int m_nPort;
	private int m_nTimeout;
	private String m_sHostName;
	private boolean m_bDisposed;
	private boolean m_bIsConnected;

	public SecureConnectionInfo SecureConnectionInfo = null;
	public Config Config;
	public Actions Actions;
	public Events Events;
	public ReaderCapabilities ReaderCapabilities;
	private VersionInfo m_VersionInfo;
	final int NUM_LOCK_DATA_FIELDS = 5;
	NativeLibParams m_nativeLibParams = null;

	public RFIDReader() {
		initRFID();
	}

	/**
	 * 
	 * Constructor
	 * 
	 * 
	 * @param hostName
	 * @param port
	 * @param timeoutMilliseconds
	 * 
	 */
	public RFIDReader(String hostName, int port, int timeoutMilliseconds) {
		m_sHostName = hostName;
		m_nPort = port;
		m_nTimeout = timeoutMilliseconds;
		m_bDisposed = true;
	}

	/**
	 * Creates only the sub-objects that are missing, so existing ones are reused across connects.
	 * It resets the handle to 0 and clears the disposed flag.
	 */
	private void initRFID() {
		m_hReaderHandle = 0;
		m_bDisposed = false;
		m_bIsConnected = false;
		if (null == Events)
			this.Events = new Events();
		if (null == Config)
			this.Config = new Config();
		if (null == Actions)
			this.Actions = new Actions();
		if (null == m_VersionInfo)
			m_VersionInfo = new VersionInfo();
		if (null == ReaderCapabilities)
			this.ReaderCapabilities = new ReaderCapabilities();
		if (m_nativeLibParams == null)
			m_nativeLibParams = new NativeLibParams();
	}

	/**
	 * Order matters. The handle must reach every sub-object before getReaderCaps runs, and the
	 * capabilities must be fetched before Config.m_ReaderCaps supplies the UTC flag to the init
	 * calls below.
	 */
	private void postConnectInitialize() throws InvalidUsageException,
	OperationFailureException {
		// This method is for handling some common stuff once the reader connect
		// is success, this is called from both Connect and AcceptConnect
		m_bIsConnected = true;
		Events.setRfidConnectionState(RfidConnectionState.CONNECTED);
		ReaderCapabilities.m_hReaderHandle = m_hReaderHandle;
		this.Config.m_hReaderHandle = m_hReaderHandle;
		this.Actions.m_hReaderHandle = m_hReaderHandle;
		this.Actions.Inventory.m_hReaderHandle = m_hReaderHandle;
		this.Actions.TagAccess.m_hReaderHandle = m_hReaderHandle;
		this.Actions.TagLocationing.m_hReaderHandle = m_hReaderHandle;
		this.Actions.PreFilters.m_hReaderHandle = m_hReaderHandle;
		this.Events.m_hReaderHandle = m_hReaderHandle;
		this.Events.m_sHostName = m_sHostName;
		m_VersionInfo.m_hReaderHandle = m_hReaderHandle;
		this.Actions.TagAccess.OperationSequence.m_hReaderHandle = m_hReaderHandle;
		this.Actions.TagAccess.NXP.m_hReaderHandle = m_hReaderHandle;
		this.Actions.TagAccess.Impinj.m_hReaderHandle = m_hReaderHandle;

		this.ReaderCapabilities.getReaderCaps();
		this.Config.m_ReaderCaps = ReaderCapabilities;

		this.Config.setTraceLevel(TRACE_LEVEL.TRACE_LEVEL_OFF);

		this.Config.init(m_nativeLibParams);
		this.Actions.init(m_nativeLibParams,
				this.Config.m_ReaderCaps.isUTCClockSupported());
		this.Events.init(m_nativeLibParams);
		this.Actions.TagAccess.init(m_nativeLibParams);

		this.Actions.TagAccess.OperationSequence.init();
		this.Actions.TagAccess.m_IsUTCClockSupported = this.Config.m_ReaderCaps
				.isUTCClockSupported();
		this.Events.m_IsUTCClockSupported = this.Config.m_ReaderCaps
				.isUTCClockSupported();
	}

	protected void finalize() throws InvalidUsageException,
	OperationFailureException {
		Dispose(false);
	}

	/**
	 * 
	 * Releases the resources acquired by this object.
	 * 
	 * This method has to be called by applications to close the active
	 * connection held by the Reader object.
	 * 
	 * @throws Exception
	 */
	public void Dispose() throws Exception {
		if (true == this.m_bDisposed) {
			throw new Exception("Dispose : ERROR_DISPOSEDOBJECTACCESS");
		}
		Dispose(true);
	}

	/**
	 * 
	 * The dispose method has the actual logic for cleaning up the resources
	 * associated with Reader.
	 * 
	 * @param disposing
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	private void Dispose(boolean disposing) throws InvalidUsageException,
	OperationFailureException {
		// With true it only disconnects, and disconnect does the release through Dispose(false).
		// With false it releases the sub-objects, sets them to null and frees the tag buffer,
		// without calling the native Disconnect.
		if (!m_bDisposed) {
			if (true == disposing) {

				if (true == this.isConnected()) {
					this.disconnect();
				}

			} else {
				this.Events.dispose();
				this.Events = null;
				this.Config.dispose();
				this.Config = null;
				this.Actions.Dispose();
				this.Actions = null;
				m_VersionInfo.Dispose();
				m_VersionInfo = null;
				this.ReaderCapabilities.dispose();
				this.ReaderCapabilities = null;
				// A nonzero tag data handle means a native tag buffer is held, and it is freed
				// against the reader handle.
				if (m_nativeLibParams.getTagDataHandle() != 0)
					API3Natives.DeallocateTag(m_hReaderHandle,
							m_nativeLibParams.getTagDataHandle());
			}
			m_bDisposed = true;
		}
	}

	/**
	 * Properties Gets the port number.
	 * 
	 * @return the m_nPort
	 */
	public int getPort() {
		return this.m_nPort;
	}

	/**
	 * Sets the port number.
	 * 
	 * @param m_nPort
	 *            the m_nPort to set
	 */
	public void setPort(int m_nPort) {
		this.m_nPort = m_nPort;
	}

	/**
	 * Gets the timeout.
	 * 
	 * @return the m_nTimeout
	 */
	public int getTimeout() {
		return this.m_nTimeout;
	}

	/**
	 * Sets the timeout.
	 * 
	 * @param m_nTimeout
	 *            the m_nTimeout to set
	 */
	public void setTimeout(int m_nTimeout) {
		this.m_nTimeout = m_nTimeout;
	}

	/**
	 * Gets the host name.
	 * 
	 * @return the m_sHostName
	 */
	public String getHostName() {
		return this.m_sHostName;
	}

	/**
	 * Sets the host name.
	 * 
	 * @param m_sHostName
	 *            the m_sHostName to set
	 */
	public void setHostName(String m_sHostName) {
		this.m_sHostName = m_sHostName;
	}

	/**
	 * Is connected.
	 * 
	 * @return the m_bIsConnected
	 */
	public boolean isConnected() {
		// The disposed flag is checked first because Events is null after Dispose(false).
		// Otherwise the state is read from Events on every call instead of using the cached flag.
		if (true == this.m_bDisposed) {
			m_bIsConnected = false;
		} else {
			if (this.Events.getRfidConnectionState() == RfidConnectionState.CONNECTED)
				m_bIsConnected = true;
			else
				m_bIsConnected = false;
		}
		return m_bIsConnected;
	}

	public VersionInfo versionInfo() throws InvalidUsageException {
		if (true == m_bDisposed)
			throw new InvalidUsageException("VersionInfo : ",
			"ERROR_DISPOSEDOBJECTACCESS");
		if (false == isConnected())
			throw new InvalidUsageException("VersionInfo : ",
			"ERROR_READER_NOTCONNECTED");
		return this.m_VersionInfo;
	}

	/**
	 * Connects to the Reader denoted by this reader object.
	 * 
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */

	public void connect() throws InvalidUsageException, OperationFailureException {
		com.garnera.rfid.api3.RFIDResults result;
		int[] readerHandle = new int[1];

		this.initRFID();
		if (true == this.m_bDisposed)
			throw new InvalidUsageException("Connect : ",
			"ERROR_DISPOSEDOBJECTACCESS");
		
		RfidConnectionState rfidConnectionState =  this.Events.getRfidConnectionState();
		
		// Connection state should be in CONNECTION_IDLE or READER_INITATED_DISCONNECTION.

		if ((rfidConnectionState != RfidConnectionState.CONNECTION_IDLE) && (rfidConnectionState != RfidConnectionState.READER_INITIATED_DISCONNECTION)){
			System.out.print(this.Events.getRfidConnectionState());
			throw new InvalidUsageException("Connect : ",
			"ERROR_CONNECTION_NOT_IDLE");
		}

		// The native handle is stored only when the connection succeeds; on
		// failure the reader is disposed and the state returns to CONNECTION_IDLE.

		result = API3Natives.Connect(readerHandle, m_sHostName, m_nPort,
				m_nTimeout, this.SecureConnectionInfo);
		if (RFIDResults.RFID_API_SUCCESS == result) {
			m_hReaderHandle = readerHandle[0];
			postConnectInitialize();			
		} else {
			try {
				this.Dispose();
			} 
			catch (Exception exp) { }
			// Events still exists here: the state was not CONNECTED, so Dispose only marked the
			// reader disposed without releasing the sub-objects.
			this.Events.setRfidConnectionState(RfidConnectionState.CONNECTION_IDLE);

			// On this path m_hReaderHandle is still 0 from initRFID.
			ProcessErrorCode.ThrowException(m_hReaderHandle, "Connect",
					result, true);
		}
	}

	public void AcceptConnection(long readerSocket)
	throws InvalidUsageException,OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		int[] readerHandle = new int[1];
		this.initRFID();
		if(true==this.m_bDisposed)
		{
			throw new InvalidUsageException("Accept : ","ERROR_DISPOSEDOBJECTACCESS");
		}
		
		RfidConnectionState rfidConnectionState =  this.Events.getRfidConnectionState();
		
		// Connection state should be in CONNECTION_IDLE or READER_INITATED_DISCONNECTION.

		if ((rfidConnectionState != RfidConnectionState.CONNECTION_IDLE) && (rfidConnectionState != RfidConnectionState.READER_INITIATED_DISCONNECTION)){
			throw new InvalidUsageException("Accept : ","ERROR_CONNECTION_NOT_IDLE");
		}

		// A zero socket is reported as invalid without calling the native layer.
		
		if(readerSocket == 0)
		{
			result = RFIDResults.RFID_INVALID_SOCKET;
		}
		else
		{
			result = API3Natives.AcceptConnection(readerHandle,readerSocket,m_nTimeout,this.SecureConnectionInfo);
		}

		
		if(RFIDResults.RFID_API_SUCCESS==result)
		{
			m_hReaderHandle = readerHandle[0];
			postConnectInitialize();

		}
		else
		{
			try
			{
				this.Dispose();
			}catch(Exception exp){}
			this.Events.setRfidConnectionState(RfidConnectionState.CONNECTION_IDLE);
			ProcessErrorCode.ThrowException(m_hReaderHandle, "AcceptConnection", result, true);
		}   
	}

	/**
	 * Reconnect helps in re-establishing connection in case the connection was
	 * terminated.
	 * 
	 * This method helps to reconnect to RFID reader once it is disconnected
	 * from the host where as the 'Connect' method helps to reconnect to a
	 * RFID reader after it has been disposed.
	 * 
	 * 
	 * Note: User should ensure m_bDisposed is false before calling this
	 * method
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public void reconnect() throws InvalidUsageException,
	OperationFailureException {
		// Keeps the existing handle and does not rerun postConnectInitialize, so the sub-objects
		// keep their earlier handle and settings.
		if (true == m_bDisposed)
			throw new InvalidUsageException("Reconnect : ",
			"ERROR_DISPOSEDOBJECTACCESS");
		if (this.Events.getRfidConnectionState() == RfidConnectionState.CONNECTION_IDLE)
			throw new InvalidUsageException("Reconnect : ",
			"ERROR_RECONNECTION_STATE_IDLE");
		RFIDResults result = API3Natives.Reconnect(m_hReaderHandle);
		if (RFIDResults.RFID_API_SUCCESS == result) {
			m_bIsConnected = true;
			this.Events.setRfidConnectionState(RfidConnectionState.CONNECTED);
		} else {
			ProcessErrorCode.ThrowException(m_hReaderHandle, "Reconnect",
					result, true);
		}
	}

	/**
	 * DISCONNECTS from the RFID Reader object.
	 * @throws OperationFailureException
	 * @throws InvalidUsageException
	 */
	public void disconnect() throws InvalidUsageException, OperationFailureException {
		if (true == m_bDisposed)
			throw new InvalidUsageException("Disconnect : ",
			"ERROR_DISPOSEDOBJECTACCESS");
		
		// Releases the reader's resources before the native disconnect
		Dispose(false);

		// If Disconnect fails, the reader is already marked disposed, so a second disconnect
		// throws ERROR_DISPOSEDOBJECTACCESS instead of retrying.
		RFIDResults result = API3Natives.Disconnect(m_hReaderHandle);
		if (RFIDResults.RFID_API_SUCCESS == result) {
			m_bIsConnected = false;
		} else {
			ProcessErrorCode.ThrowException(m_hReaderHandle, "Disconnect",
					result, true);
		}
	}
}
