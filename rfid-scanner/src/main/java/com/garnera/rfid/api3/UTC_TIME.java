/*
 * Package-private pair of first and last seen SYSTEMTIME values, both null until assigned.
 */
package com.garnera.rfid.api3;

class UTC_TIME
{
	public SYSTEMTIME firstSeenTimeStamp;
	public SYSTEMTIME lastSeenTimeStamp;
}
