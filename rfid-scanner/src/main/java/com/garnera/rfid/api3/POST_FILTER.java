/*
 * Combines two tag patterns, a rule for matching them, and an RSSI range filter into one post
 * filter.
 */
package com.garnera.rfid.api3;

class POST_FILTER {
    public STRUCT_INFO structInfo;
    public TAG_PATTERN tagPatternA;
    public TAG_PATTERN tagPatternB;
    public FILTER_MATCH_PATTERN matchPattern;
    public RSSI_RANGE_FILTER rssiRangeFilter;
    public int[] reserved;
}
