/*
 * Enum-like alarm severity with three levels, LOW=0, HIGH=1 and CRITICAL=2. A static TreeMap maps
 * each integer back to its constant, and getValue and equals(int) work on the raw number.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ALARM_LEVEL
{
    public static final ALARM_LEVEL LOW = new ALARM_LEVEL("LOW", 0x00);
    public static final ALARM_LEVEL HIGH = new ALARM_LEVEL("HIGH", 0x01);
    public static final ALARM_LEVEL CRITICAL = new ALARM_LEVEL("CRITICAL", 0x02);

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
    private ALARM_LEVEL(String name ,int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

    private static TreeMap alarmLevelTypeMap = new TreeMap();
    static
    {
        alarmLevelTypeMap.put(new Integer(LOW.ordinal) , LOW);
        alarmLevelTypeMap.put(new Integer(HIGH.ordinal) , HIGH);
        alarmLevelTypeMap.put(new Integer(CRITICAL.ordinal) , CRITICAL);
    }

    /**
     * Looks up the boxed value in the map, so 2 yields CRITICAL while 3 or any negative number
     * yields null.
     */
    public static ALARM_LEVEL GetAlarmLevelTypeValue(int value)
    {
        return (ALARM_LEVEL)alarmLevelTypeMap.get(new Integer(value));
    }
}
