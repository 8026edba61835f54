/*
 * Carries a GPI event's port number and a boolean event flag.
 */
package com.garnera.rfid.api3;

/**
 * @hide
 */
class GPI_EVENT_DATA
{
	public short port;
	public boolean eventInfo;
}
