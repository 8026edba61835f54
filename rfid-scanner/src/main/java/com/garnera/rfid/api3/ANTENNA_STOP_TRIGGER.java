/*
 * Holds a stop trigger type, both as an object and as an int, along with its value.
 */
package com.garnera.rfid.api3;

class ANTENNA_STOP_TRIGGER
{
	public ANTENNA_STOP_TRIGGER_TYPE stopTriggerType;
	public int stopTriggerValue;
	public int reserved;
	public int enumstopTriggerType;
};
