/*
 * Pairs a trigger event type with a timeout in milliseconds.
 */
package com.garnera.rfid.api3;

class HANDHELD_TRIGGER
{
    public HANDHELD_TRIGGER_EVENT_TYPE handheldEvent;
    public int timeoutMilliseconds;
}
