package com.garnera.rfid.api3;

/**
 * A Class to access QT functionality of a reader.
 */
public class Impinj
{
    /**
     * The handle is not set by the constructor. It stays 0 unless package code assigns it.
     */
    int m_hReaderHandle;
    
    TagAccess m_TagAccess;
    
    NativeLibParams m_nativeLibParams;
    
    /**
     * This flag decides whether returned tag data carries UTC time stamps or uptime stamps.
     */
    boolean m_IsUTCClockSupported = false;
    
    /**
     * Constructor for the class
     *
     * @param tagAccess object of tagAccess
     */
    public Impinj(TagAccess tagAccess)
    {
        m_TagAccess = tagAccess;
    }
    
    /**
     * Initializes the native library parameters. Internal to API
     *
     * @param nativeLibParams Native library parameters holding the tag data handle. Internal to API
     */
    public void init(NativeLibParams nativeLibParams)
    {
        m_nativeLibParams = nativeLibParams;        
    }
    
    /**
     * QT write access parameters like access password, persist option and control data 
     */
    public class QTWriteAccessParams
    {
    /**
     * QT write access password
         */
        private long m_nAccessPassword = 0;
        
        /**
     * QT write persist option
         */
        boolean m_bQTPersist = false;

    /**
     * QT write control data
         */
        public short m_QTControlData = 0;
        
    /**
     * Gets QT write access password value
         * @return Access password
         */
        public long getAccessPassword(){
            return m_nAccessPassword;
        }

    /**
     * Sets QT write access password value
         * @param nAccessPassword Access password
         */
        public void setAccessPassword(long nAccessPassword){
            m_nAccessPassword = nAccessPassword;
        }

        /**
     * Gets QT write persist value
         * @return QTPersist
         */
        public boolean isQTPersist(){
            return m_bQTPersist;
        }
        
        /**
     * Sets QT write persist value
         * @param QTPersist: QT Persist value
         */
        public void setQTPersist(boolean QTPersist)
        {
            m_bQTPersist = QTPersist;
        }
        
        /**
     * Gets QT control data
         * @return m_QTControlData: QT Control information
         */
        public short getQTControlData()
        {
            return m_QTControlData;
        }
        
        /**
     * Sets QT control data
         * @param QTControlData: QT Control information
         */
        public void setQTControlData(short QTControlData)
        {
            m_QTControlData = QTControlData;
        }
        
    }

/**
     * QT read access parameters like access password
     */
    public class QTReadAccessParams
    {
        private long m_nAccessPassword = 0;
        
        /**
     * Gets the access password value
         *
         @return Access password
         */
        public long getAccessPassword(){
            return m_nAccessPassword;
        }

        /**
     * Sets the access password value
         * @param nAccessPassword Access password
         */
        public void setAccessPassword(long nAccessPassword){
            m_nAccessPassword = nAccessPassword;
        }

    }

    /**
     * Performs a blocking QT read operation on the tag identified by tagID and returns its data.
     *
     * @param tagID TagID of the tag
     * @param qtReadAccessParams QTRead access parameters
     * @param antennaInfo Antenna on which the read operation is to be performed.
     * @return TagData that was found by the QT read command
     * @throws InvalidUsageException This exception is thrown when one of the parameters is invalid, or when a wrong operation is performed.
     * @throws OperationFailureException This exception is thrown when the operation on the device failed.
     */
    public TagData QTReadWait(String tagID, QTReadAccessParams qtReadAccessParams, AntennaInfo antennaInfo)
                    throws InvalidUsageException, OperationFailureException
    {
        TagData tagData = null; 
    
    // tagID must be non-null, non-empty and of even length. For example, "3000" passes and "300"
    // is rejected.
    if(null == tagID)
        {
            throw new InvalidUsageException("QTReadWait - tagID","ERROR_PARAMETER_NULL");
        }
    // tagID must be even numer of charactors in length
        if(tagID.length()!=0)
        {
            // An odd length is rejected, which fits two characters per byte.
            if(1 == (tagID.length() % 2))
            {
                throw new InvalidUsageException("QTReadWait - tagID is Invalid","ERROR_PARAMETER_LENGTH_INVALID");
            }
        }
        else
        {
        throw new InvalidUsageException("QTReadWait - tagID is empty","ERROR_PARAMETER_EMPTY");
        }
        
        if(null == qtReadAccessParams)
        {
        throw new InvalidUsageException("QTReadWait - qtReadAccessParams","ERROR_PARAMETER_NULL");
        }
        
    RFIDResults result ;
    tagData = new TagData();
    
    // The operation code and the read parameters together tell the native layer which access to
    // run.
    AccessOperationParams accessOperationParams = new AccessOperationParams();
    accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ;
    accessOperationParams.m_QTReadParams = qtReadAccessParams;

    //Create tagDataStruct.
    TAG_DATA tagDataStruct = new TAG_DATA();
    tagDataStruct.structInfo = new STRUCT_INFO();

    tagDataStruct.seenTime = new SEEN_TIME();
    // Only the time structure that matches the clock mode is allocated. The other one stays null.
    if(m_IsUTCClockSupported)
    {
        tagDataStruct.seenTime.utcTime = new UTC_TIME();
        tagDataStruct.seenTime.utcTime.firstSeenTimeStamp = new SYSTEMTIME();
        tagDataStruct.seenTime.utcTime.lastSeenTimeStamp = new SYSTEMTIME();
    }
    else
    {
        tagDataStruct.seenTime.upTime = new UP_TIME();
    }
    tagDataStruct.tagEventTimeStamp = new SYSTEMTIME();
    tagDataStruct.location = new LOCATION_INFO();
    tagDataStruct.AccessOperationResult = new ACCESS_OPERATION_RESULT();
    tagDataStruct.AccessOperationResult.value = new ACCESS_OPERATION_RESULT_VALUE();
    // The qtData holder is where the QT read result is expected.
    tagDataStruct.AccessOperationResult.value.qtData = new IMPINJ_QT_DATA();

    result = API3Natives.C1G2AccessOperation(m_hReaderHandle, tagID,accessOperationParams, null, antennaInfo, null,  tagData,  tagDataStruct, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);

    if (result != RFIDResults.RFID_API_SUCCESS)
    {
            // Setting tagData to null afterwards runs only if ThrowException did not throw.
            ProcessErrorCode.ThrowException(m_hReaderHandle, "QTReadWait", result, true);
            tagData = null;
    }
    return tagData;    
    }    

    /**
     * Performs a blocking QT write operation on the tag identified by tagID.
     *
     * @param tagID TagID of the tag
     * @param qtWriteAccessParams QTWrite access parameters
     * @param antennaInfo Antenna on which the write operation is to be performed.
     * @throws InvalidUsageException This exception is thrown when one of the parameters is invalid, or when a wrong operation is performed.
     * @throws OperationFailureException This exception is thrown when the operation on the device failed.
     */
    public void QTWriteWait(String tagID, QTWriteAccessParams qtWriteAccessParams, AntennaInfo antennaInfo)
                throws InvalidUsageException, OperationFailureException
    {
        TagData tagData = null; 
    
    // Same tagID rules as QTReadWait: non-null, non-empty and of even length.
    if(null == tagID)
        {
            throw new InvalidUsageException("QTWriteWait - tagID is null","ERROR_PARAMETER_NULL");
        }
    // tagID must be even numer of charactors in length
        if(tagID.length()!=0)
        {
            if(1 == (tagID.length() % 2))
            {
                throw new InvalidUsageException("QTWriteWait - tagID is Invalid","ERROR_PARAMETER_LENGTH_INVALID");
            }
        }
        else
        {
        throw new InvalidUsageException("QTWriteWait - tagID is empty","ERROR_PARAMETER_EMPTY");
        }
        
        if(null == qtWriteAccessParams)
        {
        throw new InvalidUsageException("QTWriteWait - qtWriteAccessParams","ERROR_PARAMETER_NULL");
        }
        
    RFIDResults result ;
    
    AccessOperationParams accessOperationParams = new AccessOperationParams();
    accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE;
    accessOperationParams.m_QTWriteParams = qtWriteAccessParams;

    // No result struct is passed, because a write returns no tag data.
    result = API3Natives.C1G2AccessOperation(m_hReaderHandle, tagID,accessOperationParams, null, antennaInfo, null, tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);

    if (result != RFIDResults.RFID_API_SUCCESS)
    {
            ProcessErrorCode.ThrowException(m_hReaderHandle, "QTWriteWait", result, true);
    }
    }    

    /** Performs a asynchronous QT read operation. A filter may be specified to cause only tags that match that filter to respond; otherwise, all tags on the air may respond.
     *
     * @param qtReadAccessParams  QTRead access parameters
     * @param accessFilter Filter to perform an access operation on a group of tags.
     * @param antennaInfo Antenna on which the read operation is to be performed.
     * @throws InvalidUsageException This exception is thrown when one of the parameters is invalid, or when a wrong operation is performed.
     * @throws OperationFailureException This exception is thrown when the operation on the device failed.
     */
    public void QTReadEvent(QTReadAccessParams qtReadAccessParams, AccessFilter accessFilter, AntennaInfo antennaInfo)
                    throws InvalidUsageException, OperationFailureException
    {
        // Only the parameters are checked. accessFilter and antennaInfo may be null.
        if(null == qtReadAccessParams)
        {
        throw new InvalidUsageException("QTReadEvent - QTReadAccessParams","ERROR_PARAMETER_NULL");
        }
    RFIDResults result ;
    TagData tagData = null; 
    AccessOperationParams accessOperationParams = new AccessOperationParams();
    accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ;
    accessOperationParams.m_QTReadParams = qtReadAccessParams;

    // The empty tag ID, together with the filter, makes the operation apply to whichever tags
    // respond. Results arrive later, not from this call.
    result = API3Natives.C1G2AccessOperation(m_hReaderHandle, "",accessOperationParams, accessFilter, antennaInfo, null, tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);

    if (result != RFIDResults.RFID_API_SUCCESS)
    {
            ProcessErrorCode.ThrowException(m_hReaderHandle, "QTReadEvent", result, true);
    }

    }    

    /** Performs a asynchronous QT write operation. A filter may be specified to cause only tags that match that filter to respond; otherwise, all tags on the air may respond.
     *
     * @param qtWriteAccessParams QTWrite access parameters
     * @param accessFilter Filter to perform an access operation on a group of tags.
     * @param antennaInfo Antenna on which the write operation is to be performed.
     * @throws InvalidUsageException This exception is thrown when one of the parameters is invalid, or when a wrong operation is performed.
     * @throws OperationFailureException This exception is thrown when the operation on the device failed.
     */
    public void QTWriteEvent(QTWriteAccessParams qtWriteAccessParams, AccessFilter accessFilter, AntennaInfo antennaInfo)
                throws InvalidUsageException, OperationFailureException
    {
        // Only the parameters are checked. The filter and antenna are passed as given.
        if(null == qtWriteAccessParams)
        {
        throw new InvalidUsageException("QTWriteEvent - qtWriteAccessParams","ERROR_PARAMETER_NULL");
        }
    RFIDResults result ;
    TagData tagData = null; 
    AccessOperationParams accessOperationParams = new AccessOperationParams();
    accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE;
    accessOperationParams.m_QTWriteParams = qtWriteAccessParams;

    // The empty tag ID plus the filter selects the target tags.
    result = API3Natives.C1G2AccessOperation(m_hReaderHandle, "",accessOperationParams, accessFilter, antennaInfo, null, tagData, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);

    if (result != RFIDResults.RFID_API_SUCCESS)
    {
            ProcessErrorCode.ThrowException(m_hReaderHandle, "QTWriteEvent", result, true);
    }
    }
}
