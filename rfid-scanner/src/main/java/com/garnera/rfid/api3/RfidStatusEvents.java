package com.garnera.rfid.api3;

import java.util.EventObject;

/**
 * Status event; its data tells the event type and holds the data of that type.
 */
public class RfidStatusEvents extends EventObject
{
	private Events.StatusEventData m_StatusEventData;

	RfidStatusEvents(Events source)
	{
		super(source);
	}

	void setStatusEventData(Events.StatusEventData statusEventData)
	{
		m_StatusEventData = statusEventData;
	}

	public Events.StatusEventData getStatusEventData()
	{
		return m_StatusEventData;
	}
}
