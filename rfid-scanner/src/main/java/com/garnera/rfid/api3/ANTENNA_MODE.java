/*
 * Enum-like antenna mode with two constants, bistatic=0 and monostatic=1. A static TreeMap maps
 * the integer back to its constant, and equals(int) compares against the stored code.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ANTENNA_MODE
{
	public static final ANTENNA_MODE ANTENNA_MODE_BISTATIC = new ANTENNA_MODE("ANTENNA_MODE_BISTATIC" , 0);
	public static final ANTENNA_MODE ANTENNA_MODE_MONOSTATIC = new ANTENNA_MODE("ANTENNA_MODE_MONOSTATIC" , 1);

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
    private ANTENNA_MODE(String name ,int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

    private static TreeMap antennaModeMap = new TreeMap();
    static
    {
        antennaModeMap.put(new Integer(ANTENNA_MODE_BISTATIC.ordinal) , ANTENNA_MODE_BISTATIC);
        antennaModeMap.put(new Integer(ANTENNA_MODE_MONOSTATIC.ordinal) , ANTENNA_MODE_MONOSTATIC);
    }

    /**
     * Returns the constant for 0 or 1, and null for any other value, so an unexpected code from
     * elsewhere must be handled by the caller.
     */
    public static ANTENNA_MODE GetAntennaModeValue(int value)
    {
        return (ANTENNA_MODE)antennaModeMap.get(new Integer(value));
    }
};
