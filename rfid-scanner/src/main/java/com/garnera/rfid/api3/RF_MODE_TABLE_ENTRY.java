package com.garnera.rfid.api3;

/**
 * 
 * This structure is used at the interface level for sending back the RF mode
 * table values to the host for standard catch operation.
 * 
 * 
 */

class RF_MODE_TABLE_ENTRY
{
	public int modeIdentifer;

	public int bdrValue;

	public MODULATION modulation;
	/**
	 * Each enum-typed field here is paired with an int field. The two are set independently, so
	 * both must be filled for an entry to be consistent.
	 */
	public int enumModulation;

	public DIVIDE_RATIO divideRatio;
	public int enumDivideRatio;

	public FORWARD_LINK_MODULATION forwardLinkModulationType;
	public int enumForwardLinkModulationType;

	public int pieValue;

	public int minTariValue;

	public int maxTariValue;

	public int stepTariValue;

	SPECTRAL_MASK_INDICATOR spectralMaskIndicator;
	public int enumSpectralMaskIndicator;

	/*
	 * Indicates whether the RF mode conforms to the EPC HAG TC parameters for
	 * data rates and forward and reverse modulation.
	 */
	boolean epcHAGTCConformance;

	int[] reserved;
}
