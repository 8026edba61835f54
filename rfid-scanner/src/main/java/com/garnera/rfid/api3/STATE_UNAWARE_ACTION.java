/*
 * Defines six fixed STATE_UNAWARE_ACTION instances, each pairing a name with an integer code, and
 * a static map that turns a code back into its instance. The constructor is private, so these six
 * are the only instances and code may compare them with ==. The static block fills the map from
 * each instance's ordinal, so every new constant must also be put there for its code to resolve.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * State-unaware pre-filter action: whether matching tags, then the others, are selected or unselected.
 */
public class STATE_UNAWARE_ACTION {
	/**
	 * Codes run from 0 to 5 without gaps, and GetStateUnawareActionValue resolves exactly these.
	 */
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_SELECT_NOT_UNSELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_SELECT_NOT_UNSELECT",0);
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_SELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_SELECT",1);
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_NOT_UNSELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_NOT_UNSELECT",2);
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_UNSELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_UNSELECT",3);
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_UNSELECT_NOT_SELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_UNSELECT_NOT_SELECT",4);
	public static final STATE_UNAWARE_ACTION STATE_UNAWARE_ACTION_NOT_SELECT = new STATE_UNAWARE_ACTION("STATE_UNAWARE_ACTION_NOT_SELECT",5);
	
	private final String name;
	public final int ordinal;
	private STATE_UNAWARE_ACTION(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * Overloads rather than overrides Object.equals, so it only answers whether the int matches
	 * this code: STATE_UNAWARE_ACTION_SELECT.equals(1) is true and equals(0) is false.
	 */
	public boolean equals(int val)
	{
		return val == this.ordinal ? true : false ;
	}
	
	public int getValue()
	{
		return this.ordinal;
	}
	
	public String toString()
	{
		return name;
	}
	private static TreeMap stateUnawareActionsMap = new TreeMap() ;
	
	static
	{
		// Keys are the boxed ordinals, so a lookup with the same int finds the entry.
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_SELECT_NOT_UNSELECT.ordinal), STATE_UNAWARE_ACTION_SELECT_NOT_UNSELECT);
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_SELECT.ordinal), STATE_UNAWARE_ACTION_SELECT);
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_NOT_UNSELECT.ordinal), STATE_UNAWARE_ACTION_NOT_UNSELECT);
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_UNSELECT.ordinal), STATE_UNAWARE_ACTION_UNSELECT);
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_UNSELECT_NOT_SELECT.ordinal), STATE_UNAWARE_ACTION_UNSELECT_NOT_SELECT);
		stateUnawareActionsMap.put(new Integer(STATE_UNAWARE_ACTION_NOT_SELECT.ordinal), STATE_UNAWARE_ACTION_NOT_SELECT);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static STATE_UNAWARE_ACTION GetStateUnawareActionValue(int value)
	{
		// A code outside 0 to 5, such as 6 or -1, is not a key and yields null, which callers must
		// check.
		return (STATE_UNAWARE_ACTION)stateUnawareActionsMap.get(new Integer(value));
	}
}
