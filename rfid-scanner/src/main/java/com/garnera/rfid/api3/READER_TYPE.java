package com.garnera.rfid.api3;

/**
 * 
 * Used to indicate the type of Reader Engine being used.
 * 
 */

public class READER_TYPE
{
	/*
	 * Class instance to ensure there is exactly one
	 * READER_TYPE object for each enum constant
	 */

	/**
	 * Used to indicate that the Reader Engine being used in the system is an XR
	 * Engine.
	 * 
	 */
	public static final READER_TYPE XR = new READER_TYPE("XR", 0);

	/**
	 * Used to indicate that the Reader Engine being used in the system is an FX
	 * Engine.
	 * 
	 */
	public static final READER_TYPE FX = new READER_TYPE("FX", 1);

	/**
	 * Used to indicate that the Reader Engine being used in the system is an MC
	 * Engine.
	 * 
	 */
	public static final READER_TYPE MC = new READER_TYPE("MC", 2);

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
	private READER_TYPE(String nameArg, int ordinalArg)
	{

		// The constructor is private, so XR, FX and MC are the only instances and == between them
		// is reliable.
		name = nameArg;
		ordinal = ordinalArg;

	}

	/**
	 * Overloads rather than overrides Object.equals, so hashing and equals(Object) still compare
	 * by identity. It matches only the numeric value: FX.equals(1) is true and FX.equals(0) is
	 * false.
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
