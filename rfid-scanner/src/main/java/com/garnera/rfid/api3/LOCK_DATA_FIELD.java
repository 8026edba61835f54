/*
 * Enumerates the lock data fields a lock operation can target, as constant instances that each
 * carry a name and an integer code.
 */
package com.garnera.rfid.api3;

public class LOCK_DATA_FIELD 
{
	private final String name;
	public final int ordinal;
	private LOCK_DATA_FIELD(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	/**
	 * This is an overload taking an int, not an override of Object.equals, so instances are still
	 * compared by identity.
	 */
	public boolean equals(int val) {
		return val == ordinal;
    }
	
	public int getValue() {
		return ordinal;
	}
	
	public String toString() {
		return name;
	}
	
	/**
	 * Codes run from 0 to 4 in declaration order, and this class has no lookup from a code back to
	 * its instance.
	 */
	public static final LOCK_DATA_FIELD LOCK_KILL_PASSWORD = new LOCK_DATA_FIELD("LOCK_KILL_PASSWORD",0);
	public static final LOCK_DATA_FIELD LOCK_ACCESS_PASSWORD = new LOCK_DATA_FIELD("LOCK_ACCESS_PASSWORD",1);
	public static final LOCK_DATA_FIELD LOCK_EPC_MEMORY = new LOCK_DATA_FIELD("LOCK_EPC_MEMORY",2);
	public static final LOCK_DATA_FIELD LOCK_TID_MEMORY = new LOCK_DATA_FIELD("LOCK_TID_MEMORY",3);
	public static final LOCK_DATA_FIELD LOCK_USER_MEMORY= new LOCK_DATA_FIELD("LOCK_USER_MEMORY",4);
}
