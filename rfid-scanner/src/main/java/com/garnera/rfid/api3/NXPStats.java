package com.garnera.rfid.api3;

/**<br>
 * This class defines the NXP Stats<br>
 * The following are the attributes associated with NXP stats:<br>
 *  
 *  
 */
public class NXPStats {
	
	/** 
     * Constructor.
     */
	NXPStats(){
	}

/** 
 * This method returns ChangeEAS Failure Count.
 * @return int   Number of change EAS operations that failed.
 */
	public int getChangeEASFailureCount(){
		// Every counter is a package-private int that no constructor sets, so each reads 0 until
		// code in this package assigns it.
		return m_ChangeEASFailureCount;
	}

/** 
 * This method returns ChangeEAS Success Count.
 * @return int   Number of change EAS operations that succeeded.
 */
	public int getChangeEASSuccessCount(){
		return m_ChangeEASSuccessCount;
	}

/** 
 * This method returns EASAlarm Failure Count.
 * @return int   Number of EAS alarm operations that failed.
 */
	public int getEASAlarmFailureCount(){
		return m_EASAlarmFailureCount;
	}

/** 
 * This method returns EASAlarm Success Count.
 * @return int   Number of EAS alarm operations that succeeded.
 */
	public int getEASAlarmSuccessCount(){
		return m_EASAlarmSuccessCount;
	}

/** 
 * This method returns ReadProtect Failure Count.
 * @return int   Number of Read Protection operations that failed.
 */
	public int getReadProtectFailureCount(){
		return m_ReadProtectFailureCount;
	}

/** 
 * This method returns ReadProtect Success Count.
 * @return int   Number of Read Protection operations that succeeded.
 */
    public int getReadProtectSuccessCount(){
		return m_ReadProtectSuccessCount;
	}

/** 
 * This method returns ResetReadProtect Failure Count.
 * @return int   Number of Reset Read Protection operations that failed.
 */
	public int getResetReadProtectFailureCount(){
		return m_ResetReadProtectFailureCount;
	}

/** 
 * This method returns ResetReadProtect Success Count.
 * @return int   Number of Reset Read Protection operations that succeeded.
 */
	public int getResetReadProtectSuccessCount(){
		return m_ResetReadProtectSuccessCount;
	}

/** 
 * This method returns Calibrate Failure Count.
 * @return int   Number of Calibration operations that failed.
 */
	public int getCalibrateFailureCount(){
		return m_CalibrateFailureCount;
	}

/** 
 * This method returns Calibrate Success Count.
 * @return int   Number of Calibration operations that succeeded.
 */
	public int getCalibrateSuccessCount(){
		return m_CalibrateSuccessCount;
	}
	
	/** 
	 * This method returns ChangeConfigSuccess Count.
	 * @return int   Number of ChangeConfig operations that succeeded.
	 */
		public int getChangeConfigSuccessCount(){
			// Same rule as the other counters: 0 until assigned within this package.
			return m_ChangeConfigSuccessCount;
		}

	/** 
	 * This method returns ChangeConfig Failure Count.
	 * @return int   Number of ChangeConfig operations that failed.
	 */
		public int getChangeConfigFailureCount(){
			return m_ChangeConfigFailureCount;
		}
	/** 
     * This variable stores the NXP ChangeEAS Failure Count.
     */
	int m_ChangeEASFailureCount;
	/** 
     * This variable stores the NXP ChangeEAS Success Count.
     */	
    int m_ChangeEASSuccessCount;
	/** 
     * This variable stores the NXP EASAlarm Failure Count.
     */
    int m_EASAlarmFailureCount;
	/** 
     * This variable stores the NXP EASAlarm Success Count.
     */  	
    int m_EASAlarmSuccessCount;
	/** 
     * This variable stores the NXP ReadProtect Failure Count.
     */
    int m_ReadProtectFailureCount;
	/** 
     * This variable stores the NXP ReadProtect Success Count.
     */   
    int m_ReadProtectSuccessCount;
	/** 
     * This variable stores the NXP ResetReadProtect Failure Count.
     */
    int m_ResetReadProtectFailureCount;
	/** 
     * This variable stores the NXP ResetReadProtect Success Count.
     */     
    int m_ResetReadProtectSuccessCount;
	/** 
     * This variable stores the NXP Calibrate Failure Count.
     */
    int m_CalibrateFailureCount;
	/** 
     * This variable stores the NXP Calibrate Success Count.
     */     
    int m_CalibrateSuccessCount;
	/**
	 * Change config counters, unlike the fields above, have no field comments but follow the same
	 * rule: int, default 0, and set only from within this package.
	 */
	int m_ChangeConfigSuccessCount;
    int m_ChangeConfigFailureCount;

}
