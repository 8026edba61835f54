/*
 * Plain counters of reader operation outcomes, with one success and one failure count per
 * operation, covering identification, reads, writes, kills, locks, block operations and further
 * tag commands. The counts are Java ints, so past 2147483647 they wrap to negative; no method here
 * resets or updates them.
 */
package com.garnera.rfid.api3;

class READER_STATS {
    /**
     * Each success and failure pair is independent, and an operation's total attempts is the sum
     * of its two counts; for example, 90 successful reads plus 10 failed reads gives 100.
     */
    public int identifiedSuccessCount;          
    public int identifiedFailureCount;          
    public int	readSuccessCount;                  
    public int	readFailureCount;                  
    public int	writeSuccessCount;                 
    public int	writeFailureCount;                 
    public int	killSuccessCount;                  
    public int	killFailureCount;                  
    public int	lockSuccessCount;                  
    public int	lockFailureCount;                  
    public int	blockWriteSuccessCount;            
    public int	blockWriteFailureCount;            
    public int	blockEraseSuccessCount;            
    public int	blockEraseFailureCount;            
    public int	blockPermalockSuccessCount;        
    public int	blockPermalockFailureCount;        
    public int nxpChangeEASSuccessCount;        
    public int nxpChangeEASFailureCount;        
    public int nxpEASAlarmSuccessCount;         
    public int nxpEASAlarmFailureCount;         
    public int nxpReadProtectSuccessCount;      
    public int nxpReadProtectFailureCount;      
    public int nxpResetReadProtectSuccessCount; 
    public int nxpResetReadProtectFailureCount; 
    public int nxpCalibrateSuccessCount;        
    public int nxpCalibrateFailureCount;        
    public int nxpChangeConfigSuccessCount;     
    public int nxpChangeConfigFailureCount;     
    public int impinjQTSuccessCount;            
    public int impinjQTFailureCount;            
    public int[] reserved;                   
 }
