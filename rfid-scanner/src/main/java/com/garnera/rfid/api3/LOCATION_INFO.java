package com.garnera.rfid.api3;

/**
 * This structure has information about location operation details.
 */
class LOCATION_INFO {

	/**
	*  Matching distance in cms between a tag and reader within the report period.
	*/
	public short  relativeDistance;
	
}
