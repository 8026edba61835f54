package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * SL flag state that tags must have to take part in singulation.
 */
public class SL_FLAG {
	public static final SL_FLAG SL_FLAG_ASSERTED = new SL_FLAG("SL_FLAG_ASSERTED",0);
	public static final SL_FLAG SL_FLAG_DEASSERTED = new SL_FLAG("SL_FLAG_DEASSERTED",1);
	public static final SL_FLAG SL_ALL = new SL_FLAG("SL_ALL",2);
	
	private final String name;
	public final int ordinal;
	private SL_FLAG(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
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
	private static TreeMap slFlagsMap = new TreeMap() ;
	
	static
	{
		slFlagsMap.put(new Integer(SL_FLAG_ASSERTED.ordinal), SL_FLAG_ASSERTED);
		slFlagsMap.put(new Integer(SL_FLAG_DEASSERTED.ordinal), SL_FLAG_DEASSERTED);
		slFlagsMap.put(new Integer(SL_ALL.ordinal), SL_ALL);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static SL_FLAG GetSLFlagValue(int value)
	{
		return (SL_FLAG)slFlagsMap.get(new Integer(value));
	}
}
