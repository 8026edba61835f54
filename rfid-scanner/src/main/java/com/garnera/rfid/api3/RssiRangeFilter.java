package com.garnera.rfid.api3;

/**
 * Peak RSSI range a tag must match; how it must match is given by the MATCH_RANGE.
 */
public class RssiRangeFilter
{
	private short m_PeakRSSILowerLimit;
	private short m_PeakRSSIUpperLimit;
	private MATCH_RANGE m_MatchRange = MATCH_RANGE.WITHIN_RANGE;

	public short getPeakRSSILowerLimit()
	{
		return m_PeakRSSILowerLimit;
	}

	public void setPeakRSSILowerLimit(short peakRSSILowerLimit)
	{
		m_PeakRSSILowerLimit = peakRSSILowerLimit;
	}

	public short getPeakRSSIUpperLimit()
	{
		return m_PeakRSSIUpperLimit;
	}

	public void setPeakRSSIUpperLimit(short peakRSSIUpperLimit)
	{
		m_PeakRSSIUpperLimit = peakRSSIUpperLimit;
	}

	public MATCH_RANGE getMatchRange()
	{
		return m_MatchRange;
	}

	public void setMatchRange(MATCH_RANGE matchRange)
	{
		m_MatchRange = matchRange;
	}
}
