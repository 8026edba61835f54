/*
 * Holds a start time and a repeat period in milliseconds for a periodic trigger.
 */
package com.garnera.rfid.api3;

class PERIODIC_TRIGGER {
    public SYSTEMTIME startTime;
    public int periodMilliseconds;
}
