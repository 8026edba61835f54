package com.garnera.rfid.api3;

/**
 * The RSSI Range Filter contains peak RSSI related parameters on the basis of
 * which filtering operation is performed over the list of Tags. If a Tag
 * satisfies the specified peak RSSI requirements, it is a candidate for
 * performing the intended operation. This should be treated as private and not
 * for exposing to public.
 * 
 * 
 */

class RSSI_RANGE_FILTER
{
	/**
	 * Defines the RSSI based marker for comparison with RSSI of the tag to
	 * which the match is applied.
	 * 
	 */
	public short peakRSSILowerLimit;

	/**
	 * Defines the RSSI based marker for comparison with RSSI of the tag to
	 * which the match is applied.
	 * 
	 */

	public short peakRSSIUpperLimit;

	/**
	 * 
	 * Defines the way in which match operation should be contrived.
	 * 
	 */
	public MATCH_RANGE matchRange;

	/**
	 * Reserved for alignment.
	 * 
	 */
	public int[] reserved;
}
