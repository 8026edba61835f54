/*
 * Plain holder for one antenna's RF settings: power, sensitivity and frequency indexes, RF mode
 * table index, tari, transmit and receive ports, and a stop trigger.
 */
package com.garnera.rfid.api3;

class ANTENNA_RF_CONFIG
{
	public int transmitPowerIndex;
	public int receiveSensitivityIndex;
	public int transmitFrequencyIndex;
	public long rfModeTableIndex;
	public long tari;
	public int transmitPort;
	public int receivePort;
	public ANTENNA_STOP_TRIGGER antennaStopTrigger;
	public int reserved;
};
