/*
 * Groups an antenna id with its event, stored both as a type object and as a short code.
 */
package com.garnera.rfid.api3;

class ANTENNA_EVENT_DATA
{
	short antennaID;
	ANTENNA_EVENT_TYPE antennaEvent;
	short enumAntennaEvent;
};
