package com.garnera.rfid.api3;

import java.util.TreeMap;

/**
 * Enum-like class with only the two instances below; compare by reference or by ordinal.
 */
public class USB_OPERATION_MODE
{
	public final static USB_OPERATION_MODE ACTIVE_SYNC = new USB_OPERATION_MODE(
				"ACTIVE_SYNC", 0);
	public final static USB_OPERATION_MODE NETWORK =
			new USB_OPERATION_MODE("NETWORK", 1);
	private final String name ;
	public final int ordinal  ;
    	
	private USB_OPERATION_MODE(String name, int ordinal)
	{
		this.name = name;
		this.ordinal = ordinal;
	}

	/**
	 * Compares against the ordinal, so equals(1) is true only for NETWORK.
	 */
	public boolean equals(int val)
	{
		return val == ordinal;
	}
	
	public int getValue(){
		return ordinal; 
	}
	
	public String toString(){
		return name; 
	}
	
	/**
	 * Maps each ordinal to its instance; the static block must run after both constants exist,
	 * which the declaration order ensures.
	 */
	private static TreeMap usbOperationModeMap = new TreeMap();
    static
    {
    	usbOperationModeMap.put(new Integer(USB_OPERATION_MODE.ACTIVE_SYNC.ordinal),
    			USB_OPERATION_MODE.ACTIVE_SYNC);
    	usbOperationModeMap.put(new Integer(USB_OPERATION_MODE.NETWORK.ordinal),
    			USB_OPERATION_MODE.NETWORK);
    }
    
    /**
     * This function gets the USB operation mode for given status value received from controller
     * @param value - USB operation mode value received from controller
     * @return USB operation mode for given status value received from controller.
     */
	public static USB_OPERATION_MODE GetUsbOperationModeValue(int value) 
	{
		return (USB_OPERATION_MODE)usbOperationModeMap.get(new Integer(value));
	}		   	
}
