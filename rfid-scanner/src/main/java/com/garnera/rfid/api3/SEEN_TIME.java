package com.garnera.rfid.api3;

/**
 * Seen times of a tag; only the member that matches the reader's clock mode is filled.
 */
class SEEN_TIME
{
	public UTC_TIME utcTime;
	public UP_TIME upTime;
}
