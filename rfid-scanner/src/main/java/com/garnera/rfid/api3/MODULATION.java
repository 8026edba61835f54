/*
 * Defines four modulation constants with names and codes 0 to 3. A static TreeMap, filled after
 * the constants are built, maps a raw code back to its instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class MODULATION 
{
	private final String name;
	public final int ordinal;
	private MODULATION(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	public boolean equals(int val) {
		return val == ordinal;
    }
	
	public int getValue() {
		return ordinal;
	}
	
	public String toString() {
		return name;
	}
	
	public static final MODULATION MV_FM0		= new MODULATION("MV_FM0",0);
	public static final MODULATION MV_2			= new MODULATION("MV_2",1);
    public static final MODULATION MV_4			= new MODULATION("MV_4",2);
	public static final MODULATION MV_8			= new MODULATION("MV_8",3);
	
	/**
	 * This is a raw map keyed by boxed Integer codes, filled once in the static block below.
	 */
	private static TreeMap modulationMap;

	/**
	 * This block must stay after the constant declarations, or getValue would be called on null
	 * fields while the class initializes.
	 */
	static
	{
		 modulationMap = new TreeMap();
		 modulationMap.put(new Integer(MV_FM0.getValue()), MV_FM0);
		 modulationMap.put(new Integer(MV_2.getValue()), MV_2);
		 modulationMap.put(new Integer(MV_4.getValue()), MV_4);
		 modulationMap.put(new Integer(MV_8.getValue()), MV_8);
	} 
	
	/**
	 * Returns null for any code that is not 0 to 3; for example, 1 gives MV_2 and 5 gives null.
	 */
	public static MODULATION GetModulationValue(int val)
	{
		return (MODULATION) modulationMap.get(new Integer(val));
	}
}
