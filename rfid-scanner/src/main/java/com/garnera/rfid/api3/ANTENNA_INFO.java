/*
 * Holds a length with parallel antenna id and operation qualifier arrays, plus a reserved array.
 */
package com.garnera.rfid.api3;

class ANTENNA_INFO
{
	public int length;
	public short antennaList[];
	public OPERATION_QUALIFIER antennaOpList[];
	public int reserved[];
};
