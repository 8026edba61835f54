package com.garnera.rfid.api3;

/**
 * Plain holder for one tag report; its package-private fields are written inside this package and
 * read through the getters below, which return the stored references as they are.
 */
public class TagData 
{
	String m_sTagID;
	int    m_nTagIDAllocated;
	int    m_PC;
	int    m_XPC;
	int    m_CRC;
	short  m_AntennaID;
	short  m_PeakRSSI;
	short  m_PhaseInfo;
	short  m_ChannelIndex;
	short  m_TagSeenCount;
	ACCESS_OPERATION_CODE    m_eOpCode; 
	ACCESS_OPERATION_STATUS  m_eOpStatus;
	MEMORY_BANK  m_eMemoryBank;
	String m_MemoryBankData;
	int    m_nMemoryBankDataOffset;
	int    m_nMemoryBankDataAllocated;
	TAG_EVENT m_tagEvent;
	SYSTEMTIME m_tagEventTimeStamp;
	boolean m_bContainsLocationInfo;
    /**
     * These public fields are set directly by package code and may be null, since nothing here
     * assigns them except SeenTime.
     */
    public LocationInfo LocationInfo;
	public SeenTime SeenTime = new SeenTime();
	public AccessOperationResult AccessOperationResult;
	
	/**
	 * Returns whether this tag data contains location information or not
	 * @return boolean indicating whether this tag data contains location information or not
	 */
	public boolean isContainsLocationInfo() {
		return m_bContainsLocationInfo;
	}
	
	/**
	 * Returns the tag id
	 * @return String containing the tag id
	 */
	public String getTagID() {
		return m_sTagID;
	}
	
	/**
	 * Returns the size allocated for the tag id
	 * @return integer containing the size allocated for the tag id
	 */
	public int getTagIDAllocatedSize() {
		return m_nTagIDAllocated;
	}
	
	/**
	 * Returns the 2 byte PC value in the tag data
	 * @return integer containing the 2 byte PC value in the tag data
	 */
	public int getPC() {
		return m_PC;
	}
	
	/**
	 * Returns an integer containing the first word of the XPC data as a short
	 * @return integer containing the first word of the XPC data as a short
	 */
	public int getXPC_W1(){
		// Takes the low 16 bits of m_XPC and casts to short, so a word of 0x8000 or above comes
		// back negative; for m_XPC 0x00018001 the result is -32767.
		return(short)(m_XPC  &  0xFFFF);
	}
	
	/**
	 * Returns an integer containing the second word of the XPC data as a short
	 * @return integer containing the second word of the XPC data as a short
	 */
	public int getXPC_W2(){
		// Takes the high 16 bits of m_XPC; for m_XPC 0x00018001 this gives 1, and 0xFFFF0000 gives
		// -1 after the short cast.
		return(short)(m_XPC  >>16 & 0xFFFF);
	}
	
	/**
	 * Returns the 2 byte CRC value in the tag data
	 * @return integer containing the 2 byte CRC value in the tag data
	 */
	public int getCRC() {
		return m_CRC;
	}
	
	/**
  	   Returns antennaID of the antenna
  	   @return short containing the antennaID of the antenna
	 */
	public short getAntennaID() {
		return m_AntennaID;
	}
	
	/**
  	   Returns the peak RSSI of the Reception in dBm.
  	   @return short containing the peak RSSI of the Reception in dBm.
	 */
	public short getPeakRSSI() {
		return m_PeakRSSI;
	}
	
	/**
  	   Returns the phase information of the tag.
  	   @return short containing the phase information of the tag.
	 */
	public short getPhase() {
		return m_PhaseInfo;
	}
	
	/**
  	   Returns the channel index.
  	   @return short containing the channel index.
	 */
	public short getChannelIndex() {
		 return m_ChannelIndex;
	}
	
	/**
  	   Returns the number of times the tag was seen.
  	   @return short containing counts of Tags seen
	 */
	public short getTagSeenCount() {
		return m_TagSeenCount;
	}
	
	/**
  	   Returns operation code of the tag data.
  	   @return ACCESS_OPERATION_CODE containing the operation code
	 */	
	public ACCESS_OPERATION_CODE getOpCode(){
		return m_eOpCode;
	}
	
	/**
  	   Returns operation Status of the tag data.
  	   @return ACCESS_OPERATION_STATUS containing the operation status of the tag data
	 */
	public ACCESS_OPERATION_STATUS getOpStatus(){
		return m_eOpStatus;
	}
	
	/**
  	   Returns memory bank related to operation code.
  	   @return MEMORY_BANK containing the memory bank of the tag
	 */
	public MEMORY_BANK getMemoryBank(){
		return m_eMemoryBank;
	}
	
	/**
  	   Returns the data read from the tag.
  	   @return String containing the data of the tag
	 */
	public String getMemoryBankData(){
		return m_MemoryBankData;
	}
	
	/**
  	   Returns the offset of the data read from the tag.
  	   @return integer containing the data offset
	 */
	public int getMemoryBankDataOffset(){
		return m_nMemoryBankDataOffset;
	}
	
	/**
  	   Returns the allocated length for the data read from the tag.
  	   @return integer containing the allocated length for the memory data
	 */
	public int getMemoryBankDataAllocatedSize(){
		return m_nMemoryBankDataAllocated;
	}
	
	/**
  	   Returns the event type associated with the tag data.
  	   @return TAG_EVENT type of the tag event
	 */
	public TAG_EVENT getTagEvent() {
		return m_tagEvent;
	}
	
	/**
  	   Returns the time stamp of the event associated with the tag data.
  	   @return SYSTEMTIME containing the time stamp of the event
	 */
	public SYSTEMTIME getTagEventTimeStamp() {	 
		return m_tagEventTimeStamp;
	}
	
		
}
