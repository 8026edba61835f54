package com.garnera.rfid.api3;

/**
 * 
 * Determine the version of RFID_API that has been implemented at the SERVER
 * side. Intended programmatic use for this will be to support applications that
 * support some degree of multiple transport handling. This should be treated as
 * private and not for exposing to public.
 * 
 * 
 */

class RFID_VERSION
{
	/* Class instance to ensure there is exactly one RFID_VERSION object for each enum constant */

	public static final RFID_VERSION RFID_API3_5_0 = new RFID_VERSION(
			"RFID_API3_5_0", 0);

	/**
	 * 
	 * Represents the value for 3.5.1 RFID API.
	 * 
	 */

	public static final RFID_VERSION RFID_API3_5_1 = new RFID_VERSION(
			"RFID_API3_5_1", 1);

	/**
	 * 
	 * Represents the value for 3.5.5 RFID API.
	 * 
	 */

	public static final RFID_VERSION RFID_API3_5_5 = new RFID_VERSION(
			"RFID_API3_5_5", 2);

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
	private RFID_VERSION(String nameArg, int ordinalArg)
	{

		// Only the three constants above can exist, so == between them is reliable.
		name = nameArg;
		ordinal = ordinalArg;

	}

	public boolean equals(int val)
	{
		return (val == ordinal);
	}

	/**
	 * @return the class value for this constant
	 */
	public int getValue()
	{
		// The value is a sequence number, not the version digits: RFID_API3_5_5 returns 2. Compare
		// with getValue or equals(int) rather than parsing toString.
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
