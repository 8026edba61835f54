package com.garnera.rfid.api3;

/**
 * <p>
 * This class defines the status of the reader management
 * device. </p>
 */

public class UpdateStatus
{
	
	/**
	 * <p>Percentage-completed update.
	 */
	int m_nPercentage;
	
	/**
	 * <p>String containing more information about the update.
	 */
	String m_sUpdateInfo;
	
	/**
	 * The info starts as an empty string rather than null, and the percentage starts at 0.
	 */
	UpdateStatus() {
		m_sUpdateInfo = "";
	}
	
	/**
	 * <p>Get percentage complete on the update process.
	 */
	
	public int getPercentage(){
		return m_nPercentage;
	}	
	
	/**
	 * <p>Get update information.
	 * @return String containing the update info.
	 */
	public String getUpdateInfo(){
		return m_sUpdateInfo;
	}
}
