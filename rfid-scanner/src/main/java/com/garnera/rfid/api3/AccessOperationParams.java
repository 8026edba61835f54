package com.garnera.rfid.api3;

/**
 * Bundle for one access operation: all parameter fields start null, and the code selects which one
 * applies.
 */
class AccessOperationParams
{
	public ACCESS_OPERATION_CODE m_AccessOperationCode;
	/**
	 * Starts false, so a single operation is assumed unless set.
	 */
	public boolean isPerformingAccessSequence = false;
	/**
	 * Read Access parameters
	 */
	public TagAccess.ReadAccessParams m_ReadAccessParams = null;
	/*
	 * Write Access Parameters
	 */
	public TagAccess.WriteAccessParams m_WriteAccessParams = null;
	/*
	 * Kill Access parameters
	 */
	public TagAccess.KillAccessParams m_KillAccessParams = null;
	/*
	 * Lock Access parameters
	 */
	public TagAccess.LockAccessParams m_LockAccessParams = null;
	/*
	 * Block Erase Access parameters
	 */
	public TagAccess.BlockEraseAccessParams m_BlockEraseAccessParams = null;
	/*
	 * Recommission Access parameters
	 */
	public TagAccess.RecommisionAccessParams m_RecommisionAccessParams = null;
	/*
	 * Block Permalock Access parameters
	 */
	public TagAccess.BlockPermalockAccessParams m_BlockPermalockAccessParams = null;
	/*
	 * NXP SetEas Access parameters
	 */
	public NXP.SetEASParams m_SetEASParams = null;
	/*
	 * NXP ReadProtect Access parameters
	 */
	public NXP.ReadProtectParams m_ReadProtectParams = null;
	/*
	 * NXP ResetReadProtect Access parameters
	 */
	public NXP.ResetReadProtectParams m_ResetReadProtectParams = null;
	/*
	 * NXP ChangeConfig Access parameters
	 */
	public NXP.ChangeConfigParams m_NXPChangeConfigParams = null;
	/*
	 * Impinj QT Write Access parameters
	 */
	public Impinj.QTWriteAccessParams m_QTWriteParams = null;
	/*
	 * Impinj QT Read Access parameters.
	 */
	public Impinj.QTReadAccessParams m_QTReadParams = null;
}
