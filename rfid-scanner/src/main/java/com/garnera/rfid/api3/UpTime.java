package com.garnera.rfid.api3;

/**
 * Values are set only inside the package and stay 0 until then.
 */
public class UpTime 
{
	long m_FirstSeenTimeStamp;
	long m_LastSeenTimeStamp;
	
	UpTime(){
	}
	
	/**
	 * Gets duration Time of First Seen.
	 * 
	 *  @return Duration Time of First Seen.
	 */
	public long getFirstSeenTimeStamp() 
	{
		return m_FirstSeenTimeStamp;
	}
	
	/**
	 * Gets duration Time of Last Seen.
	 * 
	 *  @return Duration Time of Last Seen.
	 */
	public long getLastSeenTimeStamp() 
	{
		return m_LastSeenTimeStamp;
	}		
}
