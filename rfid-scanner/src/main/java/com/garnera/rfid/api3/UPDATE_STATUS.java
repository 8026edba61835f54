/*
 * Package-private holder of an update percentage and its accompanying info text.
 */
package com.garnera.rfid.api3;

class UPDATE_STATUS{
	
	public int  percentage;
	public String updateInfo;

}
