/*
 * Lists the lock privileges as fixed instances with names and integer codes; LOCK_ACCESS_PARAMS
 * can hold an array of them.
 */
package com.garnera.rfid.api3;

public class LOCK_PRIVILEGE 
{
	private final String name;
	public final int ordinal;
	private LOCK_PRIVILEGE(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	/**
	 * This compares only the code with a raw int; it does not override Object.equals, so object
	 * comparison stays by identity.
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
	 * The codes are NONE 0, READ_WRITE 1, PERMA_LOCK 2, PERMA_UNLOCK 3 and UNLOCK 4, and there is
	 * no reverse lookup from an int.
	 */
	public static final LOCK_PRIVILEGE LOCK_PRIVILEGE_NONE = new LOCK_PRIVILEGE("LOCK_PRIVILEGE_NONE",0);
	public static final LOCK_PRIVILEGE LOCK_PRIVILEGE_READ_WRITE = new LOCK_PRIVILEGE("LOCK_PRIVILEGE_READ_WRITE",1);
	public static final LOCK_PRIVILEGE LOCK_PRIVILEGE_PERMA_LOCK = new LOCK_PRIVILEGE("LOCK_PRIVILEGE_PERMA_LOCK",2);
	public static final LOCK_PRIVILEGE LOCK_PRIVILEGE_PERMA_UNLOCK = new LOCK_PRIVILEGE("LOCK_PRIVILEGE_PERMA_UNLOCK",3);
	public static final LOCK_PRIVILEGE LOCK_PRIVILEGE_UNLOCK= new LOCK_PRIVILEGE("LOCK_PRIVILEGE_UNLOCK",4);
}
