package com.garnera.rfid.api3;

/**
 * This type is used to describe the various conditions under which tag
 * reporting should be conducted in a given operating environment. One or more
 * trigger type conditions can be specified within this structure, however, by
 * default a report shall be generated under the following conditions. When the
 * Round is completed;.
 * This should be treated as private and not for exposing to public.
 * 
 *
 */
class REPORT_TRIGGERS
{
	/** 
     * Defines the duration following the last report that a new report must be generated.  The
     * duration is in intervals of milliseconds.  A zero (0) will disable the periodic report
     * trigger event.  If the periodic report trigger is not enabled, then the RFID_OPERATION_END
     * event always triggers a report of current inventory list.  If the periodic report trigger is
     * enabled, then no report is triggered following RFID_OPERATION_END if there has been a report
     * triggered in the periodic report timeframe prior to receipt of the RFID_OPERATION_END.  If
     * a report is triggered by the periodic report time event, then the periodic report duration
     * timer shall be restarted hence forth from the point of the actual read. 
     *
     */
	public int periodicReportDuration;
	/** 
     * Resultant transport Reserved field. 
     *
     */
	public int[] reserved;
}
