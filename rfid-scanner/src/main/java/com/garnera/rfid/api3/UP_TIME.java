/*
 * Package-private pair of first and last seen timestamps held as long values.
 */
package com.garnera.rfid.api3;

class UP_TIME
{
    public long firstSeenTimeStamp;
    public long lastSeenTimeStamp;
}
