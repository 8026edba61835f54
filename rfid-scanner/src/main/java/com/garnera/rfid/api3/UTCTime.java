package com.garnera.rfid.api3;

/**
 * Both timestamps start as new SYSTEMTIME objects so the field-wise setters never write through
 * null.
 */
public class UTCTime {
	
	SYSTEMTIME m_FirstSeenTimeStamp;
	SYSTEMTIME m_LastSeenTimeStamp;
	
	UTCTime(){
		m_FirstSeenTimeStamp = new SYSTEMTIME();
		m_LastSeenTimeStamp = new SYSTEMTIME();
		
	}

	/**
	 * Sets the given date as the first seen Time stamp.
	 * 
	 * @param m_FirstSeenTimeStamp : date of the first seen time stamp
	 */
	public void setFirstSeenTimeStamp(SYSTEMTIME m_FirstSeenTimeStamp) 
	{
		
		this.m_FirstSeenTimeStamp = m_FirstSeenTimeStamp;
		
	}
	/**
	 * Sets the given date as the Last seen Time stamp.
	 * 
	 * @param m_LastSeenTimeStamp : date of the last seen time stamp
	 */
	public void setLastSeenTimeStamp(SYSTEMTIME m_LastSeenTimeStamp) 
	{
		this.m_LastSeenTimeStamp = m_LastSeenTimeStamp;
		
	}
	
	/**
	 * Writes into the current object in place; if an earlier setter stored null, this throws
	 * NullPointerException.
	 */
	public void setFirstSeenTimeStamp(short Year, short Month, short Day,short DayOfWeek, short Hour, short Minute, short Second, short Milliseconds ){
		
		m_FirstSeenTimeStamp.Year = Year;
		m_FirstSeenTimeStamp.Month= Month;
		m_FirstSeenTimeStamp.Day= Day;
		m_FirstSeenTimeStamp.Hour= Hour;
		m_FirstSeenTimeStamp.Minute= Minute;
		m_FirstSeenTimeStamp.Second= Second;
		m_FirstSeenTimeStamp.Milliseconds= Milliseconds;
		m_FirstSeenTimeStamp.DayOfWeek = DayOfWeek;
		
	}

	public void setLastSeenTimeStamp(short Year, short Month, short Day,short DayOfWeek, short Hour, short Minute, short Second, short Milliseconds ){
		
		m_LastSeenTimeStamp.Year = Year;
		m_LastSeenTimeStamp.Month= Month;
		m_LastSeenTimeStamp.Day= Day;
		m_LastSeenTimeStamp.Hour= Hour;
		m_LastSeenTimeStamp.Minute= Minute;
		m_LastSeenTimeStamp.Second= Second;
		m_LastSeenTimeStamp.Milliseconds= Milliseconds;
		m_LastSeenTimeStamp.DayOfWeek = DayOfWeek;
		
	}
	/**
	 * Returns the object referring to the First Seen Time Stamp.
	 * 
	 *  @return SYSTEMTIME object referring to the First Seen Time Stamp
	 */
	public SYSTEMTIME getFirstSeenTimeStamp() 
	{
		return m_FirstSeenTimeStamp;
	}

	/**
	 * Returns the object referring to the Last Seen Time Stamp.
	 * 
	 *  @return SYSTEMTIME object referring to the Last Seen Time Stamp
	 */
	public SYSTEMTIME getLastSeenTimeStamp() 
	{
		return m_LastSeenTimeStamp;
	}


}
