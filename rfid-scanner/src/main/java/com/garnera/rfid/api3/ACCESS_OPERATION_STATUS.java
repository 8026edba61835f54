/*
 * Enum-like set of access operation outcome codes, running from 0x00 (success) to 0x07. Each
 * constant holds a name and an integer ordinal. A TreeMap built at class load maps ordinals back
 * to constants, so a numeric status reported elsewhere can be resolved with
 * GetAccessOperationStatusValue. getValue, toString and equals(int) expose or compare the stored
 * code.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ACCESS_OPERATION_STATUS
{
public static final ACCESS_OPERATION_STATUS ACCESS_SUCCESS = new ACCESS_OPERATION_STATUS("ACCESS_SUCCESS" , 0x00);
public static final ACCESS_OPERATION_STATUS ACCESS_TAG_NON_SPECIFIC_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_NON_SPECIFIC_ERROR" , 0x01);
public static final ACCESS_OPERATION_STATUS ACCESS_READER_NON_SPECIFIC_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_READER_NON_SPECIFIC_ERROR" , 0x02);
public static final ACCESS_OPERATION_STATUS ACCESS_NO_RESPONSE_FROM_TAG = new ACCESS_OPERATION_STATUS("ACCESS_NO_RESPONSE_FROM_TAG" , 0x03);

//Tag Error messages
public static final ACCESS_OPERATION_STATUS ACCESS_INSUFFICIENT_POWER = new ACCESS_OPERATION_STATUS("ACCESS_INSUFFICIENT_POWER" , 0x04);
public static final ACCESS_OPERATION_STATUS ACCESS_TAG_MEMORY_LOCKED_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_MEMORY_LOCKED_ERROR" , 0x05);
public static final ACCESS_OPERATION_STATUS ACCESS_TAG_MEMORY_OVERRUN_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_TAG_MEMORY_OVERRUN_ERROR" , 0x06);

/**
 * The codes form a contiguous range from 0x00 to 0x07, so any value outside it has no entry in the
 * lookup map.
 */
public static final ACCESS_OPERATION_STATUS ACCESS_ZERO_KILL_PASSWORD_ERROR = new ACCESS_OPERATION_STATUS("ACCESS_ZERO_KILL_PASSWORD_ERROR" , 0x07);

    /**
     * Compares only the raw integer, for example ACCESS_SUCCESS.equals(0) is true; comparing two
     * instances still uses identity.
     */
    public boolean equals(int val)
    {
        return (val == ordinal);
    }

    public int getValue()
    {
        return ordinal;
    }

    public String toString()
    {
        return name;
    }

    private final String name;
    public final int ordinal;
    private ACCESS_OPERATION_STATUS(String name ,int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

    private static TreeMap accessOperationStatusMap = new TreeMap();
    /**
     * Runs after all eight constants are initialized because it comes later in the class text, and
     * it registers each one exactly once under its own ordinal.
     */
    static
    {
        accessOperationStatusMap.put(new Integer(ACCESS_SUCCESS.ordinal) , ACCESS_SUCCESS);
        accessOperationStatusMap.put(new Integer(ACCESS_TAG_NON_SPECIFIC_ERROR.ordinal) ,ACCESS_TAG_NON_SPECIFIC_ERROR);
        accessOperationStatusMap.put(new Integer(ACCESS_READER_NON_SPECIFIC_ERROR.ordinal) , ACCESS_READER_NON_SPECIFIC_ERROR);
        accessOperationStatusMap.put(new Integer(ACCESS_NO_RESPONSE_FROM_TAG.ordinal) , ACCESS_NO_RESPONSE_FROM_TAG);
        accessOperationStatusMap.put(new Integer(ACCESS_INSUFFICIENT_POWER.ordinal) ,ACCESS_INSUFFICIENT_POWER);
        accessOperationStatusMap.put(new Integer(ACCESS_TAG_MEMORY_LOCKED_ERROR.ordinal) , ACCESS_TAG_MEMORY_LOCKED_ERROR);
        accessOperationStatusMap.put(new Integer(ACCESS_TAG_MEMORY_OVERRUN_ERROR.ordinal) , ACCESS_TAG_MEMORY_OVERRUN_ERROR);
        accessOperationStatusMap.put(new Integer(ACCESS_ZERO_KILL_PASSWORD_ERROR.ordinal) , ACCESS_ZERO_KILL_PASSWORD_ERROR);
    }

    /**
     * Returns null for any code outside 0x00 to 0x07, such as 8 or -1, so the result must be
     * checked before calling methods on it.
     */
    public static ACCESS_OPERATION_STATUS GetAccessOperationStatusValue(int value)
    {
        return (ACCESS_OPERATION_STATUS)accessOperationStatusMap.get(new Integer(value));
    }
}
