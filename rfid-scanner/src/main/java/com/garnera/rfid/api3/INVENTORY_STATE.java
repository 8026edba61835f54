/*
 * Lists three inventory states, A (0), B (1) and AB_FLIP (2), as fixed instances, and resolves an
 * integer code to its instance through a sorted map populated once when the class loads.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * An enumeration of Inventory States. 
 */
public class INVENTORY_STATE {
    private final String name;
    public final int ordinal;

    private INVENTORY_STATE(String name, int ordinal) {
        this.name = name;
        this.ordinal = ordinal;
    }
    /**
     * This is an int overload, not an override of Object.equals; e.g. INVENTORY_STATE_B.equals(1)
     * is true, while equality between instances stays identity.
     */
    public boolean equals(int val) {
        return (val == this.ordinal);
    }
    public int getValue() {
        return this.ordinal;
    }
    public String toString() {
        return this.name;
    }
    public final static INVENTORY_STATE INVENTORY_STATE_A = new INVENTORY_STATE("INVENTORY_STATE_A", 0);
    public final static INVENTORY_STATE INVENTORY_STATE_B = new INVENTORY_STATE("INVENTORY_STATE_B", 1);
    public final static INVENTORY_STATE INVENTORY_STATE_AB_FLIP = new INVENTORY_STATE("INVENTORY_STATE_AB_FLIP", 2);

    private static TreeMap inventoryStateMap = new TreeMap();
    static {
        inventoryStateMap.put(new Integer(INVENTORY_STATE.INVENTORY_STATE_A.ordinal),  INVENTORY_STATE.INVENTORY_STATE_A);
        inventoryStateMap.put(new Integer(INVENTORY_STATE.INVENTORY_STATE_B.ordinal),  INVENTORY_STATE.INVENTORY_STATE_B);
        inventoryStateMap.put(new Integer(INVENTORY_STATE.INVENTORY_STATE_AB_FLIP.ordinal),  INVENTORY_STATE.INVENTORY_STATE_AB_FLIP);
    }
    /**
     * Returns null for unmapped codes such as 3 or -1.
     */
    public static INVENTORY_STATE GetInventoryState(int value) {
        return (INVENTORY_STATE) inventoryStateMap.get(new Integer(value));
    }
}
