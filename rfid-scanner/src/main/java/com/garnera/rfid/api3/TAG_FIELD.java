/*
 * Defines per-tag field selectors whose codes are single bits from 1 to 32, plus ALL_TAG_FIELDS at
 * 0xFFFF, and a static TreeMap from code to instance. Lookup and equals(int) both match a whole
 * code, so a combined mask does not resolve to any instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Tag fields kept per tag; the ordinals are bit flags and ALL_TAG_FIELDS sets every field.
 */
public class TAG_FIELD {
	public static final TAG_FIELD ANTENNA_ID = new TAG_FIELD("ANTENNA_ID",1);
	public static final TAG_FIELD FIRST_SEEN_TIME_STAMP = new TAG_FIELD("FIRST_SEEN_TIME_STAMP",2);
	public static final TAG_FIELD LAST_SEEN_TIME_STAMP = new TAG_FIELD("LAST_SEEN_TIME_STAMP",4);
	public static final TAG_FIELD PC = new TAG_FIELD("PC",8);
	public static final TAG_FIELD PEAK_RSSI = new TAG_FIELD("PEAK_RSSI",16);
	public static final TAG_FIELD TAG_SEEN_COUNT = new TAG_FIELD("TAG_SEEN_COUNT",32);
	/**
	 * 0xFFFF is 65535, which has all six field bits, 1 through 32, set.
	 */
	public static final TAG_FIELD ALL_TAG_FIELDS = new TAG_FIELD("ALL_TAG_FIELDS",0xFFFF);
	
	private final String name;
	public final int ordinal;
	private TAG_FIELD(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * An exact match, not a bit test: PC.equals(8) is true, but PC.equals(9), the mask of
	 * ANTENNA_ID and PC, is false.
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
	private static TreeMap tagFieldsMap = new TreeMap() ;
	
	static
	{
		tagFieldsMap.put(new Integer(ANTENNA_ID.ordinal), ANTENNA_ID);
		tagFieldsMap.put(new Integer(FIRST_SEEN_TIME_STAMP.ordinal), FIRST_SEEN_TIME_STAMP);
		tagFieldsMap.put(new Integer(LAST_SEEN_TIME_STAMP.ordinal), LAST_SEEN_TIME_STAMP);
		tagFieldsMap.put(new Integer(PC.ordinal), PC);
		tagFieldsMap.put(new Integer(PEAK_RSSI.ordinal), PEAK_RSSI);
		tagFieldsMap.put(new Integer(TAG_SEEN_COUNT.ordinal), TAG_SEEN_COUNT);
		tagFieldsMap.put(new Integer(ALL_TAG_FIELDS.ordinal), ALL_TAG_FIELDS);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static TAG_FIELD GetTagFieldValue(int value)
	{
		// Only the seven defined codes resolve; a combination such as 9, or 0, yields null.
		return (TAG_FIELD)tagFieldsMap.get(new Integer(value));
	}
}
