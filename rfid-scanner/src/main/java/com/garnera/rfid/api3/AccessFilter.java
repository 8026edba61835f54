package com.garnera.rfid.api3;

/**
 * Defaults match pattern A with the RSSI filter off; the range object exists from construction, so
 * it is never null unless a caller replaces it.
 */
public class AccessFilter
{
	/**
	 * Filter based on single or dual tag patterns. Using a single pattern, known as Stored Pattern 1 , you can filter tags that match a tag pattern. Using dual
	 * patterns, logical AND of the Stored Pattern 1 and Stored Pattern 2, filters based on a tag pattern combination.
	 */
	private FILTER_MATCH_PATTERN m_eAccessFilterMatchPattern;
	/**
	 * TagPatternA TagPattern class to hold the information about pattern A
	 */
	public TagPatternBase TagPatternA = new TagPatternBase();
	/**
	 * TagPatternB TagPattern class to hold the information about pattern B
	 */
	public TagPatternBase TagPatternB = new TagPatternBase();
	/**
	 * Enables/disables the RSSI Range filter
	 */
	private boolean m_bUseRSSIRangeFilter;
	/**
	 * RSSI range filter to specify the minimum and maximum RSSI
	 */
	public RssiRangeFilter RssiRangeFilter;

	public AccessFilter()
	{
		m_eAccessFilterMatchPattern = FILTER_MATCH_PATTERN.A;
		m_bUseRSSIRangeFilter = false;
		RssiRangeFilter = new RssiRangeFilter();
	}

	public FILTER_MATCH_PATTERN getAccessFilterMatchPattern()
	{
		return m_eAccessFilterMatchPattern;
	}

	public void setAccessFilterMatchPattern(FILTER_MATCH_PATTERN accessFilterMatchPattern)
	{
		this.m_eAccessFilterMatchPattern = accessFilterMatchPattern;
	}

	public boolean isRSSIRangeFilterUsed()
	{
		return m_bUseRSSIRangeFilter;
	}

	/**
	 * Only switches the flag; the range values stay in RssiRangeFilter whatever this is set to.
	 */
	public void setRSSIRangeFilter(boolean useRSSIFilter)
	{
		m_bUseRSSIRangeFilter = useRSSIFilter;
	}
}
