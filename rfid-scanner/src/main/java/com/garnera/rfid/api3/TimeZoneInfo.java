/*
 * Pairs a list of time zone names with the active entry's index, storing and returning the given
 * array itself.
 */
package com.garnera.rfid.api3;

public class TimeZoneInfo {
	private String[] m_timeZones;
	private int  m_activeTimeZoneIndex;

	public TimeZoneInfo(String[] m_timeZones,int m_activeTimeZoneIndex){
		this.m_timeZones = m_timeZones;
		this.m_activeTimeZoneIndex = m_activeTimeZoneIndex;
	}
	
	public int getActiveTimeZoneIndex() 
	{
		return m_activeTimeZoneIndex;
	}

	public String[] getTimeZones() 
	{
		return m_timeZones;
	}
}
