package com.garnera.rfid.api3;

/**
 * AccessOperationResult Contains functions to get the output of the tag access operations such as Impinj QT or Nxp ChangeConfig
 */
public class AccessOperationResult
{
	/**
	 * Both fields start null; which one is filled depends on the operation that produced the
	 * result.
	 */
	public ImpinjQTData ImpinjQTData = null;
	public NXPChangeConfigResult NXPChangeConfigResult = null;

	/**
	 * Parameterless constructor
	 */
	AccessOperationResult()
	{
		
	}
}
