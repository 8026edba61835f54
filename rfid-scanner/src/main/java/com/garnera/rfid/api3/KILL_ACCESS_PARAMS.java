package com.garnera.rfid.api3;

/**
 * Parameters for the kill MEMORY_BANK operation.
 */
class KILL_ACCESS_PARAMS 
{
	/**
	 * kill password	
	 */
	public long killPassword;
	
	/**
	 *RESERVED
	 */
	public int reserved[];			
}
