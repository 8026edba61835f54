/*
 * A mutable holder for the host, user name, password, secure mode and force-login flag used when
 * connecting to a reader. It only stores values and performs no validation or conversion.
 */
package com.garnera.rfid.api3;

/**
 * This class has information about connecting to a reader.
 */
public class LoginInfo 
{
	private String m_sHostName;
	private String m_sUserName;
	private String m_sPassword;
	private SECURE_MODE m_eSecureMode;
	private boolean m_bForceLogin;
	
	/**
	 * The strings start out empty rather than null, but the secure mode stays null until it is
	 * set, so readers of getSecureMode must allow for null.
	 */
	public LoginInfo() {
		m_sHostName = "";
		m_sUserName = "";
		m_sPassword = "";
		m_bForceLogin = false;
	}
	
	/**
	 * Force login is false here; use the five-argument constructor or setForceLogin to turn it on.
	 */
	public LoginInfo(String hostName,String userName, String password, SECURE_MODE secureMode) {
		m_sHostName = hostName;
		m_sUserName = userName;
		m_sPassword = password;
		m_eSecureMode = secureMode;
		m_bForceLogin = false;
	}
	
	public LoginInfo(String hostName,String userName, String password, SECURE_MODE secureMode, boolean forceLogin) {
		m_sHostName = hostName;
		m_sUserName = userName;
		m_sPassword = password;
		m_eSecureMode = secureMode;
		m_bForceLogin = forceLogin;
	}
		
	public boolean getForceLogin() {
		return m_bForceLogin;
	}
	
	public void setForceLogin(boolean forceLogin) {
		m_bForceLogin = forceLogin;
	}
	
	public SECURE_MODE getSecureMode() {
		return m_eSecureMode;
	}
	
	public void setSecureMode(SECURE_MODE secureMode) {
		m_eSecureMode = secureMode;
	}
	
	public String getHostName() {
		return m_sHostName;
	}
	
	public void setHostName(String hostName) {
		m_sHostName = hostName;
	}
	
	/**
	 * The password is kept as a plain String in this object and is returned unchanged.
	 */
	public String getPassword() {
		return m_sPassword;
	}
	
	public void setPassword(String password) {
		m_sPassword = password;
	}
	
	public String getUserName() {
		return m_sUserName;
	}
	
	public void setUserName(String userName) {
		m_sUserName = userName;
	}	
}
