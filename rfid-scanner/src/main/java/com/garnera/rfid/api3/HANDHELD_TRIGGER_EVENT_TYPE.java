/*
 * Defines the two trigger events, released (0) and pressed (1), as fixed instances, and maps an
 * integer code back to its instance through a sorted lookup table filled once when the class
 * loads.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Enumeration of trigger events on a hand-held device
 */
public class HANDHELD_TRIGGER_EVENT_TYPE {
    private final String name;
    public final int ordinal;
    private HANDHELD_TRIGGER_EVENT_TYPE(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
    public boolean equals(int val) {
        return (val == this.ordinal);
    }
    public int getValue() {
        return this.ordinal;
    }
    public String toString() {
        return this.name;
    }
    public static final HANDHELD_TRIGGER_EVENT_TYPE HANDHELD_TRIGGER_RELEASED =
                                       new HANDHELD_TRIGGER_EVENT_TYPE("HANDHELD_TRIGGER_RELEASED", 0);
    public static final HANDHELD_TRIGGER_EVENT_TYPE HANDHELD_TRIGGER_PRESSED = 
                                       new HANDHELD_TRIGGER_EVENT_TYPE("HANDHELD_TRIGGER_PRESSED", 1);

    /**
     * The static block below fills this map, so the constants must stay declared above it; static
     * initializers run in textual order, and reading ordinal on a not-yet-created constant would
     * throw a NullPointerException.
     */
    private static TreeMap handleTriggerEventTypeMap = new TreeMap();
    static
    {
        handleTriggerEventTypeMap.put(new Integer(HANDHELD_TRIGGER_RELEASED.ordinal), HANDHELD_TRIGGER_RELEASED);
        handleTriggerEventTypeMap.put(new Integer(HANDHELD_TRIGGER_PRESSED.ordinal), HANDHELD_TRIGGER_PRESSED);
    }
    /**
     * Any code other than 0 or 1, e.g. 2, yields null rather than an exception.
     */
    public static HANDHELD_TRIGGER_EVENT_TYPE GetHandleTriggerEventTypeValue(int value)
    {
        return (HANDHELD_TRIGGER_EVENT_TYPE)handleTriggerEventTypeMap.get(new Integer(value));
    }
}
