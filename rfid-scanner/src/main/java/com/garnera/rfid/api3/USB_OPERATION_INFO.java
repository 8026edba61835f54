/*
 * Package-private record of USB mode, enum mode, override flag and reserved ints.
 */
package com.garnera.rfid.api3;

class USB_OPERATION_INFO{
	
	public USB_OPERATION_MODE mode;
	public short enumMode; 
	public boolean allowLLRPConnectionOverride;
	public int[] reserved;
	
}
