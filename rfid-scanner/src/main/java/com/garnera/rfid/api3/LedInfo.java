/*
 * Carries the color, the on-time in seconds and the blink flag for one LED request as a plain
 * mutable holder.
 */
package com.garnera.rfid.api3;

public class LedInfo {

	private LED_COLOR m_LEDColor;
	private int m_nDurationSeconds;
	private boolean m_bBlink;
	
	/**
	 * Leaves the color null, the duration 0 and blink false until the setters are called.
	 */
	public LedInfo() {
	}
	
	/**
	 * Stores the values exactly as given, with no check that the duration is positive or the color
	 * is non-null.
	 */
	public LedInfo(LED_COLOR ledColor, int durationSeconds, boolean blink) {
		m_LEDColor = ledColor;		
		m_nDurationSeconds = durationSeconds;
		m_bBlink = blink;		
	}
	
	public LED_COLOR getLEDColor() {
		return m_LEDColor;
	}
	
	public void setLEDColor(LED_COLOR ledColor) {
		m_LEDColor = ledColor;
	}
	
	public boolean getBlink() {
		return m_bBlink;
	}
	
	public void setBlink(boolean blink) {
		m_bBlink = blink;
	}
	
	public int getDurationSeconds() {
		return m_nDurationSeconds;
	}
	
	public void setDurationSeconds(int durationSeconds) {
		m_nDurationSeconds = durationSeconds;
	}
}
