/*
 * Enum-like constants whose ordinal holds a length value, 8 or 12, rather than a position. Unlike
 * the sibling classes, it has no lookup from int to instance.
 */
package com.garnera.rfid.api3;

public class READER_ID_LENGTH {
	public static final READER_ID_LENGTH MAC_LENGTH = new READER_ID_LENGTH("MAC_LENGTH",8);
    public static final READER_ID_LENGTH EPC_LENGTH = new READER_ID_LENGTH("EPC_LENGTH",12);

    private final String name;
    public final int ordinal;
    private READER_ID_LENGTH(String name, int ordinal)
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
}
