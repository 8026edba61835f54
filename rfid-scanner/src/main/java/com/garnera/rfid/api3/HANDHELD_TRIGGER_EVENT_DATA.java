/*
 * Holds a trigger event type, a short code and a reserved array.
 */
package com.garnera.rfid.api3;

class HANDHELD_TRIGGER_EVENT_DATA
{
    public HANDHELD_TRIGGER_EVENT_TYPE eventInfo;
    short enumEventInfo;
    public int [] reserved;
}
