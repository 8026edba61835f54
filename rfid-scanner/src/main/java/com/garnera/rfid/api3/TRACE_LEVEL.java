/*
 * Defines six trace levels as fixed instances, OFF at 0 and five single-bit levels from 1 to 16,
 * with a static TreeMap from code to instance. Lookup matches whole codes only, so a combined
 * level value does not map back to an instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Trace levels; the ordinals are bit flags, so several levels add up to one value.
 */
public class TRACE_LEVEL {
	/**
	 * OFF is 0 and sets no bit, so OR-ing it into a combination changes nothing.
	 */
	public static final TRACE_LEVEL TRACE_LEVEL_OFF = new TRACE_LEVEL("TRACE_LEVEL_OFF",0);
	public static final TRACE_LEVEL TRACE_LEVEL_FATAL = new TRACE_LEVEL("TRACE_LEVEL_FATAL",1);
	public static final TRACE_LEVEL TRACE_LEVEL_ERROR = new TRACE_LEVEL("TRACE_LEVEL_ERROR",2);
	public static final TRACE_LEVEL TRACE_LEVEL_WARNING = new TRACE_LEVEL("TRACE_LEVEL_WARNING",4);
	public static final TRACE_LEVEL TRACE_LEVEL_INFO = new TRACE_LEVEL("TRACE_LEVEL_INFO",8);
	public static final TRACE_LEVEL TRACE_LEVEL_VERBOSE = new TRACE_LEVEL("TRACE_LEVEL_VERBOSE",16);
	
	private final String name;
	public final int ordinal;
	private TRACE_LEVEL(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * An exact comparison: TRACE_LEVEL_ERROR.equals(2) is true, while equals(3), which is FATAL
	 * plus ERROR, is false.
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
	private static TreeMap traceLevelsMap = new TreeMap() ;
	
	static
	{
		traceLevelsMap.put(new Integer(TRACE_LEVEL_OFF.ordinal), TRACE_LEVEL_OFF);
		traceLevelsMap.put(new Integer(TRACE_LEVEL_FATAL.ordinal), TRACE_LEVEL_FATAL);
		traceLevelsMap.put(new Integer(TRACE_LEVEL_ERROR.ordinal), TRACE_LEVEL_ERROR);
		traceLevelsMap.put(new Integer(TRACE_LEVEL_WARNING.ordinal), TRACE_LEVEL_WARNING);
		traceLevelsMap.put(new Integer(TRACE_LEVEL_INFO.ordinal), TRACE_LEVEL_INFO);
		traceLevelsMap.put(new Integer(TRACE_LEVEL_VERBOSE.ordinal), TRACE_LEVEL_VERBOSE);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TRACE_LEVEL GetTraceLevelValue(int value)
	{
		// Resolves 0, 1, 2, 4, 8 and 16; a sum such as 3 (FATAL | ERROR) or 24 returns null.
		return (TRACE_LEVEL)traceLevelsMap.get(new Integer(value));
	}
}
