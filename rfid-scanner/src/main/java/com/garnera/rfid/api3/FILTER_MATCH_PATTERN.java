/*
 * Defines five filter match-pattern constants with codes 0 to 4, each pairing a name with its
 * code; the private constructor keeps them the only instances, and there is no lookup from code
 * back to constant.
 */
package com.garnera.rfid.api3;

public class FILTER_MATCH_PATTERN
{
	public static final FILTER_MATCH_PATTERN A_AND_B        = new FILTER_MATCH_PATTERN("A_AND_B"       , 0);
	public static final FILTER_MATCH_PATTERN NOTA_AND_B     = new FILTER_MATCH_PATTERN("NOTA_AND_B"    , 1);
	public static final FILTER_MATCH_PATTERN NOTA_AND_NOTB  = new FILTER_MATCH_PATTERN("NOTA_AND_NOTB" , 2);
	public static final FILTER_MATCH_PATTERN A_AND_NOTB     = new FILTER_MATCH_PATTERN("A_AND_NOTB"    , 3);
	public static final FILTER_MATCH_PATTERN A              = new FILTER_MATCH_PATTERN("A"             , 4);
	
    private final String name;
	public final int ordinal;
	
	private FILTER_MATCH_PATTERN(String name, int ordinal) 
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Overload taking an int, so A_AND_NOTB.equals(3) is true while Object.equals keeps reference
	 * comparison.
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
