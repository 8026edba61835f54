/*
 * Defines three filter-action constants with codes 0 to 2; the private constructor keeps these the
 * only instances, and there is no lookup from code back to constant.
 */
package com.garnera.rfid.api3;

public class FILTER_ACTION
{
	public static final FILTER_ACTION FILTER_ACTION_DEFAULT       = new FILTER_ACTION("FILTER_ACTION_DEFAULT"       , 0);
	public static final FILTER_ACTION FILTER_ACTION_STATE_AWARE   = new FILTER_ACTION("FILTER_ACTION_STATE_AWARE"   , 1);
	public static final FILTER_ACTION FILTER_ACTION_STATE_UNAWARE = new FILTER_ACTION("FILTER_ACTION_STATE_UNAWARE" , 2);		
	
    private final String name;
	public final int ordinal;
	
	private FILTER_ACTION(String name, int ordinal) 
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Compares only the integer code, e.g. FILTER_ACTION_STATE_AWARE.equals(1) is true.
	 */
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
}
