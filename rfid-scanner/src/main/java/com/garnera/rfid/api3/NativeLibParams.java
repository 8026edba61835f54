/*
 * Stores the tag-data handle that NXP reads with getTagDataHandle and passes into each native
 * C1G2AccessOperation call.
 */
package com.garnera.rfid.api3;

class NativeLibParams {
	
	public int getTagDataHandle() {
		return m_tagDataHandle;
	}
	public void setTagDataHandle(int tagDataHandle) {
		m_tagDataHandle = tagDataHandle;
	}

	private int m_tagDataHandle;//stores tag data handle
}
