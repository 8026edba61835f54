package com.garnera.rfid.api3;

/**
 * 
 * Recommission operation code parameter.
 * 
 * 
 */

public class RECOMMISSION_OPERATION_CODE
{

	/**
	 * Used to indicate Recommission operation is disable permalock.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PERMALOCK = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_PERMALOCK", 1);

	/**
	 * Used to indicate Recommission operation is disable user memory.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_USER_MEMORY", 2);

	/**
	 * Used to indicate Recommission operation is disable user memory 2nd
	 * option.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_2ND_OPTION = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_USER_MEMORY_2ND_OPTION", 3);

	/**
	 * Used to indicate Recommission operation is disable password .
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PASSWORD = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_PASSWORD", 4);

	/**
	 * Used to indicate Recommission operation is disable permalock and
	 * password.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_PERMALOCK_PASSWORD = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_PERMALOCK_PASSWORD", 5);

	/**
	 * Used to indicate Recommission operation is disable user memory and
	 * password.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD", 6);

	/**
	 * Used to indicate Recommission operation is disable user memory and
	 * password 2nd option.
	 * 
	 */
	public static final RECOMMISSION_OPERATION_CODE RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD_2ND_OPTION = new RECOMMISSION_OPERATION_CODE(
			"RECOMMISSION_DISABLE_USER_MEMORY_PASSWORD_2ND_OPTION", 7);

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
	private RECOMMISSION_OPERATION_CODE(String nameArg, int ordinalArg)
	{

		name = nameArg;
		ordinal = ordinalArg;

	}

	/**
	 * Matches only the numeric code; for example, RECOMMISSION_DISABLE_PASSWORD.equals(4) is true.
	 * No constant matches 0. Being an overload, it leaves Object.equals and hashing comparing by
	 * identity.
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
		// The value is the command code, not a position. Constants run from 1 to 7 and none has 0,
		// so using it as an array index over the constants needs one subtracted.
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
