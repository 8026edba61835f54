package com.garnera.rfid.api3;

/**
 * Information about the LLRP connection.
 */
class LLRP_CONNECTION_CONFIG 
{
	/**
	 * IP Address or name of the host server.
	 */
	public String hostServerIP;

	/**
	 * Port used for the connection.
	 */
	public int port;

	/**
	 * Flag to indicate the mode of operation is whether server or client.
	 * false = server 
	 * true = client 
	 */
	public boolean isClient;
	
	/**
	 * Security mode configured to run the protocol
	 * This pointer should be NULL if secure mode is not configured.
	 */
	public SEC_LLRP_CONFIG pSecureModeConfig;
	
	/**
	 *RESERVED
	 */
	public int reserved[];	
	
}
