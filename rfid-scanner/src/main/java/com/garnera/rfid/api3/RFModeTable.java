package com.garnera.rfid.api3;

import java.util.ArrayList;

public class RFModeTable
{

	int protocolID;

	/**
	 * A raw list expected to hold only RFModeTableEntry objects. Anything else fails the cast in
	 * getRFModeTableEntryInfo.
	 */
	ArrayList m_RFModeTableEntries;

	RFModeTable()
	{
		m_RFModeTableEntries = new ArrayList();
	}

	public int getProtocolID()
	{
		return this.protocolID;
	}

	public int length()
	{
		return this.m_RFModeTableEntries.size();
	}

	public RFModeTableEntry getRFModeTableEntryInfo(int index)
	{
		// An index outside 0 to length() - 1 throws IndexOutOfBoundsException.
		return (RFModeTableEntry) this.m_RFModeTableEntries.get(index);
	}
}
