package com.garnera.rfid.api3;

/**
 * This class enables application to specify GPI trigger event. It contains the 
 * information about GPI port and timeout details.
 *
 */
public class GPITrigger 
{
	/**
	 * Defaults to false, so a new trigger does not use GPI until it is enabled.
	 */
	private boolean m_bGPIEvent;
	/**
	 * Set/Get the GPI triggering for inventory start.	
	 * Set to True, to enable GPI triggering for inventory start.
	 * Set to False if GPI triggering should not be used for the inventory start.	
	 */	
	public boolean isGPIEvent() {
		return m_bGPIEvent;
	}
	public void setGPIEvent(boolean event) {
		m_bGPIEvent = event;
	}
	private int  m_nGPIPortNumber;
	/**
	 * Set/Get of the GPI port that will be used to trigger the 
	 * inventory operation.	
	 */	
	public int getPortNumber() {
		return m_nGPIPortNumber;
	}
	public void setPortNumber(int portNumber) {
		m_nGPIPortNumber = portNumber;
	}
	/**
	 * The timeout is in milliseconds. No range is checked here.
	 */
	private int  m_nGPITimeout;
	/**
	 * Set/Get The time interval (in milliseconds) the reader should wait 
	 * before ending the inventory operation.	
	 */
	public int getTimeout() {
		return m_nGPITimeout;
	}
	public void setTimeout(int timeout) {
		m_nGPITimeout = timeout;
	}	
}
