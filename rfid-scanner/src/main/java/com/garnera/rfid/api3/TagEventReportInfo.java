package com.garnera.rfid.api3;

/**
 * Holds trigger and moderation timeout settings for the three tag visibility events.
 */
public class TagEventReportInfo 
{	
	private TAG_EVENT_REPORT_TRIGGER m_reportNewTagEvent;
	/**
	 * The timeouts are shorts, so a value over 32767 milliseconds cannot be stored.
	 */
	private short m_newTagEventModeratedTimeoutMilliseconds;
	private TAG_EVENT_REPORT_TRIGGER m_reportTagInvisibleEvent;
	private short m_tagInvisibleEventModeratedTimeoutMilliseconds;
	private TAG_EVENT_REPORT_TRIGGER m_reportTagBackToVisibilityEvent;
	private short m_tagBackToVisibilityModeratedTimeoutMilliseconds;
	
	/**
  	   Specifies trigger condition for new tag event fire event.
  	   @return new tag event trigger
	 */
	public TAG_EVENT_REPORT_TRIGGER getReportNewTagEvent() {
		return m_reportNewTagEvent;
	}
	
	/**
  	   Specifies trigger condition for new tag event fire event.
  	   @param reportNewTagEvent new tag event trigger
	 */
	public void setReportNewTagEvent(TAG_EVENT_REPORT_TRIGGER reportNewTagEvent) {
		this.m_reportNewTagEvent = reportNewTagEvent;
	}
	
	/**
  	   Specifies duration between each tag event fire event when the nReportNewTagEvent property is set to MODERATED.
  	   @return m_newTagEventModeratedTimeoutMilliseconds Number of Milliseconds
	 */
	public short getNewTagEventModeratedTimeoutMilliseconds() {
		return m_newTagEventModeratedTimeoutMilliseconds;
	}
	
	/**
  	   Specifies duration between each tag event fire event when the nReportNewTagEvent property is set to MODERATED.
  	   @param newTagEventModeratedTimeoutMilliseconds Number of Milliseconds 
	 */
	public void setNewTagEventModeratedTimeoutMilliseconds(short newTagEventModeratedTimeoutMilliseconds) {
		this.m_newTagEventModeratedTimeoutMilliseconds = newTagEventModeratedTimeoutMilliseconds;
	}
	
	/**
  	   Specifies trigger condition for tag invisible event fire event
  	   @return new tag invisible trigger 
	 */
	public TAG_EVENT_REPORT_TRIGGER getReportTagInvisibleEvent() {
		return m_reportTagInvisibleEvent;
	}
	
	/**
  	   Specifies trigger condition for tag invisible event fire event
  	   @param reportTagInvisibleEvent 
	 */
	public void setReportTagInvisibleEvent(TAG_EVENT_REPORT_TRIGGER reportTagInvisibleEvent) {
		this.m_reportTagInvisibleEvent = reportTagInvisibleEvent;
	}
	
	/**
  	   Specifies duration between each Tag Invisible fire event when the nReportTagInvisibleEvent property is set to MODERATED
  	   @return TagInvisibleEventModerated Number of Milliseconds
	 */
	public short getTagInvisibleEventModeratedTimeoutMilliseconds() {
		return m_tagInvisibleEventModeratedTimeoutMilliseconds;
	}
	
	/**
  	   Specifies duration between each Tag Invisible fire event when the nReportTagInvisibleEvent property is set to MODERATED
  	   @param tagInvisibleEventModeratedTimeoutMilliseconds Number of Milliseconds
	 */
	public void setTagInvisibleEventModeratedTimeoutMilliseconds(short tagInvisibleEventModeratedTimeoutMilliseconds) {
		this.m_tagInvisibleEventModeratedTimeoutMilliseconds = tagInvisibleEventModeratedTimeoutMilliseconds;
	}
	
	/**
  	   Specifies trigger condition for tag back to visibility event fire event
  	   @return tag back to visibility trigger 
	 */
	public TAG_EVENT_REPORT_TRIGGER getReportTagBackToVisibilityEvent() {
		return m_reportTagBackToVisibilityEvent;
	}
	
	/**
  	   Specifies trigger condition for tag back to visibility event fire event
  	   @param reportTagBackToVisibilityEvent 
	 */
	public void setReportTagBackToVisibilityEvent(TAG_EVENT_REPORT_TRIGGER reportTagBackToVisibilityEvent) {
		this.m_reportTagBackToVisibilityEvent = reportTagBackToVisibilityEvent;
	}

	/**
  	   Specifies duration between each Tag Back To Visibility fire event when the nReportTagBackToVisibilityEvent property is set to MODERATED
  	   @return tagBackToVisibilityModeratedTimeoutMilliseconds Number of Milliseconds
	 */
	public short getTagBackToVisibilityModeratedTimeoutMilliseconds() {
		return m_tagBackToVisibilityModeratedTimeoutMilliseconds;
	}
	
	/**
  	   Specifies duration between each Tag Back To Visibility fire event when the nReportTagBackToVisibilityEvent property is set to MODERATED
  	   @param tagBackToVisibilityModeratedTimeoutMilliseconds Number of Milliseconds 
	 */
	public void setTagBackToVisibilityModeratedTimeoutMilliseconds(short tagBackToVisibilityModeratedTimeoutMilliseconds) {
		this.m_tagBackToVisibilityModeratedTimeoutMilliseconds = tagBackToVisibilityModeratedTimeoutMilliseconds;
	}	
	
	/**
	 * Package-private, so only this package creates instances; all three events default to
	 * IMMEDIATE with a zero timeout.
	 */
	TagEventReportInfo() {
		//Default values.
		m_reportNewTagEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_newTagEventModeratedTimeoutMilliseconds = 0;
		m_reportTagInvisibleEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_tagInvisibleEventModeratedTimeoutMilliseconds = 0;		
		m_reportTagBackToVisibilityEvent = TAG_EVENT_REPORT_TRIGGER.IMMEDIATE;
		m_tagBackToVisibilityModeratedTimeoutMilliseconds = 0;
	}
}
