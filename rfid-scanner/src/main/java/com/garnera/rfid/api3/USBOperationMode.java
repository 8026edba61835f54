package com.garnera.rfid.api3;

/**
 * Defaults to ACTIVE_SYNC with LLRP override off; setters accept null and any mode unchecked.
 */
public class USBOperationMode 
{
	private USB_OPERATION_MODE m_eMode;
	private boolean m_bAllowLLRPConnectionOverride;
	 	
	/**
	 * Gets the USB operations mode.
	 * 
	 * @param -- none
	 * @return the USB operation mode
	 */
	public USB_OPERATION_MODE getMode()
	{
		return m_eMode;
	}
	
	/**
	 * Sets the USB operation mode.
	 * 
	 * @param mode -- USB Mode type
	 */
	public void setMode(USB_OPERATION_MODE mode)
	{
		this.m_eMode = mode;
	}
	
	/**
	 *  Gets the option to allow LLRP connection override.
	 * 
	 * @param  none
	 * @return  true: Override is enabled; false: Override is disabled.
	 */
	public boolean getAllowLLRPConnectionOverride()
	{
		return m_bAllowLLRPConnectionOverride;
	}
	
	/**
	 *  Sets the option to allow LLRP connection override.
	 * 
	 * @param allowLLRPConnectionOverride -- true: Override is enabled; false: Override is disabled.
	 */
	public void setAllowLLRPConnectionOverride(boolean allowLLRPConnectionOverride)
	{
		this.m_bAllowLLRPConnectionOverride = allowLLRPConnectionOverride;
	}
	
	/**
	 * Default Constructor which will create the object with default values.
	 * 
	 * @param  none
	 */
	public USBOperationMode()
	{
		m_eMode = USB_OPERATION_MODE.ACTIVE_SYNC;
		m_bAllowLLRPConnectionOverride=false;
	}
	
	/**
	 * Constructor to create the object with specified parameters.
	 * 
	 * @param mode-- USB Mode type
	 * @param allowLLRPConnectionOverride -- true: Override is enabled; false: Override is disabled.
	 */
	public USBOperationMode(USB_OPERATION_MODE mode, boolean allowLLRPConnectionOverride)
	{
		m_eMode = mode;
		m_bAllowLLRPConnectionOverride = allowLLRPConnectionOverride;
	}
}
