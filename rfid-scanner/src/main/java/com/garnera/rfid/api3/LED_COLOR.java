/*
 * Defines a closed set of LED colors as constant instances, each pairing a printable name with the
 * integer code that getValue returns.
 */
package com.garnera.rfid.api3;

public class LED_COLOR
{
	private final String name;
	public final int ordinal;
	private LED_COLOR(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	/**
	 * This overloads rather than overrides Object.equals, so it only compares the code with a raw
	 * int, and two LED_COLOR references still compare by identity.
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
	
	public static final LED_COLOR LED_OFF		= new LED_COLOR("LED_OFF",0);
	public static final LED_COLOR LED_RED		= new LED_COLOR("LED_RED",1);
    public static final LED_COLOR LED_GREEN		= new LED_COLOR("LED_GREEN",2);
	public static final LED_COLOR LED_YELLOW	= new LED_COLOR("LED_YELLOW",3);
}
