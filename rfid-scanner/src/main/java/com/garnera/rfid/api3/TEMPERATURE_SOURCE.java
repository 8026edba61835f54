/*
 * Provides the two temperature source instances, AMBIENT with code 0 and PA with code 1, and a
 * static TreeMap that converts a code back to one of them.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Where a temperature alarm was measured.
 */
public class TEMPERATURE_SOURCE {
	public static final TEMPERATURE_SOURCE AMBIENT = new TEMPERATURE_SOURCE("AMBIENT",0);
	public static final TEMPERATURE_SOURCE PA = new TEMPERATURE_SOURCE("PA",1);
	
	private final String name;
	public final int ordinal;
	private TEMPERATURE_SOURCE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Compares only the code, so PA.equals(1) is true.
	 */
	public boolean equals(int val)
	{
		return val == this.ordinal ? true : false ;
	}
	
	public int getValue()
	{
		return this.ordinal;
	}
	
	public String toString()
	{
		return name;
	}
	private static TreeMap temperatureSourcesMap = new TreeMap() ;
	
	static
	{
		temperatureSourcesMap.put(new Integer(AMBIENT.ordinal), AMBIENT);
		temperatureSourcesMap.put(new Integer(PA.ordinal), PA);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TEMPERATURE_SOURCE GetTemperatureSourceValue(int value)
	{
		// Any code other than 0 or 1 gives null.
		return (TEMPERATURE_SOURCE)temperatureSourcesMap.get(new Integer(value));
	}
}
