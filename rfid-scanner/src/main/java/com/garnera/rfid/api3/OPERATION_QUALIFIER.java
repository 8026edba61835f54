/*
 * Type-safe enumeration of three operation kinds, each built once with a name and a fixed ordinal
 * (0, 1, 2); getValue and equals(int) both work from that ordinal, and toString returns the name.
 */
package com.garnera.rfid.api3;

public class OPERATION_QUALIFIER {
	 public static final OPERATION_QUALIFIER C1G2_OPERATION = new  OPERATION_QUALIFIER("C1G2_OPERATION", 0); 
	 public static final OPERATION_QUALIFIER NXP_EAS_SCAN = new  OPERATION_QUALIFIER("NXP_EAS_SCAN", 1);
	 public static final OPERATION_QUALIFIER LOCATE_TAG = new  OPERATION_QUALIFIER("LOCATE_TAG", 2);
	 
	 /**
	  * Overloads rather than overrides Object.equals, so equals(Object) between two instances
	  * still compares identity; for example, NXP_EAS_SCAN.equals(1) is true.
	  */
	 public boolean equals(int val)
	 {
	  return val == ordinal;
	 }
	 
	 private final String name;
	 
	 public final int ordinal;
	 private OPERATION_QUALIFIER(String name, int ordinal) {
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
}
