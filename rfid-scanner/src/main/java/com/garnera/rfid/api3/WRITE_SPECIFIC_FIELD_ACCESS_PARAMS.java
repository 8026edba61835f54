package com.garnera.rfid.api3;

/**
 * <p>
 * Specific Field Write access parameters
 * </p>
 * <br/>
 * Parameters to PerformAccessSequence corresponding to WriteSpecificFieldAccess
 * 
 */
class WRITE_SPECIFIC_FIELD_ACCESS_PARAMS
{
    /**
     * Length of writeData
     */
    short writeDataLength;
    
    /**
     * Access password
     */
    long accessPassword;
    
    /**
     * Array of data elements to be written
     */
    byte[] writeData;
    
    /**
     * Reserved for future use
     */
    int[] reserved;
    
}
