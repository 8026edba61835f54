package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * This class represents various power source values. The power source can be used for determining various features
 * available on the device. 
 *  
 *  
 */
public class POWER_SOURCE_TYPE {
	
 /**
  * Ordinals run from 0 to 2: FULL 0, POE_PLUS 1, POE 2.
  */
 public static final POWER_SOURCE_TYPE FULL = new  POWER_SOURCE_TYPE("FULL", 0);
 
 /** 
  * This POE_PLUS power source type class represents POE+ power.
  */
 public static final POWER_SOURCE_TYPE POE_PLUS = new  POWER_SOURCE_TYPE("POE_PLUS", 1); 
 
 /** 
  * This POE power source type class represents POE power.
  */
 public static final POWER_SOURCE_TYPE POE = new  POWER_SOURCE_TYPE("POE", 2); 
 
 /**
  * Overloads, and does not override, Object.equals. It compares an int with ordinal, so
  * FULL.equals(0) is true.
  */
 public boolean equals(int val)
 {
  return val == ordinal;
 }
 
 private final String name;
 
 public final int ordinal;

 private POWER_SOURCE_TYPE(String name, int ordinal) {
  this.name = name;
  this.ordinal = ordinal;
 }
 public int getValue()
 {
    return ordinal;
 } 
 
 public String toString( )
 {
    return name;
 }
 /**
  * Raw TreeMap keyed by Integer ordinal and holding POWER_SOURCE_TYPE values. It is filled once by
  * the static block below.
  */
 private static TreeMap powerSourceTypeMap = new TreeMap();
 /**
  * Must stay below the constant declarations. Static initialization runs in textual order, so if
  * this block came earlier it would store null values.
  */
 static
 {
	 powerSourceTypeMap.put(new Integer(FULL.ordinal) , FULL);
	 powerSourceTypeMap.put(new Integer(POE_PLUS.ordinal) , POE_PLUS);
	 powerSourceTypeMap.put(new Integer(POE.ordinal) , POE); 
 }
 /**
  * Returns null for any value with no constant, such as 3 or -1.
  */
 public static POWER_SOURCE_TYPE GetPowerSourceTypeValue(int value)
 {
	 return ((POWER_SOURCE_TYPE) powerSourceTypeMap.get(new Integer(value)));
 }
};
