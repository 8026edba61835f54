package com.garnera.rfid.api3;

/**
 * Parameters for the lock operation in a particular MEMORY_BANK.
 */
class LOCK_ACCESS_PARAMS 
{
	/**
	 *Access password
	 */
	public long accessPassword;
	
	/**
	 *One or more privilege set on a particular lock data field in the memory.
	 */
	public LOCK_PRIVILEGE[] privilege;
	
	/**
	 * One or more privilege set on a particular lock data field in the memory.
	 * This array will be valid if privilege is NULL
	 */
	public short enumPrivilege[];
	
	/**
	 *RESERVED
	 */
	public int reserved[];			
}
