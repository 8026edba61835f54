/*
 * Defines the four tag memory banks as constant instances with codes 0 to 3. A static TreeMap
 * turns a raw code back into its instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class MEMORY_BANK
{
	private final String name;
	public final int ordinal;
	private MEMORY_BANK(String name, int ordinal) { this.name = name; this.ordinal = ordinal; }

	public boolean equals(int val) {
		return val == ordinal;
    }
	
	public int getValue() {
		return ordinal;
	}
	
	public String toString() {
		return name;
	}
	
	public static final MEMORY_BANK MEMORY_BANK_RESERVED	= new MEMORY_BANK("MEMORY_BANK_RESERVED",0);
	public static final MEMORY_BANK MEMORY_BANK_EPC			= new MEMORY_BANK("MEMORY_BANK_EPC",1);
    public static final MEMORY_BANK MEMORY_BANK_TID			= new MEMORY_BANK("MEMORY_BANK_TID",2);
	public static final MEMORY_BANK MEMORY_BANK_USER		= new MEMORY_BANK("MEMORY_BANK_USER",3);
	
	/**
	 * Boxes the int and looks it up in memoryBankMap; for example, 2 yields MEMORY_BANK_TID, while
	 * any code outside 0 to 3, such as 4, yields null.
	 */
	public static MEMORY_BANK GetMemoryBankValue(int val)
	{
		return (MEMORY_BANK) memoryBankMap.get(new Integer(val));
	}

	/**
	 * This is a raw TreeMap, which is why the lookup must cast its result.
	 */
	private static TreeMap memoryBankMap;

	/**
	 * Static initializers run in textual order, so the constants above already exist; moving this
	 * block above them would call getValue on null and throw NullPointerException.
	 */
	static
	{
		memoryBankMap = new TreeMap();
		memoryBankMap.put(new Integer(MEMORY_BANK_RESERVED.getValue()), MEMORY_BANK_RESERVED);
		memoryBankMap.put(new Integer(MEMORY_BANK_EPC.getValue()), MEMORY_BANK_EPC);
		memoryBankMap.put(new Integer(MEMORY_BANK_TID.getValue()), MEMORY_BANK_TID);
		memoryBankMap.put(new Integer(MEMORY_BANK_USER.getValue()), MEMORY_BANK_USER);		
	}
}
