/*
 * Holds the antenna ID and the alarm code string for an NXP EAS alarm.
 */
package com.garnera.rfid.api3;

class NXP_EAS_ALARM_DATA
{
    public int[] reserved;
    public short antennaID;
    public String alarmCode;
}
