/*
 * Holds three truncate settings as fixed instances with codes 0 to 2, UNSPECIFIED first, and a
 * static TreeMap that turns a code back into its instance. The private constructor keeps these
 * three the only ones.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Whether a tag truncates its reply after a matching pre-filter.
 */
public class TRUNCATE_ACTION {
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_UNSPECIFIED = new TRUNCATE_ACTION("TRUNCATE_ACTION_UNSPECIFIED",0);
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_DO_NOT_TRUNCATE = new TRUNCATE_ACTION("TRUNCATE_ACTION_DO_NOT_TRUNCATE",1);
	public static final TRUNCATE_ACTION TRUNCATE_ACTION_TRUNCATE = new TRUNCATE_ACTION("TRUNCATE_ACTION_TRUNCATE",2);
	
	private final String name;
	public final int ordinal;
	private TRUNCATE_ACTION(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Compares the code alone, so TRUNCATE_ACTION_TRUNCATE.equals(2) is true.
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
	private static TreeMap truncateActionsMap = new TreeMap() ;
	
	static
	{
		truncateActionsMap.put(new Integer(TRUNCATE_ACTION_UNSPECIFIED.ordinal), TRUNCATE_ACTION_UNSPECIFIED);
		truncateActionsMap.put(new Integer(TRUNCATE_ACTION_DO_NOT_TRUNCATE.ordinal), TRUNCATE_ACTION_DO_NOT_TRUNCATE);
		truncateActionsMap.put(new Integer(TRUNCATE_ACTION_TRUNCATE.ordinal), TRUNCATE_ACTION_TRUNCATE);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TRUNCATE_ACTION GetTruncateActionValue(int value)
	{
		// Only 0, 1 and 2 resolve; any other code yields null.
		return (TRUNCATE_ACTION)truncateActionsMap.get(new Integer(value));
	}
}
