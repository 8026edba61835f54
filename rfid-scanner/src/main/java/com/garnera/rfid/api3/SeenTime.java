package com.garnera.rfid.api3;

/**
 * First and last seen times of a tag, as UTC time or as reader up time.
 */
public class SeenTime
{
	UTCTime m_UTCTime = new UTCTime();
	UpTime m_UpTime = new UpTime();

	public UTCTime getUTCTime()
	{
		return m_UTCTime;
	}

	public UpTime getUpTime()
	{
		return m_UpTime;
	}
}
