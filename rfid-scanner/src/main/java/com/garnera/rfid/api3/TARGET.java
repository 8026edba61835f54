/*
 * Declares five fixed TARGET instances with codes 0 to 4, the four inventoried states followed by
 * SL, and a static TreeMap that looks up an instance by its code. The private constructor keeps
 * these the only instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Flag a state-aware pre-filter acts on: one of the four inventoried flags or the SL flag.
 */
public class TARGET {
	public static final TARGET TARGET_INVENTORIED_STATE_S0 = new TARGET("TARGET_INVENTORIED_STATE_S0",0);
	public static final TARGET TARGET_INVENTORIED_STATE_S1 = new TARGET("TARGET_INVENTORIED_STATE_S1",1);
	public static final TARGET TARGET_INVENTORIED_STATE_S2 = new TARGET("TARGET_INVENTORIED_STATE_S2",2);
	public static final TARGET TARGET_INVENTORIED_STATE_S3 = new TARGET("TARGET_INVENTORIED_STATE_S3",3);
	/**
	 * TARGET_SL takes code 4, right after codes 0 to 3 for S0 to S3, so inventoried state Sn has
	 * code n.
	 */
	public static final TARGET TARGET_SL = new TARGET("TARGET_SL",4);
	
	private final String name;
	public final int ordinal;
	private TARGET(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Compares codes only, so TARGET_INVENTORIED_STATE_S2.equals(2) is true.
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
	private static TreeMap targetsMap = new TreeMap() ;
	
	static
	{
		targetsMap.put(new Integer(TARGET_INVENTORIED_STATE_S0.ordinal), TARGET_INVENTORIED_STATE_S0);
		targetsMap.put(new Integer(TARGET_INVENTORIED_STATE_S1.ordinal), TARGET_INVENTORIED_STATE_S1);
		targetsMap.put(new Integer(TARGET_INVENTORIED_STATE_S2.ordinal), TARGET_INVENTORIED_STATE_S2);
		targetsMap.put(new Integer(TARGET_INVENTORIED_STATE_S3.ordinal), TARGET_INVENTORIED_STATE_S3);
		targetsMap.put(new Integer(TARGET_SL.ordinal), TARGET_SL);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TARGET GetTargetValue(int value)
	{
		// Codes other than 0 to 4 yield null.
		return (TARGET)targetsMap.get(new Integer(value));
	}
}
