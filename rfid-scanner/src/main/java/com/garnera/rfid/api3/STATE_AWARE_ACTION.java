/*
 * Defines the eight state-aware pre-filter actions as private-constructed singleton instances,
 * each with a display name and an int ordinal. The static TreeMap filled below maps each ordinal
 * back to its instance. GetStateAwareActionValue can therefore turn a raw int into the shared
 * object, which can then be compared with ==.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * State-aware pre-filter action: what matching tags do, then what the others do (ASRT assert, DSRT deassert, NEG negate, NOT nothing).
 */
public class STATE_AWARE_ACTION {
	/**
	 * Ordinals run from 0 to 7 with no gaps. Each must stay unique, because a repeated ordinal
	 * would make the map keep only the later constant.
	 */
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL",0);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_ASRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_ASRT_SL",1);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_NOT_DSRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_NOT_DSRT_SL",2);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_NEG_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_NEG_SL",3);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_DSRT_SL_NOT_ASRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_DSRT_SL_NOT_ASRT_SL",4);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_DSRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_DSRT_SL",5);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_NOT_ASRT_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_NOT_ASRT_SL",6);
	public static final STATE_AWARE_ACTION STATE_AWARE_ACTION_NOT_NEG_SL = new STATE_AWARE_ACTION("STATE_AWARE_ACTION_NOT_NEG_SL",7);
	
	private final String name;
	public final int ordinal;
	private STATE_AWARE_ACTION(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * This overloads Object.equals with an int argument: STATE_AWARE_ACTION_NEG_SL.equals(3) is
	 * true, but equals(Object) still compares identity.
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
	/**
	 * Static initializers run in the order of the text, so the eight constants are built and this
	 * map is created before the static block puts them in.
	 */
	private static TreeMap stateAwareActionsMap = new TreeMap() ;
	
	static
	{
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL.ordinal), STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_ASRT_SL.ordinal), STATE_AWARE_ACTION_ASRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_NOT_DSRT_SL.ordinal), STATE_AWARE_ACTION_NOT_DSRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_NEG_SL.ordinal), STATE_AWARE_ACTION_NEG_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_DSRT_SL_NOT_ASRT_SL.ordinal), STATE_AWARE_ACTION_DSRT_SL_NOT_ASRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_DSRT_SL.ordinal), STATE_AWARE_ACTION_DSRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_NOT_ASRT_SL.ordinal), STATE_AWARE_ACTION_NOT_ASRT_SL);
		stateAwareActionsMap.put(new Integer(STATE_AWARE_ACTION_NOT_NEG_SL.ordinal), STATE_AWARE_ACTION_NOT_NEG_SL);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static STATE_AWARE_ACTION GetStateAwareActionValue(int value)
	{
		// For example, 0 gives STATE_AWARE_ACTION_ASRT_SL_NOT_DSRT_SL, 7 gives
		// STATE_AWARE_ACTION_NOT_NEG_SL, and 8 or any negative value gives null.
		return (STATE_AWARE_ACTION)stateAwareActionsMap.get(new Integer(value));
	}
}
