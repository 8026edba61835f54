/*
 * Defines two divide-ratio constants with codes 0 and 1, plus a static map that turns a native
 * integer code back into its constant; the private constructor keeps these the only instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class DIVIDE_RATIO
{
	public static final DIVIDE_RATIO DR_8      = new DIVIDE_RATIO("DR_8"     , 0);
	public static final DIVIDE_RATIO DR_64_3   = new DIVIDE_RATIO("DR_64_3"  , 1);
	
    private final String name;
	public final int ordinal;
	
	private DIVIDE_RATIO(String name, int ordinal) 
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	public boolean equals(int val) 
	{
		return (val == ordinal);
	}
	public int getValue() 
	{
		return ordinal;
	}
	public String toString() 
	{
		return name;
	}
	
	private static TreeMap divideRatioMap = new TreeMap();	

	static 
	{
		divideRatioMap.put(new Integer(DR_8.ordinal)      , DR_8   );
		divideRatioMap.put(new Integer(DR_64_3.ordinal)   , DIVIDE_RATIO.DR_64_3);
	}
	
	/**
	 * This method is used to map the native value to SDK types.
	 * @hide
	 */
	public static DIVIDE_RATIO GetDivideRatioValue(int value)
	{
		// Looks up the boxed code in the map; any code other than 0 or 1 gives null.
		return (DIVIDE_RATIO)divideRatioMap.get(new Integer(value));
	}
}
