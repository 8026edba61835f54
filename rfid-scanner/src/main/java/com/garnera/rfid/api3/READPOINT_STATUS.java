package com.garnera.rfid.api3;

/**
 * 
 * Used to indicate Read-Point Status.
 * 
 */
public class READPOINT_STATUS
{

	/**
	 * Used to indicate Read Point is disable.
	 * 
	 */
	public static final READPOINT_STATUS DISABLE = new READPOINT_STATUS(
			"DISABLE", 0);

	/**
	 * Used to indicate Read Point is enable.
	 * 
	 */
	public static final READPOINT_STATUS ENABLE = new READPOINT_STATUS(
			"ENABLE", 1);

	/**
	 * The number of this enum.
	 */
	public final int ordinal; // Doesn't need to be private

	/**
	 * The name of this enum, as declared in the enum declaration.
	 */
	private final String name;

	/**
	 * Constructor
	 */
	private READPOINT_STATUS(String nameArg, int ordinalArg)
	{

		name = nameArg;
		ordinal = ordinalArg;

	}

	/**
	 * Compares against the numeric value only: DISABLE.equals(0) and ENABLE.equals(1) hold.
	 * Because this is an overload, Object.equals and hashing keep comparing by identity.
	 */
	public boolean equals(int val)
	{
		return (val == ordinal);
	}

	/**
	 * @return the class value for this constant
	 */
	public int getValue()
	{
		return ordinal;
	}

	/**
	 * @return the name of this constant
	 */
	public String toString()
	{
		return name;
	}
}
