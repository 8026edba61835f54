/*
 * Defines three GPI port-state constants (low 0, high 1, unknown 2) and a static map that turns a
 * native integer code back into its constant; the private constructor keeps these the only
 * instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class GPI_PORT_STATE
{
	public static final  GPI_PORT_STATE  GPI_PORT_STATE_LOW = new GPI_PORT_STATE("GPI_PORT_STATE_LOW"     ,0);
	public static final  GPI_PORT_STATE  GPI_PORT_STATE_HIGH = new GPI_PORT_STATE("GPI_PORT_STATE_HIGH"   ,1);
	public static final  GPI_PORT_STATE  GPI_PORT_STATE_UNKNOWN = new GPI_PORT_STATE("GPI_PORT_STATE_UNKNOWN" ,2);
	
    private final String name;
	public final int ordinal;
	
	private GPI_PORT_STATE(String name, int ordinal) 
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
	
	private static TreeMap gpiPortStateMap = new TreeMap();
	
	/**
	 * Runs after the constants and the map field are initialized, so every stored value is
	 * non-null.
	 */
	static 
	{
		gpiPortStateMap.put(new Integer(GPI_PORT_STATE_LOW.ordinal)           , GPI_PORT_STATE_LOW                    );
		gpiPortStateMap.put(new Integer(GPI_PORT_STATE_HIGH.ordinal)          , GPI_PORT_STATE_HIGH                   );
		gpiPortStateMap.put(new Integer(GPI_PORT_STATE_UNKNOWN.ordinal)       , GPI_PORT_STATE_UNKNOWN                );
	}
	/**
	 * This method is used to map the native value to SDK types.
	 * @hide
	 */
	public static GPI_PORT_STATE GetGpiPortState(int value)
	{
		  // Returns null for a code outside 0 to 2, not GPI_PORT_STATE_UNKNOWN.
		  return (GPI_PORT_STATE)gpiPortStateMap.get(new Integer(value));
	}

}
