/*
 * Defines three event-action constants, each a name with an integer code; the codes run 1 to 3,
 * and there is no lookup from code back to constant.
 */
package com.garnera.rfid.api3;

public class EventAction
{
	public static final EventAction EVENT_PULSE        = new EventAction("EVENT_PULSE"       , 1);
	public static final EventAction EVENT_RESET        = new EventAction("EVENT_RESET"       , 2);
	public static final EventAction EVENT_SET          = new EventAction("EVENT_SET"         , 3);
	
    private final String name;
	public final int ordinal;
	
	private EventAction(String name, int ordinal) 
	{
		this.name = name;
		this.ordinal = ordinal;
	}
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
}
