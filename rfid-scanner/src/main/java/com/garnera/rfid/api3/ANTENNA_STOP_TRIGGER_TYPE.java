/*
 * Enum-like stop trigger type for an antenna, with codes 1 (attempt count), 2 (milliseconds) and 3
 * (seconds). Each constant stores its name and code, and a static TreeMap resolves a code back to
 * its constant through GetAntennaStopTriggerTypeValue. getValue and equals(int) work on the raw
 * code.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ANTENNA_STOP_TRIGGER_TYPE
{
	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS", 2);
	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS", 3);
	public static final ANTENNA_STOP_TRIGGER_TYPE ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS = new ANTENNA_STOP_TRIGGER_TYPE("ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS", 1);

	public int getValue()
    {
        return ordinal;
    }

	public final int ordinal;
	public final String name;

	/**
	 * The constructor is public, so other code can create more instances, but those are never
	 * added to the lookup map and are distinct objects from the constants even when the code
	 * matches.
	 */
	public ANTENNA_STOP_TRIGGER_TYPE(String name, int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

	public String toString()
	{
		return name;
	}

	private static TreeMap AntennaStopTriggerTypeEMap = new TreeMap();
	static
	{
		AntennaStopTriggerTypeEMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS.ordinal),ANTENNA_STOP_TRIGGER_TYPE_DURATION_MILLISECS);
		AntennaStopTriggerTypeEMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS.ordinal),ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS);
		AntennaStopTriggerTypeEMap.put(new Integer(ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS.ordinal),ANTENNA_STOP_TRIGGER_TYPE_N_ATTEMPTS);
	}

	/**
	 * Boxes the value and looks it up, so 3 returns ANTENNA_STOP_TRIGGER_TYPE_DURATION_SECS, while
	 * 0 or 4 return null.
	 */
	public static ANTENNA_STOP_TRIGGER_TYPE GetAntennaStopTriggerTypeValue(int value)
    {
        return ((ANTENNA_STOP_TRIGGER_TYPE)(AntennaStopTriggerTypeEMap.get(new Integer(value))));
    }
	
	/**
	 * Matches on the integer code alone, so an instance built through the public constructor with
	 * code 2 equals 2 just as the milliseconds constant does.
	 */
	public boolean equals(int val)
	{
		return (val == ordinal);
	}
}
