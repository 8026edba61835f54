package com.garnera.rfid.api3;

/**
 * The structure definition contains a set of parameters, which define specific
 * options and characteristics associated with the various Read tag Access
 * operations. The parameters reside in the memory banks of tags. This should be
 * treated as private and not for exposing to public.
 * 
 * 
 */
class READ_ACCESS_PARAMS
{
	/**
	 * if bank == RFID_MEMORY_BANK_EPC, length and offset specify word counts
	 * else it specifies byte count.
	 * 
	 */
	public short byteOffset;

	/**
	 * Access password.
	 * 
	 */
	public long accessPassword;

	/**
	 * Reserved for alignment.
	 * 
	 */
	public int[] reserved;

	/**
	 * Memory bank. Valid memory banks are defined in this type.
	 * 
	 */
	public MEMORY_BANK memoryBank;

	/**
	 * if bankENUM == RFID_MEMORY_BANK_RESERVED, length and offset must be
	 * greater than 0 as both KillPassword and AccessPasswords needs to be
	 * read.
	 * 
	 */
	public short byteCount;
}
