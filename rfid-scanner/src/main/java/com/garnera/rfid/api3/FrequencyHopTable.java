package com.garnera.rfid.api3;

public class FrequencyHopTable 
{
	FrequencyHopTable()
	{}
	/**
	* Hop table ID	
	*/
	int hopTableID;
	/**
	* Frequency values that are part of this frequency hop table.	
	*/
	int[] m_FrequencyHopValues;
	/**
	* Get the Frequency hop table id.
	*/
	public int getHopTableID() 
	{
		return hopTableID;
	}
	/**
	* Frequency values present in this frequency hop table.
	*/
	public int[] getFrequencyHopValues() 
	{
		// Returns the stored array itself, so changes made by a caller are visible in this object.
		return m_FrequencyHopValues;
	}
	
	
	
}
