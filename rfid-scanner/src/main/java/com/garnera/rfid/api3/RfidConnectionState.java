/*
 * Defines the reader connection states as a fixed set of private-constructed instances, each with
 * a display name and an int ordinal. GetRfidConnectionStateValue looks an ordinal up in a static
 * TreeMap, returning the one shared instance, so states can be compared with ==.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Connection state of a reader as kept by Events.
 */
public class RfidConnectionState {
	/**
	 * Ordinals run from 0 to 4 with no gaps, and each must be unique for the map lookup.
	 */
	public static final RfidConnectionState CONNECTION_IDLE = new RfidConnectionState("CONNECTION_IDLE",0);
	public static final RfidConnectionState CONNECTED = new RfidConnectionState("CONNECTED",1);
	public static final RfidConnectionState CONNECTION_LOST = new RfidConnectionState("CONNECTION_LOST",2);
	public static final RfidConnectionState READER_EXCEPTION = new RfidConnectionState("READER_EXCEPTION",3);
	public static final RfidConnectionState READER_INITIATED_DISCONNECTION = new RfidConnectionState("READER_INITIATED_DISCONNECTION",4);
	
	private final String name;
	public final int ordinal;
	private RfidConnectionState(String name, int ordinal)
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
	 * The map is created before the static block that fills it, because static initializers run in
	 * the order of the text.
	 */
	private static TreeMap connectionStatesMap = new TreeMap() ;
	
	static
	{
		connectionStatesMap.put(new Integer(CONNECTION_IDLE.ordinal), CONNECTION_IDLE);
		connectionStatesMap.put(new Integer(CONNECTED.ordinal), CONNECTED);
		connectionStatesMap.put(new Integer(CONNECTION_LOST.ordinal), CONNECTION_LOST);
		connectionStatesMap.put(new Integer(READER_EXCEPTION.ordinal), READER_EXCEPTION);
		connectionStatesMap.put(new Integer(READER_INITIATED_DISCONNECTION.ordinal), READER_INITIATED_DISCONNECTION);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static RfidConnectionState GetRfidConnectionStateValue(int value)
	{
		// For example, 1 gives CONNECTED, and 5 or -1 gives null.
		return (RfidConnectionState)connectionStatesMap.get(new Integer(value));
	}
}
