package com.garnera.rfid.api3;

/**
 * <p>
 * User application information class.</p><p>The information returned by the
 * UserApp.list method is represented by this class. </p>
 * 
 */

public class UserAppInfo
{
	/**
	 * <p>Name of the application.
	 */
	String m_appName;
	
	/**
	 * <p>Meta-data about the app.
	 */
	String m_metaData;
	
	/**
	 * <p>Run status of the app.
	 */
	boolean m_runStatus;
	
	/**
	 * <p>Auto start status of the app.
	 */
	boolean m_autoStart;
	
	/**
	 * Strings start empty and flags start false, so a fresh instance returns no nulls from its
	 * getters.
	 */
	public UserAppInfo() {
		m_appName = "";
		m_metaData = "";
		m_runStatus = false;
		m_autoStart = false;
	}
	
	/**
	 * <p>Get the name of the user application.
	 */
	public String getAppName(){
		return m_appName;
	}
	
	/**
	 * <p>Get the meta data of the user application.
	 */
	public String getMetaData(){
		return m_metaData;
	}

	/**
	 * <p>Get the run status of the user application.
	 */
	public boolean getRunStatus(){
		return m_runStatus;
	}

	/**
	 * <p>Get the auto start status of the user application.
	 */
	public boolean getAutoStart(){
		return m_autoStart;
	}

}
