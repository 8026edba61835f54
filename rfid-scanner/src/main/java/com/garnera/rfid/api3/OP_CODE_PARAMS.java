/*
 * Groups one parameter struct per access operation kind: read, write, lock, kill, block erase,
 * block permalock, recommission, four NXP operations and two Impinj QT operations.
 */
package com.garnera.rfid.api3;

class OP_CODE_PARAMS {

	public READ_ACCESS_PARAMS readAccessParamsStruct;
	public WRITE_ACCESS_PARAMS writeAccessParamsStruct;
	public LOCK_ACCESS_PARAMS lockAccessParamsStruct;
	public KILL_ACCESS_PARAMS killAccessParamsStruct;
	public BLOCK_ERASE_ACCESS_PARAMS blockEraseAccessParamsStruct;
	public BLOCK_PERMALOCK_ACCESS_PARAMS blockPermalockAccessParamsStruct;
	public RECOMMISSION_ACCESS_PARAMS recommissionAccessParamsStruct;
	public NXP_SET_EAS_PARAMS setEASParamsStruct;
	public NXP_READ_PROTECT_PARAMS readProtectParamsStruct;
	public NXP_RESET_READ_PROTECT_PARAMS resetReadProtectParamsStruct;
	public NXP_CHANGE_CONFIG_PARAMS nxpChangeConfigParamsStruct;
	public IMPINJ_QT_READ_PARAMS QTReadParamsStruct;
    public IMPINJ_QT_WRITE_PARAMS QTWriteParamsStruct;
	/**
	 * Uses the same ACCESS_OPERATION_CODE type that NXP sets on AccessOperationParams, for example
	 * ACCESS_OPERATION_NXP_SET_EAS.
	 */
	public ACCESS_OPERATION_CODE opCode;
	public int[] reserved;
	
}
