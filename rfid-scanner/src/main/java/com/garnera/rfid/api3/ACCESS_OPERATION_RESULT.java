/*
 * Holds a reserved string next to the value object that carries operation-specific result data.
 */
package com.garnera.rfid.api3;

class ACCESS_OPERATION_RESULT
{
	public String reserved;
	public ACCESS_OPERATION_RESULT_VALUE value;
};
