/*
 * Settings for filtering tags after they are read: two tag patterns, an RSSI range, how the
 * patterns are matched, and whether the RSSI range applies.
 */
package com.garnera.rfid.api3;

public class PostFilter{
    public TagPatternBase TagPatternA ;
    public TagPatternBase TagPatternB ;
    public RssiRangeFilter RssiRangeFilter;
    private FILTER_MATCH_PATTERN m_ePostFilterMatchPattern ;
    private boolean m_bUseRSSIRangeFilter    ;

    /**
     * By default the match pattern is A and the RSSI range is off. All three public members start
     * non-null, so callers can set their fields without allocating them first.
     */
    public PostFilter(){
        m_ePostFilterMatchPattern = FILTER_MATCH_PATTERN.A  ;
        m_bUseRSSIRangeFilter     = false   ;
        RssiRangeFilter = new RssiRangeFilter();
        TagPatternA = new TagPatternBase();
        TagPatternB = new TagPatternBase();
    }
    public FILTER_MATCH_PATTERN getPostFilterMatchPattern() { return m_ePostFilterMatchPattern; }
    public void setPostFilterMatchPattern(FILTER_MATCH_PATTERN postFilterMatchPattern) {  m_ePostFilterMatchPattern = postFilterMatchPattern; }
    public boolean isRSSIRangeFilterUsed() { return m_bUseRSSIRangeFilter; }
    public void setRSSIRangeFilter(boolean useRSSIRangeFilter) { m_bUseRSSIRangeFilter = useRSSIRangeFilter; }
}
