package com.garnera.rfid.api3;

/**
 * Plain data holder for a profile list; nothing in these files reads or fills it.
 */
class PROFILE_LIST_PRIVATE {
	public short	numProfiles;		//!< [R]:  Number of profiles
	public String	ProfileNamesList;	//! List of profile names
	public short	activeProfileIndex;	//! Active Profile Index
	public int[]	reserved;			//! Reserved for future
}
