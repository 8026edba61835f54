/*
 * Lists the five tag visibility events as fixed instances with codes 0 to 4. A static TreeMap,
 * filled when the class loads, maps each code back to its instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Visibility event reported with a tag.
 */
public class TAG_EVENT {
	public static final TAG_EVENT UNKNOWN_STATE = new TAG_EVENT("UNKNOWN_STATE",0);
	public static final TAG_EVENT NEW_TAG_VISIBLE = new TAG_EVENT("NEW_TAG_VISIBLE",1);
	public static final TAG_EVENT TAG_NOT_VISIBLE = new TAG_EVENT("TAG_NOT_VISIBLE",2);
	public static final TAG_EVENT TAG_BACK_TO_VISIBILITY = new TAG_EVENT("TAG_BACK_TO_VISIBILITY",3);
	public static final TAG_EVENT NONE = new TAG_EVENT("NONE",4);
	
	private final String name;
	public final int ordinal;
	private TAG_EVENT(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * True when val is this event's code; for example, NEW_TAG_VISIBLE.equals(1) is true.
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
	private static TreeMap tagEventsMap = new TreeMap() ;
	
	static
	{
		tagEventsMap.put(new Integer(UNKNOWN_STATE.ordinal), UNKNOWN_STATE);
		tagEventsMap.put(new Integer(NEW_TAG_VISIBLE.ordinal), NEW_TAG_VISIBLE);
		tagEventsMap.put(new Integer(TAG_NOT_VISIBLE.ordinal), TAG_NOT_VISIBLE);
		tagEventsMap.put(new Integer(TAG_BACK_TO_VISIBILITY.ordinal), TAG_BACK_TO_VISIBILITY);
		tagEventsMap.put(new Integer(NONE.ordinal), NONE);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TAG_EVENT GetTagEventValue(int value)
	{
		// Only 0 to 4 are keys, so any other code gives null.
		return (TAG_EVENT)tagEventsMap.get(new Integer(value));
	}
}
