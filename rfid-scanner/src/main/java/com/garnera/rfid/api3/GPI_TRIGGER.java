/*
 * Holds a GPI trigger's port, boolean event flag and millisecond timeout.
 */
package com.garnera.rfid.api3;

/**
 * @hide
 */
class GPI_TRIGGER
{
	public short portNumber;
	public boolean eventInfo;
	public int timeoutMilliseconds;
}
