/*
 * Holds only a reserved int array and carries no other data.
 */
package com.garnera.rfid.api3;

class PER_ANTENNA_RECEIVE_SENSITIVITY_RANGE
{
	public int[] reserved;
}
