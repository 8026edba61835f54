package com.garnera.rfid.api3;

/**
 * Receives the read and status events of a reader; register it with Events.addEventsListener.
 */
public interface RfidEventsListener
{
	void eventReadNotify(RfidReadEvents e);

	void eventStatusNotify(RfidStatusEvents e);
}
