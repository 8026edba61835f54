/*
 * Reader identifier: its kind as both a typed and a raw int field, and the identifier value as
 * text.
 */
package com.garnera.rfid.api3;

class READER_ID {
	public READER_ID_TYPE type; 
	public int enumType; 
	public String value;
}
