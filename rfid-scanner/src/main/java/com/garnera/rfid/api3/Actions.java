package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Actions class allows the various operations which could be performed on RFID
 * Reader during a Access Sequence.
 * 
 */
public class Actions 
{

	int	m_hReaderHandle;
	boolean m_IsUTCClockSupported;
	NativeLibParams m_nativeLibParams;
	
	TAG_DATA 	m_tagDataStruct;	

	/********
		public variable declaration - to access various action namespace 
	********/
	
	public Inventory		Inventory;
	public TagAccess		TagAccess;
	public PreFilters		PreFilters;	
	public TagLocationing	TagLocationing;
	
	/**
	 * TagAccess exists only after this constructor, so init must be called after construction and
	 * before any read.
	 */
	Actions()
	{
		/********************** Action classes creation ***************************/		
		Inventory        = new Inventory();
		TagAccess        = new TagAccess();
		PreFilters       = new PreFilters();
		TagLocationing   = new TagLocationing();
					
		m_tagDataStruct = new TAG_DATA();		
	}	
	
	/**
	 * Dispose can run from the collector as well as from an explicit call. It survives a second
	 * call because TagAccess is set to null after the first.
	 */
	protected void finalize() 
	{
		Dispose();
	}
	
	void Dispose()
	{
		/**
			releasing various action class instance.
		**/
		if (m_tagDataStruct != null)
		{
		}
		
		if (TagAccess != null)
		{
			TagAccess.Dispose();
		}
		
		Inventory      = null;
		TagAccess      = null;
		PreFilters     = null;		
	}
	
	/**
	 * Calling this after Dispose throws NullPointerException, since TagAccess is null by then.
	 */
	void init(NativeLibParams nativeLibParams, boolean isUTCClockSupported)
	{
		m_nativeLibParams = nativeLibParams;
		m_IsUTCClockSupported = isUTCClockSupported;
		
		TagAccess.init(nativeLibParams);
	}
	
	
	/**
	 * Reads at most numberOfTags tags and stops at the first call that does not succeed. It
	 * returns null, not an empty array, when nothing was read or numberOfTags <= 0.
	 */
	public TagData[] getReadTags(int numberOfTags)
	{
		RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
		
		// return object
		TagData[] tagsRead = null;
		
		// list of tag data
		ArrayList tagsDataArray = new ArrayList();

		// Iterate over the desired number of tags to read
		for (int i=0; i<numberOfTags; i++)
		{					
			TagData tagData = new TagData();
			
			// Get one read tag
			result = API3Natives.GetReadTag(m_hReaderHandle, tagData, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
			
			// Add tag to list if read succeeded
			if (RFIDResults.RFID_API_SUCCESS == result)
			{						
				tagsDataArray.add(tagData);
			}
			else
			{
				break;
			}
		}		
		// If something in the list, return it
		if (tagsDataArray.size() > 0)
		{
			tagsRead = new TagData[tagsDataArray.size()];
			
			for (int index=0;index<tagsDataArray.size();index++)
				tagsRead[index] = (TagData)tagsDataArray.get(index);
		}		
		
		return tagsRead;
	}	
	
	/**
	 * True only when the native call reports RFID_API_SUCCESS. Every other result gives false.
	 */
	public boolean purgeTags()
	{	
		RFIDResults result = RFIDResults.RFID_API_UNKNOWN_ERROR;
		boolean bResult = false;
		
		result = API3Natives.PurgeTags(m_hReaderHandle);
		
		if (RFIDResults.RFID_API_SUCCESS == result)
		{
			bResult = true; 
		}
		else
		{
			bResult = false;
		}		
		return bResult;		
	}
	
	
}//end of Actions class.
