/*
 * Fields are package-private, so only api3 classes can set them; both channel arrays hold fifty
 * zeros at creation.
 */
package com.garnera.rfid.api3;

public class STANDARD_REGION_INFO {
	
	boolean bIsHoppingConfigurable;

	int iNumChannels = 0;

	int[] piChannelInfo = new int[50];

	int[] piChannelValueInfo = new int[50];

	String strRegionName;

	String strStandardName;

	public STANDARD_REGION_INFO() {

	}
}
