/*
 * Defines the reader event kinds as a fixed set of instances with private construction. Each
 * carries a display name and the int ordinal that identifies the event. The static TreeMap filled
 * below maps an ordinal back to its shared instance, so GetRfidEventTypeValue gives the same
 * object each time and results can be compared with ==.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Event kinds a reader signals; the values match the cases in Events.processReceivedEvents.
 */
public class RFID_EVENT_TYPE {
	/**
	 * Ordinals run from 0 to 12 and then skip to 14, so 13 has no constant and looks up as null.
	 */
	public static final RFID_EVENT_TYPE GPI_EVENT = new RFID_EVENT_TYPE("GPI_EVENT",0);
	public static final RFID_EVENT_TYPE TAG_READ_EVENT = new RFID_EVENT_TYPE("TAG_READ_EVENT",1);
	public static final RFID_EVENT_TYPE BUFFER_FULL_WARNING_EVENT = new RFID_EVENT_TYPE("BUFFER_FULL_WARNING_EVENT",2);
	public static final RFID_EVENT_TYPE ANTENNA_EVENT = new RFID_EVENT_TYPE("ANTENNA_EVENT",3);
	public static final RFID_EVENT_TYPE INVENTORY_START_EVENT = new RFID_EVENT_TYPE("INVENTORY_START_EVENT",4);
	public static final RFID_EVENT_TYPE INVENTORY_STOP_EVENT = new RFID_EVENT_TYPE("INVENTORY_STOP_EVENT",5);
	public static final RFID_EVENT_TYPE ACCESS_START_EVENT = new RFID_EVENT_TYPE("ACCESS_START_EVENT",6);
	public static final RFID_EVENT_TYPE ACCESS_STOP_EVENT = new RFID_EVENT_TYPE("ACCESS_STOP_EVENT",7);
	public static final RFID_EVENT_TYPE DISCONNECTION_EVENT = new RFID_EVENT_TYPE("DISCONNECTION_EVENT",8);
	public static final RFID_EVENT_TYPE BUFFER_FULL_EVENT = new RFID_EVENT_TYPE("BUFFER_FULL_EVENT",9);
	public static final RFID_EVENT_TYPE NXP_EAS_ALARM_EVENT = new RFID_EVENT_TYPE("NXP_EAS_ALARM_EVENT",10);
	public static final RFID_EVENT_TYPE READER_EXCEPTION_EVENT = new RFID_EVENT_TYPE("READER_EXCEPTION_EVENT",11);
	public static final RFID_EVENT_TYPE HANDHELD_TRIGGER_EVENT = new RFID_EVENT_TYPE("HANDHELD_TRIGGER_EVENT",12);
	/**
	 * Because of the gap before it, this is the only constant whose ordinal differs from its
	 * position in the list (14 instead of 13).
	 */
	public static final RFID_EVENT_TYPE TEMPERATURE_ALARM_EVENT = new RFID_EVENT_TYPE("TEMPERATURE_ALARM_EVENT",14);
	
	private final String name;
	public final int ordinal;
	private RFID_EVENT_TYPE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * This overloads Object.equals for a raw int: TAG_READ_EVENT.equals(1) is true, while
	 * equals(Object) keeps testing identity.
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
	 * Static initializers run top to bottom, so the constants are built and this map exists before
	 * the static block fills it. Moving the block above this line would make it put into a null
	 * map.
	 */
	private static TreeMap rfidEventTypesMap = new TreeMap() ;
	
	static
	{
		rfidEventTypesMap.put(new Integer(GPI_EVENT.ordinal), GPI_EVENT);
		rfidEventTypesMap.put(new Integer(TAG_READ_EVENT.ordinal), TAG_READ_EVENT);
		rfidEventTypesMap.put(new Integer(BUFFER_FULL_WARNING_EVENT.ordinal), BUFFER_FULL_WARNING_EVENT);
		rfidEventTypesMap.put(new Integer(ANTENNA_EVENT.ordinal), ANTENNA_EVENT);
		rfidEventTypesMap.put(new Integer(INVENTORY_START_EVENT.ordinal), INVENTORY_START_EVENT);
		rfidEventTypesMap.put(new Integer(INVENTORY_STOP_EVENT.ordinal), INVENTORY_STOP_EVENT);
		rfidEventTypesMap.put(new Integer(ACCESS_START_EVENT.ordinal), ACCESS_START_EVENT);
		rfidEventTypesMap.put(new Integer(ACCESS_STOP_EVENT.ordinal), ACCESS_STOP_EVENT);
		rfidEventTypesMap.put(new Integer(DISCONNECTION_EVENT.ordinal), DISCONNECTION_EVENT);
		rfidEventTypesMap.put(new Integer(BUFFER_FULL_EVENT.ordinal), BUFFER_FULL_EVENT);
		rfidEventTypesMap.put(new Integer(NXP_EAS_ALARM_EVENT.ordinal), NXP_EAS_ALARM_EVENT);
		rfidEventTypesMap.put(new Integer(READER_EXCEPTION_EVENT.ordinal), READER_EXCEPTION_EVENT);
		rfidEventTypesMap.put(new Integer(HANDHELD_TRIGGER_EVENT.ordinal), HANDHELD_TRIGGER_EVENT);
		rfidEventTypesMap.put(new Integer(TEMPERATURE_ALARM_EVENT.ordinal), TEMPERATURE_ALARM_EVENT);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static RFID_EVENT_TYPE GetRfidEventTypeValue(int value)
	{
		// For example, 1 gives TAG_READ_EVENT, 14 gives TEMPERATURE_ALARM_EVENT, and 13, 15 or any
		// negative value gives null.
		return (RFID_EVENT_TYPE)rfidEventTypesMap.get(new Integer(value));
	}
}
