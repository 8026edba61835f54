/*
 * Represents reader health as two fixed instances, DOWN (0) and UP (1), with GetHealthStatusState
 * turning an integer code back into its instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Enumeration of health states (down or up)
 */
public class HEALTH_STATUS {
    private final String name;
    public final int ordinal;

    private HEALTH_STATUS(String name, int ordinal) {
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
    public final static HEALTH_STATUS DOWN = new HEALTH_STATUS("DOWN", 0);
    public final static HEALTH_STATUS UP = new HEALTH_STATUS("UP", 1);

    /**
     * Keyed by boxed ordinal; the static block must follow the constants, or reading their ordinal
     * during class initialization would fail on null.
     */
    private static TreeMap healthStatusMap = new TreeMap();
    static {
        healthStatusMap.put(new Integer(HEALTH_STATUS.DOWN.ordinal),  HEALTH_STATUS.DOWN);
        healthStatusMap.put(new Integer(HEALTH_STATUS.UP.ordinal),  HEALTH_STATUS.UP);
    }
    /**
     * Any code other than 0 or 1 yields null.
     */
    public static HEALTH_STATUS GetHealthStatusState(int value) {
        return (HEALTH_STATUS) healthStatusMap.get(new Integer(value));
    }
}
