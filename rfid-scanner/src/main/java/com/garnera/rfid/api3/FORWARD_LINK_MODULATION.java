/*
 * Defines three forward-link modulation constants with codes 0 to 2, each with a display name, and
 * a static map that turns a native integer code back into its constant; the private constructor
 * keeps these the only instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class FORWARD_LINK_MODULATION
{
	public static final FORWARD_LINK_MODULATION FORWARD_LINK_MODULATION_PR_ASK     = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_PR_ASK"    , 0);
	public static final FORWARD_LINK_MODULATION FORWARD_LINK_MODULATION_SSB_ASK    = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_SSB_ASK"   , 1);
    public static final FORWARD_LINK_MODULATION FORWARD_LINK_MODULATION_DSB_ASK    = new FORWARD_LINK_MODULATION("FORWARD_LINK_MODULATION_DSB_ASK"   , 2);

    private final String name;
	public final int ordinal;
	
	private FORWARD_LINK_MODULATION(String name, int ordinal) 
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

	/**
	 * Raw TreeMap keyed by boxed code; the static block fills it once the constants above exist,
	 * since static fields are initialized in source order.
	 */
	private static TreeMap forwardLinkModulationMap  = new TreeMap();	
	
	static 
	{
		forwardLinkModulationMap.put(new Integer(FORWARD_LINK_MODULATION_PR_ASK.ordinal)    , FORWARD_LINK_MODULATION_PR_ASK );
		forwardLinkModulationMap.put(new Integer(FORWARD_LINK_MODULATION_SSB_ASK.ordinal)   , FORWARD_LINK_MODULATION_SSB_ASK);
		forwardLinkModulationMap.put(new Integer(FORWARD_LINK_MODULATION_DSB_ASK.ordinal)   , FORWARD_LINK_MODULATION_DSB_ASK);
	}
	/**
	 * This method is used to map the native value to SDK types.
	 * @hide
	 */
	public static FORWARD_LINK_MODULATION GetForwardLinkModulationMapValue(int value)
	{
		// Casts the map result back to this type; an unknown code such as 3 yields null rather
		// than an exception.
		return (FORWARD_LINK_MODULATION)forwardLinkModulationMap.get(new Integer(value));	
	}
}
