package com.garnera.rfid.api3;

/**
 * <p>Field code used for writing to specific fields in certain memory banks.
 */
public class WRITE_FIELD_CODE
{
	private final String name;
	/**
	 * This number is what getValue returns and what equals(int) compares. The three constants use
	 * 0, 1 and 2.
	 */
	public final int ordinal;
	
    /**
     * <p>Write tag id field.
     */
	public static final WRITE_FIELD_CODE WRITE_FIELD_TAGID = new WRITE_FIELD_CODE(
	        "WRITE_FIELD_TAGID", 0);
	
	/**
	 * <p>Write kill password field.
	 */
	public static final WRITE_FIELD_CODE WRITE_FIELD_KILLPASSWORD = new WRITE_FIELD_CODE(
	        "WRITE_FIELD_KILLPASSWORD", 1);
	
	/**
	 * <p>Write access password field.
	 */
	public static final WRITE_FIELD_CODE WRITE_FIELD_ACCESSPASSWORD = new WRITE_FIELD_CODE(
	        "WRITE_FIELD_ACCESSPASSWORD", 2);
	
	/**
	 * The constructor is private, so the three constants are the only instances.
	 */
	private WRITE_FIELD_CODE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}
	
	/**
	 * <p>Compare method.
	 */
	public boolean equals(int val)
	{
		// This overloads rather than overrides Object.equals, so equals(Object) and hash-based
		// collections still use identity.
		return (val == ordinal);
	}
	
	/**
	 * <p>Get the numeric value of the field code.
	 */
	public int getValue()
	{
		return ordinal;
	}
	
	/**
	 * <p>Convert the field code to string.
	 */
	public String toString()
	{
		return name;
	}
}
