package com.garnera.rfid.api3;

import java.util.EventObject;

/**
 * Read event; carries the read tag, or null data when tags are not attached to read events.
 */
public class RfidReadEvents extends EventObject
{
	private Events.ReadEventData m_ReadEventData;

	RfidReadEvents(Events source)
	{
		super(source);
	}

	void setReadEventData(Events.ReadEventData readEventData)
	{
		m_ReadEventData = readEventData;
	}

	public Events.ReadEventData getReadEventData()
	{
		return m_ReadEventData;
	}
}
