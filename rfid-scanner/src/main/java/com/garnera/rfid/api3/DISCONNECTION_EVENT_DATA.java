/*
 * Pairs a disconnection event type with a separate short field.
 */
package com.garnera.rfid.api3;

/**
 * @hide
 */
class DISCONNECTION_EVENT_DATA 
{
	public DISCONNECTION_EVENT_TYPE eventInfo;
	short enumEventInfo;
}
