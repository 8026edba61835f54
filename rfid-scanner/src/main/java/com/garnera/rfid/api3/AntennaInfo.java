package com.garnera.rfid.api3;

/**
 * Antennas an operation runs on; a null or empty list means all antennas.
 */
public class AntennaInfo
{
	private short[] m_AntennaID;

	public AntennaInfo()
	{
	}

	public AntennaInfo(short[] antennaID)
	{
		m_AntennaID = antennaID;
	}

	public short[] getAntennaID()
	{
		return m_AntennaID;
	}

	public void setAntennaID(short[] antennaID)
	{
		m_AntennaID = antennaID;
	}
}
