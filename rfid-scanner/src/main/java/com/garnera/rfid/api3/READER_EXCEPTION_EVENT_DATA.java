/*
 * Payload of a reader exception event: its type as both a typed and a raw int field, plus a text
 * description.
 */
package com.garnera.rfid.api3;

class READER_EXCEPTION_EVENT_DATA {
	public READER_EXCEPTION_EVENT_TYPE exceptionType; 
	short enumExceptionType; 
   	public String exceptionInfo;
   	public int[] reserved;
}
