package com.garnera.rfid.api3;

/**
 * Field-for-field holder for a calendar date and time as exchanged with native code.
 */
public class SYSTEMTIME
{
	public short Year;
	public short Month;
	public short DayOfWeek;
	public short Day;
	public short Hour;
	public short Minute;
	public short Second;
	public short Milliseconds;
}
