package com.garnera.rfid.api3;

/**
 * Wraps an array of tags with a separately stored length; m_length is not derived from the array,
 * and both start as null and 0.
 */
public class TagDataArray {
	TagData[] m_tagDataArray = null;
	int m_length = 0;
	
	/**
  	   Returns the length of the tag data array
  	   @return integer containing the length of the tag data array
	 */
	public int getLength() {
		return m_length;
	}
	
	/**
  	   Returns the TagData array
  	   @return TagData[] containing the array of TagData
	 */
	public TagData[] getTags() {
		return m_tagDataArray;
	}
}
