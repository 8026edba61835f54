package com.garnera.rfid.api3;

/**
 * <p>
 * Write Access parameters
 * </p>
 * <br/>
 * Parameters to PerformAccessSequence corresponding to WriteAccess
 * 
 */
class WRITE_ACCESS_PARAMS {

	/**
	 * Data to write
	 */
	public byte[] writeData;

	/**
	 * MemoryBank for the accessOperation
	 */

	public MEMORY_BANK memoryBank;

	/**
	 * Carried with the other write fields. This class gives it no value, so it stays null unless
	 * set.
	 */
	public int[] reserved;

	/**
	 * <p> Data length of writeData
	 */

	public short writeDataLength;

	/**
	 * <p> Byte Offset of the accessOperation
	 */
	public short byteOffset;

	/**
	 * <p> Access password (0, if not needed) 
	 */
	public long accessPassword;
}
