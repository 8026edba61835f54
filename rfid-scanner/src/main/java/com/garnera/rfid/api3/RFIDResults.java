/*
 * Defines the native result codes as singleton instances, each holding a name for messages and its
 * int ordinal. A static TreeMap from ordinal to instance lets GetRfidStatusValue map an int back
 * to the same object. That is why callers such as ReaderCapabilities.getReaderCaps can test a
 * result by reference against RFID_API_SUCCESS.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Result codes of the native calls; ordinal is the value exchanged with native code.
 */
public class RFIDResults {
	/**
	 * Ordinals run from 0 to 12 with no gaps and must stay unique, since the map below keeps only
	 * the last constant put for each ordinal.
	 */
	public static final RFIDResults RFID_API_SUCCESS = new RFIDResults("RFID_API_SUCCESS",0);
	public static final RFIDResults RFID_API_PARAM_ERROR = new RFIDResults("RFID_API_PARAM_ERROR",1);
	public static final RFIDResults RFID_API_PARAM_OUT_OF_RANGE = new RFIDResults("RFID_API_PARAM_OUT_OF_RANGE",2);
	public static final RFIDResults RFID_API_UNKNOWN_ERROR = new RFIDResults("RFID_API_UNKNOWN_ERROR",3);
	public static final RFIDResults RFID_INVALID_SOCKET = new RFIDResults("RFID_INVALID_SOCKET",4);
	public static final RFIDResults RFID_NO_INVENTORY_IN_PROGRESS = new RFIDResults("RFID_NO_INVENTORY_IN_PROGRESS",5);
	public static final RFIDResults RFID_FILTER_NO_FILTER = new RFIDResults("RFID_FILTER_NO_FILTER",6);
	public static final RFIDResults RFID_NO_READ_TAGS = new RFIDResults("RFID_NO_READ_TAGS",7);
	public static final RFIDResults RFID_CONNECTION_FAILED = new RFIDResults("RFID_CONNECTION_FAILED",8);
	public static final RFIDResults RFID_CONNECTION_LOST = new RFIDResults("RFID_CONNECTION_LOST",9);
	public static final RFIDResults RFID_INVALID_HANDLE = new RFIDResults("RFID_INVALID_HANDLE",10);
	public static final RFIDResults RFID_ACCESS_TAG_NOT_FOUND = new RFIDResults("RFID_ACCESS_TAG_NOT_FOUND",11);
	public static final RFIDResults RFID_NO_EVENT_DATA = new RFIDResults("RFID_NO_EVENT_DATA",12);
	
	private final String name;
	public final int ordinal;
	private RFIDResults(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * This overloads Object.equals rather than overriding it: RFID_CONNECTION_LOST.equals(9) is
	 * true, but equals(Object) and == compare identity only.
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
	/**
	 * The map is created before the static block because static initializers run in the order of
	 * the text. The constants are declared above it, so each one is already built when it is put.
	 */
	private static TreeMap rfidResultsMap = new TreeMap() ;
	
	static
	{
		rfidResultsMap.put(new Integer(RFID_API_SUCCESS.ordinal), RFID_API_SUCCESS);
		rfidResultsMap.put(new Integer(RFID_API_PARAM_ERROR.ordinal), RFID_API_PARAM_ERROR);
		rfidResultsMap.put(new Integer(RFID_API_PARAM_OUT_OF_RANGE.ordinal), RFID_API_PARAM_OUT_OF_RANGE);
		rfidResultsMap.put(new Integer(RFID_API_UNKNOWN_ERROR.ordinal), RFID_API_UNKNOWN_ERROR);
		rfidResultsMap.put(new Integer(RFID_INVALID_SOCKET.ordinal), RFID_INVALID_SOCKET);
		rfidResultsMap.put(new Integer(RFID_NO_INVENTORY_IN_PROGRESS.ordinal), RFID_NO_INVENTORY_IN_PROGRESS);
		rfidResultsMap.put(new Integer(RFID_FILTER_NO_FILTER.ordinal), RFID_FILTER_NO_FILTER);
		rfidResultsMap.put(new Integer(RFID_NO_READ_TAGS.ordinal), RFID_NO_READ_TAGS);
		rfidResultsMap.put(new Integer(RFID_CONNECTION_FAILED.ordinal), RFID_CONNECTION_FAILED);
		rfidResultsMap.put(new Integer(RFID_CONNECTION_LOST.ordinal), RFID_CONNECTION_LOST);
		rfidResultsMap.put(new Integer(RFID_INVALID_HANDLE.ordinal), RFID_INVALID_HANDLE);
		rfidResultsMap.put(new Integer(RFID_ACCESS_TAG_NOT_FOUND.ordinal), RFID_ACCESS_TAG_NOT_FOUND);
		rfidResultsMap.put(new Integer(RFID_NO_EVENT_DATA.ordinal), RFID_NO_EVENT_DATA);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static RFIDResults GetRfidStatusValue(int value)
	{
		// 0 gives RFID_API_SUCCESS and 12 gives RFID_NO_EVENT_DATA. Any value from 13 up, or any
		// negative value, gives null, so a caller must handle null before calling methods on the
		// result.
		return (RFIDResults)rfidResultsMap.get(new Integer(value));
	}
}
