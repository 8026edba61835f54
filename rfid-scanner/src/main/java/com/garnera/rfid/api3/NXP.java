package com.garnera.rfid.api3;

/**
 * 	This class contains methods associated with NXP.<br><br>
 * 
 * 
 */
public class NXP {

/** 
 * Constructor.
 * @param tagAccess    TagAccess object this instance belongs to
 */
    public NXP(TagAccess tagAccess){
		// Only stored here; none of the operations below read it.
		m_TagAccess = tagAccess;
    }

/** 
 * TagAccess object this instance belongs to.
 */
    TagAccess m_TagAccess;
    
    /** 
     * Initialization method of class NXP.
     */
	public void init(NativeLibParams nativeLibParams) {
		// Must be called before any tag access operation, since each one dereferences
		// m_nativeLibParams for the tag data handle; without it they throw NullPointerException.
		// performEASScan and stopEASScan do not use it.
		m_nativeLibParams = nativeLibParams;
	}
    
    /**
     * Supplies the tag data handle passed as the last-but-one argument of every
     * C1G2AccessOperation call.
     */
    NativeLibParams m_nativeLibParams;
    /** 
     * Reader handle.
     */
    int m_hReaderHandle;

/** 
 * The UTC Clock support field.
 * True - Reader supports UTC Clock<br>
 * False - Reader does not supports UTC Clock
 */
    boolean m_IsUTCClockSupported;

/** 
 * This class is used for configuring NXP operation SetEAS<br>
 * The parameters to specify include the following: 
 * <ul><li>SetEAS state</li>
 * 	   <li>Access Password</li>
 * </ul>
 */
public class SetEASParams {

	/** 
     * No parameters to specify
     */
	public SetEASParams() {
		// Defaults: access password 0 and EAS de-asserted. This is a non-static inner class, so it
		// is created through an NXP instance, for example nxp.new SetEASParams().
		m_nAccessPassword = 0;
		m_bSetEAS = false;
	}

	/**
     * Parameterized class constructor
     * 
     * @param accessPassword    Integer parameter 
     * @param bSetEAS       	Boolean parameter True for asserting EAS / False to de-asserting EAS 
     */
	public SetEASParams(long accessPassword, boolean bSetEAS){
		m_nAccessPassword = accessPassword;
		m_bSetEAS = bSetEAS;
	}
	
    /** 
     * Indication whether to assert EAS or de-assert EAS
     * 
     * @return True to assert EAS, False to de-assert EAS
     */
	public boolean isEASSet() {
		return m_bSetEAS;
	}
	
	/** 
	 * Set EAS
	 *  
	 * @param setEAS    Set EAS true if EAS has to be asserted otherwise false 
	 */
	public void setEAS(boolean setEAS) {
	      m_bSetEAS = setEAS;
	}
	
	/** 
	 * Access Password
	 *  
	 * @return Access Password
	 */
	public long getAccessPassword() {
		return m_nAccessPassword;
	}
    
	/** 
     * Set Access Password
     * 
     * @param accessPassword    Access Password
     */
    public void setAccessPassword(long accessPassword) {
          m_nAccessPassword = accessPassword;
    }

	/**
	 * Held as a long with no range check in this class; any value set is passed on with the
	 * parameters.
	 */
	private long m_nAccessPassword;
	private boolean m_bSetEAS;
	};
	
/** 
 * This class is used for configuring NXP operation Read Protect<br>
 * The parameters to specify include the following: 
 * <ul><li>Access Password</li>
 * </ul>
 */
public class ReadProtectParams {

	/** 
     * No parameters to specify
     */
	public ReadProtectParams() {
		// Default access password is 0. Created through an NXP instance, like the other parameter
		// classes.
		m_nAccessPassword = 0;
	}
	
	/**
     * Parameterized class constructor
     * 
     * @param accessPassword    Integer parameter 
     */
	public ReadProtectParams(long accessPassword){
		m_nAccessPassword = accessPassword;
	}
    
	/** 
	 * Access Password
	 *  
	 * @return Access Password
	 */
	public long getAccessPassword() {
		return m_nAccessPassword;
	}
	
	/** 
     * Set Access Password
     * 
     * @param accessPassword    Access Password
     */
    public void setAccessPassword(long accessPassword) {
          m_nAccessPassword = accessPassword;
    }

	private long m_nAccessPassword;
	};  
	
/** 
 * This class is used for configuring NXP operation Reset Read Protect<br>
 * The parameters to specify include the following: 
 * <ul><li>Access Password</li>
 * </ul>
 */
public class ResetReadProtectParams {

	/** 
     * No parameters to specify
     */
	public ResetReadProtectParams() {
		// Default access password is 0. Created through an NXP instance, like the other parameter
		// classes.
		m_nAccessPassword = 0;
	}

	/**
     * Parameterized class constructor
     * 
     * @param accessPassword    Integer parameter 
     */
	public ResetReadProtectParams(long accessPassword){
		m_nAccessPassword = accessPassword;
	}
	
	/** 
	 * Access Password
	 *  
	 * @return Access Password
	 */
	public long getAccessPassword() {
		return m_nAccessPassword;
	}
	
	/** 
     * Set Access Password
     * 
     * @param accessPassword    Access Password
     */
    public void setAccessPassword(long accessPassword) {
          m_nAccessPassword = accessPassword;
    }

	private long m_nAccessPassword;
	}  

	/**
	 * Has no explicit constructor, so the access password and config word both start at 0. As a
	 * non-static inner class it needs an NXP instance: nxp.new ChangeConfigParams().
	 */
	public class ChangeConfigParams {
		
		/** 
	     * Integer parameter (Access Password) 
	     */
		public long getAccessword() {
			return m_nAccessword;
		}

/**
 * Set access password.
 * @param m_nAccessword access password.
 */
		public void setAccessword(long m_nAccessword) {
			this.m_nAccessword = m_nAccessword;
		}
		
		/** 
	     * Integer parameter (NXPChangeConfigWord) 
	     */
		public short getNXPChangeConfigWord() {
			return m_NXPChangeConfigWord;
		}

/**
 * 	Set NXP Change Config Word
 * @param m_NXPChangeConfigWord Represents the 16-bit change configuration word
 */
		public void setNXPChangeConfigWord(short m_NXPChangeConfigWord) {
			this.m_NXPChangeConfigWord = m_NXPChangeConfigWord;
		}
		
		private long m_nAccessword;
		/**
		 * A Java short is signed, so a 16-bit word above 0x7FFF reads back negative, for example
		 * 0x8000 as -32768.
		 */
		private short m_NXPChangeConfigWord;
	}

	
	/** 
     * This operation is used to modify the EAS state of a single EAS-enabled tag<br>
     * The parameters to specify include the following: 
     * 	- tagID
     * 	- setEASParams
     * @param tagID     The tagID value for the tag
     * @param setEASParams     SetEASParams object.
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */
	public void SetEASWait (String tagID, SetEASParams setEASParams, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		// No TagData is requested for this operation, so null is passed for both result arguments.
		RFIDResults results;
		TagData tagData = null;

		// Checks run in this order: null tagID, empty tagID, odd length, then null parameters. The
		// first failure is thrown and the reader is never contacted.
		if(null == tagID) {
			throw new InvalidUsageException("SetEASWait - tagID", "ERROR_PARAMETER_NULL");
		}

		if (0 == tagID.length()) {
			throw new InvalidUsageException("SetEASWait - tagID is empty", "ERROR_PARAMETER_EMPTY");	
		}
		
		// tagID must have an even number of characters; a 5-character ID is rejected here.
		if ( tagID.length() % 2 != 0 ) {
			throw new InvalidUsageException("SetEASWait - tagID is Invalid", "ERROR_PARAMETER_LENGTH_INVALID");			
		} 

		if(null == setEASParams) {
			throw new InvalidUsageException("SetEASWait - SetEASParams", "ERROR_PARAMETER_NULL");			
		}
		
		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS; 
		
		// The caller's object is stored by reference, so changing it before the call returns
		// changes what is sent.
		accessOperationParams.m_SetEASParams = setEASParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, tagID, accessOperationParams, null, antennaInfo, null, 
				                                     tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		// Any result other than RFID_API_SUCCESS is passed to ProcessErrorCode together with the
		// operation name.
		if(RFIDResults.RFID_API_SUCCESS != results){   //native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException( m_hReaderHandle, "SetEASWait",results, true );
		}
	}

	/** 
     * This operation is used to modify the EAS state of a single EAS-enabled tag.<br>
     * Asynchronous Operation to set EAS state
     * The parameters to specify include the following: 
     * 	- setEASParams
     * @param setEASParams     SetEASParams object.
     * @param accessFilter     AccessFilter object specifying the filter criterion
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */
	public void setEASEvent(SetEASParams setEASParams, AccessFilter accessFilter, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{

		RFIDResults results;
		// Unlike SetEASWait there is no tagID check; an empty tagID is passed and accessFilter is
		// forwarded without a null check.
		TagData tagData = null;

		if(setEASParams == null) {
			throw new InvalidUsageException("SetEASEvent - SetEASParameters", "ERROR_PARAMETER_NULL");			
		}
		
		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS;
		accessOperationParams.m_SetEASParams = setEASParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, "", accessOperationParams, accessFilter, antennaInfo, null,
		                                             tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		if(RFIDResults.RFID_API_SUCCESS != results){//native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException( m_hReaderHandle, "SetEASEvent",results, true );
		}
	}

	/** 
     * This operation is used to enable the privacy features on an EAS-enabled tag.<br>
     * Synchronous Operation to read protect tag 
     * The parameters to specify include the following: 
     * 	- tagID
     * 	- accessPassword
     * @param tagID     The tagID value specifying the desired location for TAG operation
     * @param readProtectParams     ReadProtectParams object.
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */
	public void readProtectWait(String tagID, ReadProtectParams readProtectParams, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		RFIDResults results;
		TagData tagData = null;
		// Same validation order as SetEASWait: null, empty, odd length, then null parameters.
		if( null == tagID ) {
			throw new InvalidUsageException("ReadProtectWait - tagID is null", "ERROR_PARAMETER_NULL");
		}

		if (0 == tagID.length()) {
			throw new InvalidUsageException("ReadProtectWait - tagID is empty" , "ERROR_PARAMETER_EMPTY");	
		}
		
		if ( tagID.length() % 2 != 0 ) {
			throw new InvalidUsageException("ReadProtectWait - tagID is Invalid", "ERROR_PARAMETER_LENGTH_INVALID" );			
		} 

		if(null == readProtectParams) {
			throw new InvalidUsageException("ReadProtectWait - readProtectParams", "ERROR_PARAMETER_NULL");			
		}
		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT;
		accessOperationParams.m_ReadProtectParams = readProtectParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, tagID, accessOperationParams, null, antennaInfo, null, 
				                                     tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		if(RFIDResults.RFID_API_SUCCESS != results){//native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException( m_hReaderHandle, "ReadProtectWait",results, true );
		}
	}

	/** 
     * This operation is used to enable the privacy features on an EAS-enabled tag.<br> 
     * Asynchronous Operation to read protect tag has to be set event notifications
     * The parameters to specify include the following: 
     * 	- accessPassword
     * @param readProtectParams     ReadProtectParams object.
     * @param accessFilter     AccessFilter object specifying the filter criterion
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */
	public void readProtectEvent(ReadProtectParams readProtectParams, AccessFilter accessFilter, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		RFIDResults results;
		TagData tagData = null;

		// Only the parameters are checked; accessFilter and antennaInfo are forwarded as given,
		// including null.
		if(readProtectParams == null) {
			throw new InvalidUsageException("ReadProtectEvent - readProtectParams", "ERROR_PARAMETER_NULL");			
		}

		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT;
		accessOperationParams.m_ReadProtectParams = readProtectParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, "", accessOperationParams, accessFilter, antennaInfo,
		                                             null, tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);


		if(RFIDResults.RFID_API_SUCCESS != results){//native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException(m_hReaderHandle, "ReadProtectEvent",results, true );
		}
	}
	
	/** 
     * This operation is used to disable the privacy features on an EAS-enabled tag.<br>
     * Asynchronous Operation to reset read protect tag 
     * The parameters to specify include the following: 
     * 	- accessPassword
     * @param resetReadProtectParams     ResetReadProtectParams object.
     * @param antennaInfo AntennaInfo object specifying the RF characteristics
     */
	public void resetReadProtectEvent(ResetReadProtectParams resetReadProtectParams, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		RFIDResults results;
		TagData tagData = null;
		// Has no tagID or filter argument, so an empty tagID and a null filter are always sent.
		if(resetReadProtectParams == null) {
			throw new InvalidUsageException("ResetReadProtectEvent - resetReadProtectParams", "ERROR_PARAMETER_NULL");			
		}

		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT;
		accessOperationParams.m_ResetReadProtectParams = resetReadProtectParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, "", accessOperationParams, null, antennaInfo, null, 
				                                     tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		if(RFIDResults.RFID_API_SUCCESS != results){//native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException(m_hReaderHandle, "ResetReadProtectEvent",results, true );
		}
	}

	/** 
     * This operation is used to trigger an inventory-like scan for NXP EAS Alert Tags
     */
	public void performEASScan() throws InvalidUsageException, OperationFailureException {
		RFIDResults results;

		//Call c function        
		results = API3Natives.PerformNXPEASScan(m_hReaderHandle, null, null);
		if(RFIDResults.RFID_API_SUCCESS != results){//native c throw operation failure exception
			ProcessErrorCode.ThrowException(m_hReaderHandle, "PerformNXPEASScan", results, true );
		}
	}

	/** 
     * This operation is used to trigger an inventory-like scan for NXP EAS Alert Tags
     * @param triggerInfo    TriggerInfo object specifying the RF characteristics
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */	
	public void performEASScan(TriggerInfo triggerInfo, AntennaInfo antennaInfo) throws InvalidUsageException, OperationFailureException {
		RFIDResults results;
		//Call c function
		results = API3Natives.PerformNXPEASScan(m_hReaderHandle, antennaInfo, triggerInfo);
		if(RFIDResults.RFID_API_SUCCESS != results){ //native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException( m_hReaderHandle, "PerformNXPEASScan", results, true );
		}
	}
	
	/** 
     * This operation is used to stop the inventory-like scan for NXP EAS Alert Tags
     */
	public void stopEASScan() throws InvalidUsageException, OperationFailureException {
		RFIDResults results;
		//Call c function
		results = API3Natives.StopNXPEASScan(m_hReaderHandle);
		// RFID_NO_INVENTORY_IN_PROGRESS is not treated as an error, so calling stop when no scan
		// is running, or calling it twice, returns normally.
		if((RFIDResults.RFID_API_SUCCESS != results) && (RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS != results)) {
			ProcessErrorCode.ThrowException(m_hReaderHandle, "StopNXPEASScan", results, true);
		}
	}
	
	/** 
     * This operation is used for changing the NXPChangeConfigWord.<br>
     * Synchronous Operation to Change config tag 
     * The parameters to specify include the following: 
     * 	- tagID
     * 	- accessPassword
     * 	- NXPChangeConfigWords
     * @param tagID     The tagID value specifying the desired location for TAG operation
     * @param changeConfigParams     ChangeConfigParams object.
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     * @return TagData      Tag specific resultant values
     */
	public TagData ChangeConfigWait(String tagID, ChangeConfigParams  changeConfigParams,AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		RFIDResults results;
		TagData tagData = null;
		TAG_DATA tagDataStruct = null;

		if(null == tagID ) {
			throw new InvalidUsageException("ChangeConfigWait - tagID", "ERROR_PARAMETER_NULL");
		}
		if (0 == tagID.length()) {
			throw new InvalidUsageException("ChangeConfigWait - tagID is empty", "ERROR_PARAMETER_EMPTY");	
		}
		
		// Same validation order as the other Wait methods: null, empty, odd length, then null
		// parameters.
		if ( tagID.length() % 2 != 0 ) {
			throw new InvalidUsageException("ChangeConfigWait - tagID is Invalid", "ERROR_PARAMETER_LENGTH_INVALID");			
		} 
		if(null == changeConfigParams ) {
			throw new InvalidUsageException("ChangeConfigWait - changeConfigParams", "ERROR_PARAMETER_NULL");			
		}
		
		// Unlike the other operations, this one allocates a TagData and a TAG_DATA with every
		// nested member before the call and passes both.
		tagData = new TagData();
		tagDataStruct = new TAG_DATA();
		tagDataStruct.structInfo = new STRUCT_INFO(); 
		tagDataStruct.seenTime = new SEEN_TIME();
		// Only one time branch is created. With the UTC clock, utcTime and its two timestamps
		// exist and upTime stays null; without it, only upTime exists.
		if (m_IsUTCClockSupported){
		  tagDataStruct.seenTime.utcTime = new UTC_TIME();
		  tagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
		  tagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
		}else
		  tagDataStruct.seenTime.upTime = new UP_TIME(); 
		tagDataStruct.tagEventTimeStamp = new SYSTEMTIME();
		tagDataStruct.location = new LOCATION_INFO();
		tagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT();
		tagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
		// The result member for the change config word is allocated in advance; the other result
		// kinds stay null.
		tagDataStruct.AccessOperationResult.value.nxpChangeConfigWordResult = new NXP_CHANGE_CONFIG_WORD_RESULT();
	
		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG;
		accessOperationParams.m_NXPChangeConfigParams = changeConfigParams;

		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, tagID, accessOperationParams, null, antennaInfo, null, 
				                                     tagData, tagDataStruct, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		if(RFIDResults.RFID_API_SUCCESS != results){  //native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException( m_hReaderHandle, "ChangeConfigWait",results, true );
			tagData = null;
		}
		// Returns the TagData object passed to the native call.
		return tagData;
	}
	/** 
     * This operation is used for changing the NXPChangeConfigWord.<br> 
     * Asynchronous Operation to Change config tag has to be set event notifications
     * The parameters to specify include the following:  
     * 	- accessPassword
     * 	- NXPChangeConfigWords
     * @param changeConfigParams     ChangeConfigParams object.
     * @param accessFilter     AccessFilter object specifying the filter criterion
     * @param antennaInfo    AntennaInfo object specifying the RF characteristics
     */
	public void ChangeConfigEvent(ChangeConfigParams changeConfigParams, AccessFilter accessFilter, AntennaInfo antennaInfo)throws InvalidUsageException, OperationFailureException{
		RFIDResults results;
		TagData tagData = null;

		// Only the parameters are checked; an empty tagID is sent and accessFilter is forwarded
		// without a null check.
		if(changeConfigParams == null) {
			throw new InvalidUsageException("ChangeConfigEvent - ChangeConfigParams", "ERROR_PARAMETER_NULL");			
		}

		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG;
		accessOperationParams.m_NXPChangeConfigParams = changeConfigParams;
		
		//Call c function
		results = API3Natives.C1G2AccessOperation(m_hReaderHandle, "", accessOperationParams, accessFilter, antennaInfo,
		                    null, tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);

		if(RFIDResults.RFID_API_SUCCESS != results){//native call failed, throw operation failure exception
			ProcessErrorCode.ThrowException(m_hReaderHandle, "ChangeConfigEvent", results, true );
		}
	}

}
