package com.garnera.rfid.api3;

/**
 *Structure to store the LED information.
 */
class LED_INFO 
{
	/**
	 *LED color. 
	 */
	public LED_COLOR ledColor;
	
	/**
	 * Boolean indicator whether the LED should blink
	 */
	public boolean blink;
	
	/**
	 * Duration for which LED will be ON in seconds. 
	 */
	public int duration;
	
	/**
	 *RESERVED
	 */
	public int reserved[];		
}
