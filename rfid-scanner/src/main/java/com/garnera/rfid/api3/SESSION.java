/*
 * Defines the four inventory sessions as shared instances, each with a display name and an ordinal
 * from 0 to 3. A static TreeMap lets GetSessionValue map an int back to its instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Inventory session used for singulation.
 */
public class SESSION {
	public static final SESSION SESSION_S0 = new SESSION("SESSION_S0",0);
	public static final SESSION SESSION_S1 = new SESSION("SESSION_S1",1);
	public static final SESSION SESSION_S2 = new SESSION("SESSION_S2",2);
	public static final SESSION SESSION_S3 = new SESSION("SESSION_S3",3);
	
	private final String name;
	public final int ordinal;
	private SESSION(String name, int ordinal)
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
	/**
	 * This line must stay above the static block, since static initializers run in order and the
	 * block puts into this map.
	 */
	private static TreeMap sessionsMap = new TreeMap() ;
	
	static
	{
		sessionsMap.put(new Integer(SESSION_S0.ordinal), SESSION_S0);
		sessionsMap.put(new Integer(SESSION_S1.ordinal), SESSION_S1);
		sessionsMap.put(new Integer(SESSION_S2.ordinal), SESSION_S2);
		sessionsMap.put(new Integer(SESSION_S3.ordinal), SESSION_S3);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static SESSION GetSessionValue(int value)
	{
		// For example, 2 gives SESSION_S2, and 4 gives null.
		return (SESSION)sessionsMap.get(new Integer(value));
	}
}
