package com.garnera.rfid.api3;

/**
* This class represents the handheld trigger on a handheld device.
*/
public class HandheldTrigger
{
    /** Timeout of the trigger */
    private int m_nHandheldTriggerTimeout;
    
    /** Trigger button up/down */
    private HANDHELD_TRIGGER_EVENT_TYPE m_eHandheldTriggerEvent;

    /**
     * Holds HANDHELD_TRIGGER_EVENT_TYPE enumeration which represents up/down of trigger button
     */
    public HANDHELD_TRIGGER_EVENT_TYPE getHandheldTriggerEvent()
    {
        return m_eHandheldTriggerEvent;
    }

    /**
     * Sets HANDHELD_TRIGGER_EVENT_TYPE enumeration which represents up/down of trigger button
     */
    public void setHandheldTriggerEvent(HANDHELD_TRIGGER_EVENT_TYPE handheldTriggerEvent)
    {
        m_eHandheldTriggerEvent = handheldTriggerEvent;
    }

    /**
     * Holds timeout of trigger button
     */
    public int getHandheldTriggerTimeout()
    {
        return m_nHandheldTriggerTimeout;
    }

    /**
     * Sets timeout of trigger button
     */
    public void setHandheldTriggerTimeout(int handheldTriggerTimeout)
    {
        m_nHandheldTriggerTimeout = handheldTriggerTimeout;
    }
}
