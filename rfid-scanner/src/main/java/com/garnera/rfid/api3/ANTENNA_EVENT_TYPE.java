/*
 * Enum-like antenna event type with two constants, each pairing a name with an integer code. A
 * static TreeMap maps the code back to its constant for GetAntennaEventTypeValue, and getValue and
 * equals(int) expose or compare the raw code.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ANTENNA_EVENT_TYPE
{
    public static final ANTENNA_EVENT_TYPE ANTENNA_CONNECTED = new ANTENNA_EVENT_TYPE("ANTENNA_CONNECTED", 0x01);
    /**
     * Disconnected is 0 and connected is 1, declared in the reverse of their numeric order; lookup
     * depends only on these values.
     */
    public static final ANTENNA_EVENT_TYPE ANTENNA_DISCONNECTED = new ANTENNA_EVENT_TYPE("ANTENNA_DISCONNECTED", 0x00);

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

    private final String name;
    public final int ordinal;
    private ANTENNA_EVENT_TYPE(String name, int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

    private static TreeMap antennaEventTypeMap = new TreeMap();
    static
    {
        antennaEventTypeMap.put(new Integer(ANTENNA_CONNECTED.ordinal), ANTENNA_CONNECTED);
        antennaEventTypeMap.put(new Integer(ANTENNA_DISCONNECTED.ordinal), ANTENNA_DISCONNECTED);
    }

    /**
     * Maps 0 to ANTENNA_DISCONNECTED and 1 to ANTENNA_CONNECTED, and returns null for any other
     * integer.
     */
    public static ANTENNA_EVENT_TYPE GetAntennaEventTypeValue(int value)
    {
        return (ANTENNA_EVENT_TYPE)antennaEventTypeMap.get(new Integer(value));
    }
}
