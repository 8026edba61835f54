package com.garnera.rfid.api3;

/**
 * This class provides methods to perform, configure and stop the inventory operation.
 * <p>
 * EXAMPLE USAGE: A Server inventories objects in the field of view of reader
 * using this class & receives asynchronous notification of inventory operation through
 * event notification.
 */
public class Inventory 
{
	int m_hReaderHandle;

	Inventory() {
	}
	
	/**
	 * Perform inventory operation using reader default configuration for setting the 
	 * post filter, antenna and trigger info. 
	 * @throws InvalidUsageException Exception due to invalid method usage
    * @throws OperationFailureException Operation failure exception.
	 */
	public void perform() throws InvalidUsageException, OperationFailureException
	{		
		RFIDResults result = API3Natives.PerformInventory(m_hReaderHandle, null, null, null);			
		
		if (RFIDResults.RFID_API_SUCCESS == result)
			return;			
		else
			ProcessErrorCode.ThrowException(m_hReaderHandle, "PerformInventory", result, true);		
	}
	
	/**
	 * Performs inventory operation using a post filter, antenna info and trigger info 
	 * @param postFilterInfo Post filter for operation.	 
	 * @param triggerInfo Trigger info for operation.
	 * @param antennaInfo Antenna info for operation.
	 * @throws InvalidUsageException Exception due to invalid method usage.	 
	 * @throws OperationFailureException Operation failure exception
	 */
	public void perform(PostFilter postFilterInfo, TriggerInfo triggerInfo, AntennaInfo antennaInfo ) throws 
		InvalidUsageException, OperationFailureException
	{	
		RFIDResults result = API3Natives.PerformInventory(m_hReaderHandle, postFilterInfo, antennaInfo, triggerInfo);			
		
		if (RFIDResults.RFID_API_SUCCESS == result)
			return;			
		else
			ProcessErrorCode.ThrowException(m_hReaderHandle, "PerformInventory", result, true);			
	}
	
	/**
	 * Stops the inventory operation.
	 * @throws InvalidUsageException Exception due to invalid method usage.	 
	 * @throws OperationFailureException Operation failure exception.
	 * @throws OperationFailureException (RFID_READER_REGION_NOT_CONFIGURED,RFID_DEVICE_NOT_PRESENT) 
	 */
	public void stop() throws InvalidUsageException, OperationFailureException
	{	
		RFIDResults result = API3Natives.StopInventory(m_hReaderHandle);

		if (RFIDResults.RFID_API_SUCCESS == result ||
			RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS == result)
			return;
		else
			ProcessErrorCode.ThrowException(m_hReaderHandle, "StopInventory", result, true);		
	}
}
