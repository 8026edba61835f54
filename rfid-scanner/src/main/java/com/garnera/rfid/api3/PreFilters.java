/*
 * Mirrors the pre-filters registered on a reader. add checks a PreFilter, copies it into a
 * PRE_FILTER and registers it natively; only on success does it store the returned index and
 * append the filter to the list. delete unregisters a filter by its antenna and that index, then
 * drops the entry. All methods share the list and m_hReaderHandle. The nested classes are inner
 * classes, so creating one needs an enclosing PreFilters instance.
 */
package com.garnera.rfid.api3;

import java.util.ArrayList;

public class PreFilters {
	private ArrayList m_PreFilters;
	int m_hReaderHandle;
	public PreFilters() {
		m_PreFilters = new ArrayList();
	}
	public int length() {
		return m_PreFilters.size();
	}
	/**
	 * Valid indexes run from 0 to length()-1. With two filters, for example, index 2 or -1 throws
	 * InvalidUsageException rather than the list's own exception.
	 */
	public PreFilter getPreFilter(int i) throws InvalidUsageException{
		if (0 <= i && i < m_PreFilters.size()){
			return (PreFilter)m_PreFilters.get(i);
		}else{
			throw new InvalidUsageException("PreFilters[] : " ,"ERROR_INDEXOUTOFRANGE");			
		}
	}
	public void add(PreFilter preFilter)throws InvalidUsageException,OperationFailureException
	{
		// Both checks run before any native call, so a new PreFilter, whose pattern is null and
		// bit count zero, is rejected until both are set.
		if(preFilter.getTagPattern() == null)
		{
			throw new InvalidUsageException("Add - TagMask", "ERROR_PARAMETER_NULL");
		}
		if(preFilter.getTagPatternBitCount() == 0)
		{
			throw new InvalidUsageException("Add - TagMaskLength is zero ", "ERROR_PARAM_LENGTH_ZERO");
		}
		PRE_FILTER preFilterStruct = new PRE_FILTER();
		preFilterStruct.filterActionParams = new FILTER_ACTION_PARAMS();
		preFilterStruct.filterActionParams.stateAwareParams = new STATE_AWARE_ACTION_PARAMS();
		preFilterStruct.memoryBank = preFilter.getMemoryBank();
		// The offset and the bit count are narrowed to short, so values above 32767 wrap; for
		// example, 40000 becomes -25536.
		preFilterStruct.bitOffset = (short)preFilter.getBitOffset();
		preFilterStruct.filterAction = preFilter.getFilterAction();
		// Only these two actions copy parameters. Any other action, such as the default, leaves
		// the allocated params unassigned.
		if( preFilter.getFilterAction() == FILTER_ACTION.FILTER_ACTION_STATE_AWARE)
		{
			preFilterStruct.filterActionParams.stateAwareParams.stateAwareAction = preFilter.StateAwareAction.getStateAwareAction(); 
			preFilterStruct.filterActionParams.stateAwareParams.target = preFilter.StateAwareAction.getTarget() ;
		}
		else if( preFilter.getFilterAction() == FILTER_ACTION.FILTER_ACTION_STATE_UNAWARE)
		{
			preFilterStruct.filterActionParams.stateUnawareAction = preFilter.StateUnawareAction.getStateUnawareAction() ;
		}
		preFilterStruct.truncateAction = preFilter.getTruncateAction(); 
		preFilterStruct.tagPatternBitCount = (short)preFilter.getTagPatternBitCount();
		// The pattern is copied byte by byte, so later edits to the caller's array do not reach
		// the struct.
		preFilterStruct.tagPattern = new byte[preFilter.getTagPattern().length];
		for(int j =0;j < preFilter.getTagPattern().length;j++){
			preFilterStruct.tagPattern[j]=preFilter.getTagPattern()[j];
		}
		int[] filterIndex = new int[1];
		filterIndex[0] = 0;
		// filterIndex is an out-parameter that the native call fills with the reader's index for
		// this filter; delete later passes that index back.
		RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_AddPreFilter(m_hReaderHandle, preFilter.getAntennaID(),preFilterStruct, filterIndex));
		if(RFIDResults.RFID_API_SUCCESS != result)
		{
			// ThrowException always throws, so on failure the filter's index stays unchanged and
			// the filter is not added to the list.
			ProcessErrorCode.ThrowException(m_hReaderHandle, "AddPreFilter", result,true);
		}
		else
		{
			preFilter.m_nFilterIndex = filterIndex[0];
			m_PreFilters.add(preFilter);
		}
	}
	public void delete(PreFilter preFilter)throws InvalidUsageException,OperationFailureException
	{
		RFIDResults result ;
		if(preFilter == null)
		{
			// A null argument calls the native delete with antenna 0 and index 0. The list removal
			// below then changes nothing, since add never stores null.
			result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_DeletePreFilter(m_hReaderHandle, (short)0, 0));
		}
		else
		{  		
			result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_DeletePreFilter(m_hReaderHandle, preFilter.getAntennaID(), preFilter.getFilterIndex()));
		}
		// A no-filter result counts as success, so the local entry is dropped even if the reader
		// no longer holds that filter.
		if(RFIDResults.RFID_API_SUCCESS != result && RFIDResults.RFID_FILTER_NO_FILTER != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderHandle, "DeletePreFilter", result,true);
		}
		else
		{
			m_PreFilters.remove(preFilter);
		}
	}
	public void deleteAll() throws InvalidUsageException,OperationFailureException
	{			
		// index stays at 0: each delete removes the head of the list
		for(int i =0;i<m_PreFilters.size();i--,i++)
		{
			// Each pass either shrinks the list by one or throws, so the loop ends when the list
			// is empty or at the first delete that fails.
			delete((PreFilter)m_PreFilters.get(i));
		}	
	}
	public class StateUnawareAction {
		private STATE_UNAWARE_ACTION m_eStateUnawareAction;
		StateUnawareAction(){
			m_eStateUnawareAction = STATE_UNAWARE_ACTION.STATE_UNAWARE_ACTION_SELECT_NOT_UNSELECT ;
		}
		public STATE_UNAWARE_ACTION getStateUnawareAction() {
			return m_eStateUnawareAction ;
		}
		public void setStateUnawareAction(STATE_UNAWARE_ACTION stateUnawareAction) {
			m_eStateUnawareAction = stateUnawareAction ;
		}
	}
	public class StateAwareActionParams{
		private TARGET m_eTarget;
		private STATE_AWARE_ACTION m_eStateAwareAction ;
		StateAwareActionParams()	{
			m_eTarget = TARGET.TARGET_INVENTORIED_STATE_S0 ;
			m_eStateAwareAction = STATE_AWARE_ACTION.STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL ;
		}
		public TARGET getTarget() {
			return m_eTarget ;
		}
		public void setTarget(TARGET target) {
			m_eTarget = target ;
		}
		public STATE_AWARE_ACTION getStateAwareAction() {
			return m_eStateAwareAction ;
		}
		public void setStateAwareAction(STATE_AWARE_ACTION stateAwareAction) {
			m_eStateAwareAction = stateAwareAction ;
		}
	}
	public class PreFilter{
		private short m_nAntennaID;
		int m_nFilterIndex ;
		private MEMORY_BANK m_eMemoryBank;
		private byte[] m_TagPattern;
		private int m_nTagPatternBitCount;
		private int m_nBitOffset; 
        public StateAwareActionParams StateAwareAction;
        public StateUnawareAction StateUnawareAction;
		private FILTER_ACTION m_eFilterAction;
		private TRUNCATE_ACTION m_eTruncateAction;
		/**
		 * Both action objects are created up front, so add can read whichever one the chosen
		 * filter action needs.
		 */
		public PreFilter(){
			StateAwareAction = new StateAwareActionParams();
			StateUnawareAction = new StateUnawareAction();			
			m_eFilterAction = FILTER_ACTION.FILTER_ACTION_DEFAULT;
			m_eMemoryBank = MEMORY_BANK.MEMORY_BANK_EPC;				
			m_nAntennaID = 0;
			m_nFilterIndex = 0;
			m_nBitOffset = 0;
			m_nTagPatternBitCount = 0;
			m_TagPattern = null;
			m_eTruncateAction = TRUNCATE_ACTION.TRUNCATE_ACTION_UNSPECIFIED;			
		}
		public short getAntennaID() {
			return m_nAntennaID;
		}
		public void setAntennaID(short antennaID) {
			m_nAntennaID = antennaID;
		}
		/**
		 * Stays 0 until add succeeds; after that it holds the index the reader assigned.
		 */
		public int getFilterIndex() {
			return m_nFilterIndex;
		}
		public MEMORY_BANK getMemoryBank() {
			return m_eMemoryBank;
		}
		public void setMemoryBank(MEMORY_BANK memoryBank) {
			m_eMemoryBank = memoryBank;
		}
		public byte[] getTagPattern() {
			return m_TagPattern;
		}
		/**
		 * Stores the caller's array without copying it; add makes its copy at the time add is
		 * called.
		 */
		public void setTagPattern(byte[] pTagPattern) {
			m_TagPattern = pTagPattern;
		}
		public int getTagPatternBitCount() {
			return m_nTagPatternBitCount;
		}
		public void setTagPatternBitCount(int tagPatternBitCount) {
			m_nTagPatternBitCount = tagPatternBitCount;
		}
		public int getBitOffset(){
			return m_nBitOffset;
		}
		public void setBitOffset(int nBitOffset){
			m_nBitOffset = nBitOffset;
		}
		public FILTER_ACTION getFilterAction() {
			return m_eFilterAction;
		}
		public void setFilterAction(FILTER_ACTION filterAction) {
			m_eFilterAction = filterAction;
		}
		public TRUNCATE_ACTION getTruncateAction() {
			return m_eTruncateAction;
		}
		public void setTruncateAction(TRUNCATE_ACTION truncateAction) {
			this.m_eTruncateAction = truncateAction;
		}
	}
}
