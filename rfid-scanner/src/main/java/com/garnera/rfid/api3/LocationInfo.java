package com.garnera.rfid.api3;

/**
 * This class holds the Location information.
 */
public class LocationInfo 
{
	short m_RelativeDistance;
	
	LocationInfo() {
		m_RelativeDistance = 0;
	}

	public short getRelativeDistance() {
		return m_RelativeDistance;
	}	
}
