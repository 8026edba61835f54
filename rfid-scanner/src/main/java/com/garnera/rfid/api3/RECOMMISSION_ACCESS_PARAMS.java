package com.garnera.rfid.api3;

/**
 * The structure definition contains a set of parameters necessary to perform RFID
 * Recommission tag operation.
 * This should be treated as private and not for exposing to public. 
 * 
 *
 */
class RECOMMISSION_ACCESS_PARAMS
{
	/** 
     * Specifies the operation code of the recommission command.  
     *
     */
	public RECOMMISSION_OPERATION_CODE opCode;
	/** 
     * Kill password 
     *
     */
	public long killPassword;
	/** 
     * Reserved for alignment 
     */
	public int[] reserved;
}
