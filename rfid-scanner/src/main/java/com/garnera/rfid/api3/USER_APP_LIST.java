/*
 * Describes one user app: name and metadata default to empty, both flags to false.
 */
package com.garnera.rfid.api3;

class USER_APP_LIST {
	
	public String appName = "";
	public boolean runStatus = false;
	public boolean autoStart = false;
	public String Metadata = "";
	
	public USER_APP_LIST()
	{
		
	}

}
