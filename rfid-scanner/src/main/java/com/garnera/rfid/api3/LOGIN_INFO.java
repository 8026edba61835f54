package com.garnera.rfid.api3;

/**
 *Login information for connecting to the reader.
 */
class LOGIN_INFO 
{
	/**
	 *Name or IP address of the server
	 */
	public String hostName;
	
	/**
	 * RESERVED
	 */
	public byte[] reserved1;
	
	/**
	 *login user name
	 */
	public String userName;
	
	/**
	 *login password
	 */
	public String password;
	
	/**
	 *Login with secure mode
	 */
	public RFID_VERSION rfidVersion;
	
	public boolean forceLogin;
	
	/**
	 *RESERVED
	 */
	public int reserved[];			
}
