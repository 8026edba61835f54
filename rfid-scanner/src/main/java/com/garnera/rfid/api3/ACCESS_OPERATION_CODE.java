/*
 * Enum-like class of tag access operation codes, where each constant pairs a display name with the
 * integer code used elsewhere in the API. A static TreeMap, filled when the class loads, maps each
 * code back to its constant. GetAccessOperationCodeValue turns a raw integer into an object
 * through that map. getValue and equals(int) go the other way and expose or compare the raw code.
 * The codes are not contiguous: 0x00 to 0x0A, then 0x14 to 0x16, then 0xFF for no operation.
 */
package com.garnera.rfid.api3;

import java.util.TreeMap;

public class ACCESS_OPERATION_CODE
{
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_READ = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_READ" , 0x00);
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_WRITE = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_WRITE" , 0x01);
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_LOCK = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_LOCK" , 0x02);
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_KILL = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_KILL" , 0x03);
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_WRITE = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_BLOCK_WRITE" , 0x04);
    public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_ERASE = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_BLOCK_ERASE" , 0x05);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_RECOMMISSION = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_RECOMMISSION" , 0x06);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_BLOCK_PERMALOCK = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_BLOCK_PERMALOCK" , 0x07);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_SET_EAS = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_NXP_SET_EAS" , 0x08);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_READ_PROTECT = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_NXP_READ_PROTECT" , 0x09);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_RESET_READ_PROTECT = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_NXP_RESET_READ_PROTECT" , 0x0A);
	/**
	 * The three vendor codes are declared in the order 0x16, 0x15, 0x14, which is harmless because
	 * lookup is by numeric key and not by position.
	 */
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NXP_CHANGE_CONFIG = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_NXP_CHANGE_CONFIG" , 0x16);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_IMPINJ_QT_READ = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_IMPINJ_QT_READ" , 0x15);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_IMPINJ_QT_WRITE = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_IMPINJ_QT_WRITE" , 0x14);
	public static final ACCESS_OPERATION_CODE ACCESS_OPERATION_NONE = new ACCESS_OPERATION_CODE("ACCESS_OPERATION_NONE" , 0xFF);

    /**
     * This overloads Object.equals rather than overriding it, so it only matches a raw code:
     * ACCESS_OPERATION_KILL.equals(3) is true, but comparing two instances through equals(Object)
     * still falls back to identity.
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
    /**
     * The private constructor means the constants declared above are the only instances, so two
     * references can be compared with == and each code has one object.
     */
    private ACCESS_OPERATION_CODE(String name ,int ordinal)
    {
        this.name = name;
        this.ordinal = ordinal;
    }

    /**
     * Static initializers run in textual order, so the constants above already exist when the
     * block below reads their ordinals. Moving this map and block above the constant declarations
     * would make the block dereference null fields and fail during class loading.
     */
    private static TreeMap accessOperationCodeMap = new TreeMap();
    static
    {
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_READ.ordinal) , ACCESS_OPERATION_READ);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_WRITE.ordinal) , ACCESS_OPERATION_WRITE);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_LOCK.ordinal) , ACCESS_OPERATION_LOCK);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_KILL.ordinal) , ACCESS_OPERATION_KILL);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_BLOCK_WRITE.ordinal) , ACCESS_OPERATION_BLOCK_WRITE);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_BLOCK_ERASE.ordinal) , ACCESS_OPERATION_BLOCK_ERASE);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_RECOMMISSION.ordinal) , ACCESS_OPERATION_RECOMMISSION);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_BLOCK_PERMALOCK.ordinal), ACCESS_OPERATION_BLOCK_PERMALOCK);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_NXP_SET_EAS.ordinal), ACCESS_OPERATION_NXP_SET_EAS);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_NXP_READ_PROTECT.ordinal), ACCESS_OPERATION_NXP_READ_PROTECT);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_NXP_RESET_READ_PROTECT.ordinal), ACCESS_OPERATION_NXP_RESET_READ_PROTECT);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_NXP_CHANGE_CONFIG.ordinal), ACCESS_OPERATION_NXP_CHANGE_CONFIG);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_IMPINJ_QT_READ.ordinal), ACCESS_OPERATION_IMPINJ_QT_READ);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_IMPINJ_QT_WRITE.ordinal), ACCESS_OPERATION_IMPINJ_QT_WRITE);
        accessOperationCodeMap.put(new Integer(ACCESS_OPERATION_NONE.ordinal) , ACCESS_OPERATION_NONE);
    }

    /**
     * Boxes the value and looks it up in the map, returning null for any unregistered code. For
     * example, 0x15 returns ACCESS_OPERATION_IMPINJ_QT_READ, while 0x0B or 0x13 return null, so
     * callers must check the result.
     */
    public static ACCESS_OPERATION_CODE GetAccessOperationCodeValue(int value)
    {
        return (ACCESS_OPERATION_CODE)accessOperationCodeMap.get(new Integer(value));
    }
}
