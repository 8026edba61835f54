/*
 * Plain public-field holder combining an RSSI range filter, two tag patterns, struct info and a
 * match pattern.
 */
package com.garnera.rfid.api3;

class ACCESS_FILTER
{
	public RSSI_RANGE_FILTER rssiRangeFilter;
	public TAG_PATTERN tagPatternA;
	public TAG_PATTERN tagPatternB;
	public STRUCT_INFO structInfo;
	public FILTER_MATCH_PATTERN matchPattern;
	public int reserved[];
};
