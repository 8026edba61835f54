package com.garnera.rfid.api3;

/**
 * Native-side tag record that carries the timing, location and access result of one tag.
 */
class TAG_DATA
{
	public STRUCT_INFO structInfo;
	public SEEN_TIME seenTime;
	public SYSTEMTIME tagEventTimeStamp;
	public LOCATION_INFO location;
	public ACCESS_OPERATION_RESULT AccessOperationResult;
}
