/*
 * Holds three fixed report trigger instances with codes 0 to 2, and a static TreeMap that converts
 * a code back to its instance. The private constructor keeps these three the only instances.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * When a tag visibility event is reported.
 */
public class TAG_EVENT_REPORT_TRIGGER {
	public static final TAG_EVENT_REPORT_TRIGGER NEVER = new TAG_EVENT_REPORT_TRIGGER("NEVER",0);
	public static final TAG_EVENT_REPORT_TRIGGER IMMEDIATE = new TAG_EVENT_REPORT_TRIGGER("IMMEDIATE",1);
	public static final TAG_EVENT_REPORT_TRIGGER MODERATED = new TAG_EVENT_REPORT_TRIGGER("MODERATED",2);
	
	private final String name;
	public final int ordinal;
	private TAG_EVENT_REPORT_TRIGGER(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Matches by code only, so IMMEDIATE.equals(1) is true.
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
	private static TreeMap reportTriggersMap = new TreeMap() ;
	
	static
	{
		reportTriggersMap.put(new Integer(NEVER.ordinal), NEVER);
		reportTriggersMap.put(new Integer(IMMEDIATE.ordinal), IMMEDIATE);
		reportTriggersMap.put(new Integer(MODERATED.ordinal), MODERATED);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TAG_EVENT_REPORT_TRIGGER GetTagEventReportTriggerValue(int value)
	{
		// A code of 3 or more, or a negative one, yields null.
		return (TAG_EVENT_REPORT_TRIGGER)reportTriggersMap.get(new Integer(value));
	}
}
