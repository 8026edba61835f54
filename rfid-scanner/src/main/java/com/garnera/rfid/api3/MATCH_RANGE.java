/*
 * A fixed set of range-matching modes, each a constant with a name and a code from 0 to 3 that
 * getValue returns.
 */
package com.garnera.rfid.api3;

public class MATCH_RANGE 
{
	private final String name;
	public final int ordinal;
	private MATCH_RANGE(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	/**
	 * This overloads equals for an int code only, so two MATCH_RANGE references are still compared
	 * by identity.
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
	
	public static final MATCH_RANGE WITHIN_RANGE = new MATCH_RANGE("WITHIN_RANGE",0);
	public static final MATCH_RANGE OUTSIDE_RANGE = new MATCH_RANGE("OUTSIDE_RANGE",1);
	public static final MATCH_RANGE GREATER_THAN_LOWER_LIMIT = new MATCH_RANGE("GREATER_THAN_LOWER_LIMIT",2);
	public static final MATCH_RANGE LOWER_THAN_UPPER_LIMIT = new MATCH_RANGE("LOWER_THAN_UPPER_LIMIT",3);
}
