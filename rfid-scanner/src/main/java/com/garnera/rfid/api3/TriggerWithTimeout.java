/*
 * Holds a count N and a timeout, both zero at construction; the only constructor is
 * package-private, so only this package creates instances.
 */
package com.garnera.rfid.api3;

public class TriggerWithTimeout 
{
	private short m_nN;
	private int   m_nTimeout;
	
	public short getN()
	{
		return m_nN;
	}
	
	public void setN(short N)
	{
		this.m_nN = N;
	}
	
	public int getTimeout()
	{
		return m_nTimeout;
	}

	public void setTimeout(int timeout)
	{
		this.m_nTimeout = timeout;
	}
	
	/**
	 * Constructor initializes the members with the default values
	 */ 
	TriggerWithTimeout()
	{
		m_nN       = 0;
		m_nTimeout = 0;
	}
}
