package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * Class that provides the list of Frequency Hop tables configured on the Reader.
 *
 */

public class FrequencyHopInfo 
{
	/**
	 * Holds FrequencyHopTable objects and is filled inside the package.
	 */
	ArrayList m_FrepuencyHopTables = new ArrayList(); 
	
	FrequencyHopInfo()
	{}
	/**
	 * Return the number of frequency tables configured on the reader
	 * @return Number of Frequency tables.	
	 */	
	public int Length()
	{
		// Gives the upper bound for getFrepuencyHopTablesInfo: valid indexes are 0 to Length() -
		// 1.
		return m_FrepuencyHopTables.size();
	}
	/**
	 * Gets the Frequency details present at the given index.
	 * @param index	Index at which details about the list of frequency tables has to be obtained.	
	 * @return	Details about the list of frequency tables.
	 */
	public FrequencyHopTable getFrepuencyHopTablesInfo(int index)
	{
		// An index out of range throws IndexOutOfBoundsException from ArrayList.
		return (FrequencyHopTable)(m_FrepuencyHopTables.get(index));
	}

}
