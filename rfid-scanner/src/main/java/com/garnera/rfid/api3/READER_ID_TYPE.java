/*
 * Enum-like class naming how a reader is identified, with MAC_ADDRESS as 0 and EPC_ID as 1, plus a
 * static map back from int.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class READER_ID_TYPE {
	public static final READER_ID_TYPE MAC_ADDRESS = new READER_ID_TYPE("MAC_ADDRESS",0);
	public static final READER_ID_TYPE EPC_ID = new READER_ID_TYPE("EPC_ID",1);
	
	private final String name;
	public final int ordinal;
	private READER_ID_TYPE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}	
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
	private static TreeMap readerIDTypesMap = new TreeMap() ;
	
	static
	{
		    readerIDTypesMap.put(new Integer(MAC_ADDRESS.ordinal), MAC_ADDRESS);
		    readerIDTypesMap.put(new Integer(EPC_ID.ordinal), EPC_ID);
	}
	
	/**
	 * Returns null for values other than 0 and 1. The keys are boxed Integers, whose equality is
	 * by value, so a fresh Integer finds the stored entry.
	 */
	public static READER_ID_TYPE GetReaderIDType(int Value) 
	{
		return  (READER_ID_TYPE)readerIDTypesMap.get(new Integer(Value));
	}	
	
}
