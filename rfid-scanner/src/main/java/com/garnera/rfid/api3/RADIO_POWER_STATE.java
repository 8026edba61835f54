/*
 * Enum-like class with two fixed instances, OFF as 0 and ON as 1, and a static map from those ints
 * back to the instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class RADIO_POWER_STATE
{
	public static final RADIO_POWER_STATE	OFF = new RADIO_POWER_STATE("OFF", 0);
	public static final RADIO_POWER_STATE	ON = new RADIO_POWER_STATE("ON", 1);
    private final String name;
	public final int ordinal;
	private RADIO_POWER_STATE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;				
	}	
	/**
	 * This overloads equals rather than overriding it, comparing an int with the ordinal, so
	 * equals(1) is true only for ON.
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
	private static TreeMap radioPowerStateMap = new TreeMap() ;
	static
	{
		radioPowerStateMap.put(new Integer(RADIO_POWER_STATE.OFF.ordinal), RADIO_POWER_STATE.OFF);
		radioPowerStateMap.put(new Integer(RADIO_POWER_STATE.ON.ordinal), RADIO_POWER_STATE.ON);
	}
	/**
	 * Returns null for any value other than 0 or 1, and its return type is Object, so callers must
	 * cast the result.
	 */
	public static Object GetRadioPowerState(int Value) 
	{
        return radioPowerStateMap.get(new Integer(Value));
	}	
}
