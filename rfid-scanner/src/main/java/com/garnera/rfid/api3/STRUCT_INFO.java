package com.garnera.rfid.api3;

/**
 * Size and alignment header of a native structure.
 */
class STRUCT_INFO
{
	public int size;
	public int[] reserved;
}
