/*
 * Pairs a zero-initialised count with an eight-slot region array whose slots start null.
 */
package com.garnera.rfid.api3;

public class STANDARD_INFO_LIST {
	
	public int numStds = 0;

	public STANDARD_REGION_INFO[] StdsList = new STANDARD_REGION_INFO[8];

	public STANDARD_INFO_LIST() {
	}
}
