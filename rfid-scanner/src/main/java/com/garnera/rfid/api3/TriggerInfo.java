package com.garnera.rfid.api3;

/**
 * Groups start, stop and reporting triggers; the public fields can be replaced or set to null by
 * callers.
 */
public class TriggerInfo {
	public StartTrigger StartTrigger;
    public StopTrigger StopTrigger;
    public TagEventReportInfo TagEventReportInfo;
    public ReportTriggers ReportTriggers;
    private int m_nTagReportTrigger;
    private boolean m_bEnableTagEventReport;
    
    /**
	 * The default values for parameters are as follows.
	 * StartTrigger, StopTrigger:Default .
	 * TagReportTrigger Default: 1.
	 * Default ReportTriggers.
	 */
	public TriggerInfo()
	{
		StartTrigger = new StartTrigger();
		StopTrigger = new StopTrigger();
		TagEventReportInfo = new TagEventReportInfo();
		ReportTriggers = new ReportTriggers();
		m_nTagReportTrigger = 1;
		m_bEnableTagEventReport = false;
	}
	
	/**
	 * Use this constructor to initialize the start and stop triggers.
	 * enableTagEventReport Default -- false.
	 */
	public TriggerInfo(StartTrigger startTrigger, StopTrigger stopTrigger, int tagReportTrigger, ReportTriggers reportTriggers)
	{
		this.StartTrigger 	= startTrigger;
		this.StopTrigger 	= stopTrigger;
		this.m_bEnableTagEventReport = false;
		this.m_nTagReportTrigger = tagReportTrigger;
		this.ReportTriggers = reportTriggers;		
	}
	
	/**
	 * Use this constructor to initialize the start and stop triggers.
	 */
	public TriggerInfo(StartTrigger startTrigger, StopTrigger stopTrigger, TagEventReportInfo tagEventReportInfo, int tagReportTrigger, ReportTriggers reportTriggers)
	{
		this.StartTrigger 	= startTrigger;
		this.StopTrigger 	= stopTrigger;
		this.TagEventReportInfo = tagEventReportInfo;
		this.m_nTagReportTrigger = tagReportTrigger;
		this.ReportTriggers = reportTriggers;
	}
	
	/**
	 * Returns the tag report trigger 
	 */
	public int getTagReportTrigger() {
		return m_nTagReportTrigger;
	}

	/**
	 * Specifies the frequency of tag info reports in all report modes.
	 * @param tagReportTrigger  0-Disables all tag report transmission; 
	 *                          1-For each tag seen;
	 *                          N- For every Nth tag seen.
	 */
	public void setTagReportTrigger(int tagReportTrigger) {
		this.m_nTagReportTrigger = tagReportTrigger;
	}
	
	/**
	 * Returns whether tag events are enabled or not
	 */
	public boolean isEnableTagEventReport() {
		return m_bEnableTagEventReport;
	}

	/**
	 * Specifies whether tag events are enabled or not
	 * @param enableTagEventReport
	 */
	public void setEnableTagEventReport(boolean enableTagEventReport) {
		this.m_bEnableTagEventReport = enableTagEventReport;
	}
}
