/*
 * Turns a failed native result into an exception and always throws. Parameter and out-of-range
 * errors become InvalidUsageException; every other result becomes OperationFailureException, which
 * also receives the getLastError flag.
 */
package com.garnera.rfid.api3;

class ProcessErrorCode
{
    static void ThrowException(int readerHandle, String sMessage, RFIDResults results,boolean getLastError) throws InvalidUsageException,
            OperationFailureException {   		
        if( results == RFIDResults.RFID_API_PARAM_ERROR || results == RFIDResults.RFID_API_PARAM_OUT_OF_RANGE)
            throw new InvalidUsageException(readerHandle, sMessage, results );
        else
            throw new OperationFailureException(readerHandle, sMessage, results,getLastError );   	   
    }
}
