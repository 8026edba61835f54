/*
 * Holds profile names and the active index exactly as given. The array is stored and returned by
 * reference, so any change to it is seen by every holder.
 */
package com.garnera.rfid.api3;

public class ProfileInfo
{

    public ProfileInfo(String[] profileNames, int activeProfileIndex) {
		this.m_profileNames = profileNames;
		this.m_activeProfileIndex = activeProfileIndex;
	}
	public int getActiveProfileIndex() {
        return m_activeProfileIndex;
    }
    public String[] getProfileNames() {
        return m_profileNames;
    }
    private String[] m_profileNames ;
    private int m_activeProfileIndex;




}
