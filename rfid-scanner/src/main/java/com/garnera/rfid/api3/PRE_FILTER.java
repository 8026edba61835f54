/*
 * Plain field layout of one pre-filter, which PreFilters.add fills from a PreFilter and hands to
 * the native add call.
 */
package com.garnera.rfid.api3;

class PRE_FILTER {
	public MEMORY_BANK			memoryBank;		
	public short				bitOffset;		
	public byte[]			    tagPattern;		
	public short				tagPatternBitCount;  
	public FILTER_ACTION        filterAction;
	public FILTER_ACTION_PARAMS filterActionParams;
	public TRUNCATE_ACTION      truncateAction;
	public int[]				reserved;   
 }
