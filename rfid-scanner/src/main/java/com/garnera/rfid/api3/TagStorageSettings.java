package com.garnera.rfid.api3;

import java.util.Vector;

/**
 * Settings for on-reader tag storage; the defaults are 4096 tags, 64 bytes of memory bank data and
 * 64 bytes of tag ID.
 */
public class TagStorageSettings 
{
	private final int MAX_TAG_COUNT = 4096;
	private final int MAX_SIZE_MEMORY_BANK = 64;
	private final int MAX_TAGID_LENGTH = 64;
	private int m_nMaxTagCount;
	private int m_nMaxMemoryBankByteCount;
	private int m_nMaxTagIDByteCount;
	private Vector m_nTagFields = new Vector();
	private boolean m_bEnableAccessReports;
	private boolean m_bDiscardTagsOnInventoryStop; 
	
	/**
	 * Returns max tag count in the tag storage.
	 */ 
	public int getMaxTagCount()
	{
		return m_nMaxTagCount;
	}
	
	/**
	 * Specifies max tag count in the tag storage.Default 4096
	 * @param maxTagCount
	 */ 
	public void setMaxTagCount(int maxTagCount)
	{
		this.m_nMaxTagCount = maxTagCount;
	}

	/**
	 * Returns Max size of the memory bank information per tag.
	 */ 
	public int getMaxMemoryBankByteCount()
	{
		return m_nMaxMemoryBankByteCount;
	}
	
	/**
	 * Specifies Max size of the memory bank information per tag.Default 64 bytes.
	 * @param maxMemoryBankByteCount
	 */ 
	public void setMaxMemoryBankByteCount(int maxMemoryBankByteCount)
	{
		this.m_nMaxMemoryBankByteCount = maxMemoryBankByteCount;
	}
	
	/**
	 * Returns Max length of the Tag ID.
	 */ 
	public int getMaxTagIDLength()
	{
		return m_nMaxTagIDByteCount;
	}
	
	/**
	 * Specifies Max length of Tag ID. Default 64 bytes.
	 * @param maxTagIDByteCount
	 */ 
	public void setMaxTagIDLength(int maxTagIDByteCount)
	{
		this.m_nMaxTagIDByteCount = maxTagIDByteCount;
	}

	/**
	 * Returns the types of tag fields captured per tag
	 * @return array of the tag fields
	 */ 
	public TAG_FIELD[] getTagFields()
	{  
		TAG_FIELD[] tagField=new TAG_FIELD[m_nTagFields.size()];
		for(int i=0;i<m_nTagFields.size();i++)
		{
			tagField[i]=(TAG_FIELD )m_nTagFields.get(i);
		}
		return tagField;
	}
	
	/**
	 * Specifies the Type of tag fields to be captured. Default (ALL_TAG_FIELDS)
	 * @param tagField
	 */ 
	public void setTagFields(TAG_FIELD tagField)
	{
		m_nTagFields.clear();
		m_nTagFields.add(tagField);
	}
	
	/**
	 * Replaces the list with every entry of the array in order; a null array throws
	 * NullPointerException, and an empty one leaves no fields.
	 */
	public void setTagFields(TAG_FIELD[] arrTagFields)
	{
		m_nTagFields.clear();
		for(int i=0; i< arrTagFields.length;i++)
		{
			m_nTagFields.add(arrTagFields[i]);
		}
	}
	
	/**
	 * Returns whether or not tag access reporting is enabled 
	 * @return boolean true if tag access reporting is enabled and false otherwise
	 */ 
	public boolean isAccessReportsEnabled()
	{
		return m_bEnableAccessReports;
	}
	
	/**
	 * Enables or disables access operation related tag reporting.Default value : false
	 * @param enableAccessReports
	 */ 
	public void enableAccessReports(boolean enableAccessReports)
	{
		m_bEnableAccessReports = enableAccessReports;
	}
	
	/**
	 * Default Constructor initializes the members with default values
	 */ 
	public TagStorageSettings()
	{
		m_nMaxTagCount=MAX_TAG_COUNT;
		m_nMaxMemoryBankByteCount=MAX_SIZE_MEMORY_BANK;
		m_nMaxTagIDByteCount=MAX_TAGID_LENGTH;
		m_nTagFields.add(TAG_FIELD.ALL_TAG_FIELDS);
		m_bEnableAccessReports=false;
	}
	
	/**
	 * This constructor leaves access reports and discard-on-stop at false, and no setter validates
	 * the counts.
	 */
	public TagStorageSettings(int maxTagCount,int maxSizeMemoryBank,int maxTagIDByteCount)
	{
		m_nMaxTagCount=maxTagCount;
		m_nMaxMemoryBankByteCount=maxSizeMemoryBank;
		m_nMaxTagIDByteCount=maxTagIDByteCount;
		m_nTagFields.add(TAG_FIELD.ALL_TAG_FIELDS);
	}
	
	/**
	 * Parameterized Constructor
	 * @param maxTagCount
	 * @param maxMemoryBankByteCount
	 * @param maxTagIDByteCount
	 * @param tagFields 
	 * @param enableAccessReports
	 */ 
	public TagStorageSettings(int maxTagCount,int maxMemoryBankByteCount,int maxTagIDByteCount, TAG_FIELD tagFields,boolean enableAccessReports)
	{
		m_nMaxTagCount=maxTagCount;
		m_nMaxMemoryBankByteCount=maxMemoryBankByteCount;
		m_nMaxTagIDByteCount=maxTagIDByteCount;
		m_nTagFields.add(tagFields);
		m_bEnableAccessReports=enableAccessReports;
	}

	/**
	 * Returns whether tags on inventory stop should be discarded or not
	 */ 
	public boolean isTagsOnInventoryStopDiscarded()
	{
		return m_bDiscardTagsOnInventoryStop;
	}
	
	/**
	 * Specifies whether tags on inventory stop should be discarded or not
	 * @param  m_bDiscardTagsOnInventoryStop -- true to specify that tags on inventory should be discarded.default:false.
	 */ 
	public void discardTagsOnInventoryStop(boolean m_bDiscardTagsOnInventoryStop)
	{
		this.m_bDiscardTagsOnInventoryStop = m_bDiscardTagsOnInventoryStop;
	}
}
