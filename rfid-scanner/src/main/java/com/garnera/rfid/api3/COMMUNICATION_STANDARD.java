/*
 * Defines the reader's regulatory standards as a fixed set of instances of this class. Its
 * constructor is private, so the ten constants below are the only ones. Each has a name for
 * display and an int ordinal, and a static TreeMap keyed by ordinal lets
 * GetCommunicationStandardValue turn a raw int back into the shared instance, so constants can be
 * compared with ==.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Regulatory standard the reader works under.
 */
public class COMMUNICATION_STANDARD {
	/**
	 * Ordinals run from 0 to 9 with no gaps. Each must be unique, because the map keeps only the
	 * last constant put for a given key.
	 */
	public static final COMMUNICATION_STANDARD UNSPECIFIED = new COMMUNICATION_STANDARD("UNSPECIFIED",0);
	public static final COMMUNICATION_STANDARD US_FCC_PART_15 = new COMMUNICATION_STANDARD("US_FCC_PART_15",1);
	public static final COMMUNICATION_STANDARD ETSI_302_208 = new COMMUNICATION_STANDARD("ETSI_302_208",2);
	public static final COMMUNICATION_STANDARD ETSI_300_220 = new COMMUNICATION_STANDARD("ETSI_300_220",3);
	public static final COMMUNICATION_STANDARD AUSTRALIA_LIPD_1W = new COMMUNICATION_STANDARD("AUSTRALIA_LIPD_1W",4);
	public static final COMMUNICATION_STANDARD AUSTRALIA_LIPD_4W = new COMMUNICATION_STANDARD("AUSTRALIA_LIPD_4W",5);
	public static final COMMUNICATION_STANDARD JAPAN_ARIB_STD_T89 = new COMMUNICATION_STANDARD("JAPAN_ARIB_STD_T89",6);
	public static final COMMUNICATION_STANDARD HONGKONG_OFTA_1049 = new COMMUNICATION_STANDARD("HONGKONG_OFTA_1049",7);
	public static final COMMUNICATION_STANDARD TAIWAN_DGT_LP0002 = new COMMUNICATION_STANDARD("TAIWAN_DGT_LP0002",8);
	public static final COMMUNICATION_STANDARD KOREA_MIC_ARTICLE_5_2 = new COMMUNICATION_STANDARD("KOREA_MIC_ARTICLE_5_2",9);
	
	private final String name;
	public final int ordinal;
	private COMMUNICATION_STANDARD(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	/**
	 * This overloads Object.equals and does not override it, comparing the ordinal with a raw int:
	 * US_FCC_PART_15.equals(1) is true, while equals(Object) still tests identity.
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
	 * Static initializers run in the order of the text, so the constants above exist and this map
	 * is created before the static block fills it. Placing the block above this line would make it
	 * fail on a null map.
	 */
	private static TreeMap communicationStandardsMap = new TreeMap() ;
	
	static
	{
		communicationStandardsMap.put(new Integer(UNSPECIFIED.ordinal), UNSPECIFIED);
		communicationStandardsMap.put(new Integer(US_FCC_PART_15.ordinal), US_FCC_PART_15);
		communicationStandardsMap.put(new Integer(ETSI_302_208.ordinal), ETSI_302_208);
		communicationStandardsMap.put(new Integer(ETSI_300_220.ordinal), ETSI_300_220);
		communicationStandardsMap.put(new Integer(AUSTRALIA_LIPD_1W.ordinal), AUSTRALIA_LIPD_1W);
		communicationStandardsMap.put(new Integer(AUSTRALIA_LIPD_4W.ordinal), AUSTRALIA_LIPD_4W);
		communicationStandardsMap.put(new Integer(JAPAN_ARIB_STD_T89.ordinal), JAPAN_ARIB_STD_T89);
		communicationStandardsMap.put(new Integer(HONGKONG_OFTA_1049.ordinal), HONGKONG_OFTA_1049);
		communicationStandardsMap.put(new Integer(TAIWAN_DGT_LP0002.ordinal), TAIWAN_DGT_LP0002);
		communicationStandardsMap.put(new Integer(KOREA_MIC_ARTICLE_5_2.ordinal), KOREA_MIC_ARTICLE_5_2);
	}
	
	/**
	 * Returns null for a value that is not defined here.
	 */
	public static COMMUNICATION_STANDARD GetCommunicationStandardValue(int value)
	{
		// For example, 4 gives AUSTRALIA_LIPD_1W, and 10 or any negative value gives null.
		return (COMMUNICATION_STANDARD)communicationStandardsMap.get(new Integer(value));
	}
}
