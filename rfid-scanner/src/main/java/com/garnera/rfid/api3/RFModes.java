package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Contains the RF mode tables supported by the reader.
 * 
 */
public class RFModes
{
	
	ArrayList m_RFModeTables;

	RFModes()
	{
		m_RFModeTables = new ArrayList();
	}
	
	public int Length()
	{
		return this.m_RFModeTables.size();
	}
	/**
	 * Throws IndexOutOfBoundsException outside 0 to Length() - 1; the list must hold RFModeTable
	 * objects.
	 */
	public RFModeTable getRFModeTableInfo(int index)
	{
		return (RFModeTable)this.m_RFModeTables.get(index);
	}
}
