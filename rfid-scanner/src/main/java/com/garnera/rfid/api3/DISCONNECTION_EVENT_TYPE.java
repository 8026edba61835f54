/*
 * Defines three disconnection event types as fixed constants, each pairing a display name with an
 * integer code, and a static map from code back to constant so native codes can be turned into
 * these objects.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Type of the disconnection event. 
 * 
 * Field should contain one of the following values:
 * READER_INITIATED_DISCONNECTION,
 * READER_EXCEPTION,
 * CONNECTION_LOST.
 */
public class DISCONNECTION_EVENT_TYPE
{
	public static final DISCONNECTION_EVENT_TYPE READER_INITIATED_DISCONNECTION = new DISCONNECTION_EVENT_TYPE("READER_INITIATED_DISCONNECTION", 0);
	public static final DISCONNECTION_EVENT_TYPE READER_EXCEPTION                = new DISCONNECTION_EVENT_TYPE("READER_EXCEPTION"              , 1);
	public static final DISCONNECTION_EVENT_TYPE CONNECTION_LOST                 = new DISCONNECTION_EVENT_TYPE("CONNECTION_LOST"               , 2);
	
    private final String name;
	public final int ordinal;
	
	/**
	 * Private, so the three constants above are the only instances and can be compared by
	 * reference.
	 */
	private DISCONNECTION_EVENT_TYPE(String name, int ordinal) 
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Overloads rather than overrides Object.equals and checks only the code, so
	 * CONNECTION_LOST.equals(2) is true.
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
	
	/**
	 * Declared after the constants and filled by the block below; static initializers run in
	 * source order, so the constants already exist when they are stored.
	 */
	private static TreeMap disconnectionEventTypeMap = new TreeMap();
	
	static 
	{
		disconnectionEventTypeMap.put(new Integer(READER_INITIATED_DISCONNECTION.ordinal) , READER_INITIATED_DISCONNECTION );
		disconnectionEventTypeMap.put(new Integer(READER_EXCEPTION.ordinal)                , READER_EXCEPTION			        );
		disconnectionEventTypeMap.put(new Integer(CONNECTION_LOST.ordinal)                 , CONNECTION_LOST				    );
	}
	
	/**
	 * This method is used to map the native value to SDK types.
	 * @hide
	 */
	public static DISCONNECTION_EVENT_TYPE GetDisconnectionEventTypeValue(int value)
	{
		  // Returns null for a code with no entry, such as 3.
		  return (DISCONNECTION_EVENT_TYPE)disconnectionEventTypeMap.get(new Integer(value));
	}
}
