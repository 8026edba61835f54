package com.garnera.rfid.api3;

/**
 * RUN_STATUS contains the information regarding running the operation
 * in detached or reported mode.
 * 
 * 
 */
public class RUN_STATUS
{
    /** 
     * Define this parameter if operation is needed to be run in detached mode.
     * TRUE will run it in "Detached Mode".
     *
     */
	private boolean runStatus;

	/**
	 * Defaults to false, so a RUN_STATUS that is never set means not detached.
	 */
	public boolean getRunStatus()
	{
		return this.runStatus;
	}
	
	public void setRunStatus(boolean status)
	{
		this.runStatus=status;
	}
	

}
