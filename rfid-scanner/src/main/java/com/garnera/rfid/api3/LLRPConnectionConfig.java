/*
 * Holds the client or server mode, port and host address for an LLRP connection, plus a
 * secure-mode settings object. LLRPConnection passes an instance to the native get and set calls
 * and keeps the one it last set.
 */
package com.garnera.rfid.api3;

public class LLRPConnectionConfig 
{
	private boolean m_IsClient;
	private int m_Port;
	private String m_HostServerIP;
	public SecureModeConfig SecureModeConfig;

	/**
	 * Defaults to server mode, port 0 and an empty host, with a new SecureModeConfig so the public
	 * field starts out non-null.
	 */
	public LLRPConnectionConfig()
	{
		m_Port = 0;
		m_IsClient = false;
		m_HostServerIP = "";
		SecureModeConfig = new SecureModeConfig();
	}

	/**
	 * The arguments are stored as given with no check, and a fresh SecureModeConfig is always
	 * created here.
	 */
	public LLRPConnectionConfig (boolean isCient, int port, String hostServerIP )
	{
		m_Port = port;
		m_IsClient = isCient;
		m_HostServerIP = hostServerIP;
		SecureModeConfig = new SecureModeConfig();
	}
	
	public String getHostServerIP() 
	{
		return m_HostServerIP;
	}

	public void setHostServerIP(String m_HostServerIP) {
		this.m_HostServerIP = m_HostServerIP;
	}

	public boolean isClient() {
		return m_IsClient;
	}

	public void setClient(boolean m_IsClient) {
		this.m_IsClient = m_IsClient;
	}

	public int getPort() {
		return m_Port;
	}

	public void setPort(int m_Port) {
		this.m_Port = m_Port;
	}
}
