/*
 * Holds the settings of a tag pattern: a memory bank, pattern and mask byte arrays each paired
 * with a bit count, and a bit offset. Each setter stores its value as given, with no check that a
 * bit count fits its array.
 */
package com.garnera.rfid.api3;

public class TagPatternBase
{
	private MEMORY_BANK m_eMemoryBank;
	private byte[] m_TagPattern;
	private int m_nTagPatternBitCount;
	private byte[] m_TagMask;
	private int m_nTagMaskBitCount;
	private int m_nBitOffset;

	// Constructor
	public TagPatternBase()
	{
		// Defaults are the EPC memory bank, no pattern or mask arrays, and every count and the
		// offset at zero, so the array getters return null until their setters are called.
		m_eMemoryBank = MEMORY_BANK.MEMORY_BANK_EPC;
		m_TagPattern = null;
		m_nTagPatternBitCount = 0;
		m_nTagMaskBitCount = 0;
		m_TagMask = null;
		m_nBitOffset = 0;
	}
	
	public MEMORY_BANK getMemoryBank()
	{
		return m_eMemoryBank;
	}
	
	public void setMemoryBank(MEMORY_BANK memoryBank)
	{
		this.m_eMemoryBank = memoryBank;
	}
	
	public byte[] getTagPattern()
	{
		return m_TagPattern;
	}
	
	public void setTagPattern(byte[] tagPattern)
	{
		this.m_TagPattern = tagPattern;
	}
	
	public int getTagPatternBitCount()
	{
		return m_nTagPatternBitCount;
	}
	
	public void setTagPatternBitCount(int tagPatternBitCount)
	{
		this.m_nTagPatternBitCount = tagPatternBitCount;
	}
	
	public byte[] getTagMask()
	{
		return m_TagMask;
	}
	
	public void setTagMask(byte[] tagMask)
	{
		this.m_TagMask = tagMask;
	}
	
	public int getTagMaskBitCount()
	{
		return m_nTagMaskBitCount;
	}
	
	public void setTagMaskBitCount(int tagMaskBitCount)
	{
		this.m_nTagMaskBitCount = tagMaskBitCount;
	}
	
	public int getBitOffset()
	{
		return m_nBitOffset;
	}
	
	public void setBitOffset(int bitOffset)
	{
		this.m_nBitOffset = bitOffset;
	}
}
