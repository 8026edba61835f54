package com.garnera.rfid.api3;

public class RFModeTableEntry
{

	int modeIdentifer;
	int bdrValue;
	MODULATION modulation;
	DIVIDE_RATIO divideRatio;
	FORWARD_LINK_MODULATION forwardLinkModulationType;
	int pieValue;
	int minTariValue;
	int maxTariValue;
	int stepTariValue;
	SPECTRAL_MASK_INDICATOR spectralMaskIndicator;
	boolean epcHAGTCConformance;
	
	/**
	 * Leaves every field at its default (zeros, null enum references, false) until code in this
	 * package fills it. The getters return whatever is there without checks.
	 */
	RFModeTableEntry()
	{
		
	}

	public int getBdrValue()
	{
		return bdrValue;
	}

	public DIVIDE_RATIO getDivideRatio()
	{
		return divideRatio;
	}

	public boolean isEpcHAGTCConformance()
	{
		return epcHAGTCConformance;
	}

	public FORWARD_LINK_MODULATION getForwardLinkModulationType()
	{
		return forwardLinkModulationType;
	}

	public int getMaxTariValue()
	{
		return maxTariValue;
	}

	public int getMinTariValue()
	{
		return minTariValue;
	}

	public int getStepTariValue()
	{
		return stepTariValue;
	}

	public int getModeIdentifer()
	{
		return modeIdentifer;
	}

	public MODULATION getModulation()
	{
		return modulation;
	}

	public int getPieValue()
	{
		return pieValue;
	}

	public SPECTRAL_MASK_INDICATOR getSpectralMaskIndicator()
	{
		return spectralMaskIndicator;
	}
}
