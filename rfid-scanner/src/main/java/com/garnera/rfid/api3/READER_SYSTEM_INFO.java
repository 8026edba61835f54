package com.garnera.rfid.api3;

/**
 * Used to provide static information related to RFID reader required at the
 * server console implementation.This should be treated as private and not for
 * exposing to public.
 * 
 * 
 */

class READER_SYSTEM_INFO
{
	/**
	 * Takes the value of the structure length at the interface. This is used
	 * for versioning.
	 * 
	 */
	public STRUCT_INFO structInfo;

	/**
	 * Used to specify the name of the RFID reader and service instance.
	 * 
	 */
	public String readerName;

	/**
	 * Used to specify the location of the RFID reader within the
	 * logistical/manufacturing environment.
	 * 
	 */
	public String readerLocation;

	/**
	 * Used to provide the firmware version of the radio and associated Radio
	 * modem.
	 * 
	 */
	public String radioFirmwareVersion;

	/**
	 * Used to provide the firmware version of the RFID reader and associated
	 * FPGA.
	 * 
	 */
	public String fPGAVersion;

	/**
	 * Used to indicate the amount of flash available in the RFID reader
	 * subsystem
	 * 
	 */
	public int flashAvailable;

	/**
	 * Used to indicate the amount of ram available in the RFID reader
	 * subsystem.
	 * 
	 */
	public int ramAvailable;

	/**
	 * Used to indicate the amount of time that the RFID reader subsystem has
	 * been operational since the last power up.
	 * 
	 */
	public String upTime;

	/**
	 * 
	 * Used to indicate the type of power supply being used to supply the
	 * current RFID reader subsystem.
	 * 
	 */
	public POWER_SOURCE_TYPE powersourcetype;
	/**
	 * Stored as a separate short next to powersourcetype. Nothing in this class ties the two
	 * fields together, so whoever fills the structure must set both for them to agree.
	 */
	public short powersourcetypeEnum;

}
