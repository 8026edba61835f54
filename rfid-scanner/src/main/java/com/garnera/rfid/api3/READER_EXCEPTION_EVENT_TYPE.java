/*
 * Enum-like class with a single instance, UNKNOWN_EXCEPTION at 0, and a map from int back to that
 * instance.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class READER_EXCEPTION_EVENT_TYPE
{
    public static final READER_EXCEPTION_EVENT_TYPE UNKNOWN_EXCEPTION = new READER_EXCEPTION_EVENT_TYPE("UNKNOWN_EXCEPTION",0);
    private final String name;
    public final int ordinal;
    private READER_EXCEPTION_EVENT_TYPE(String name, int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }
    /**
     * Compares an int with the ordinal; this overloads equals and leaves equals(Object) unchanged.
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
    private static TreeMap readerExceptionEventTypeMap = new TreeMap() ;
    static
    {
    	readerExceptionEventTypeMap.put(new Integer(READER_EXCEPTION_EVENT_TYPE.UNKNOWN_EXCEPTION.ordinal), READER_EXCEPTION_EVENT_TYPE.UNKNOWN_EXCEPTION);
    }
    /**
     * Only 0 is mapped, so every other value yields null.
     */
    public static READER_EXCEPTION_EVENT_TYPE GetReaderExceptionEventTypeValue(int Value)
    {
        return (READER_EXCEPTION_EVENT_TYPE) readerExceptionEventTypeMap.get(new Integer(Value));
    }

}
