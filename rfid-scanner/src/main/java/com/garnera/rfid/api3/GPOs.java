package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
 * The GPOs class is the Generic GPO, which is used to set and get the GPO port state. 
   The availability of this class is reader-dependent. 
 */
public class GPOs {
    /**
     * The list of GPO ports of the reader
     */
    private ArrayList m_GPOPorts;
    int m_hReaderHandle;

    /**
     * Constructor for the Class
     * 
     * @param hReaderHandle- Handle to the reader
     * @param nNumGPOPort- Total number of GPO ports supported by the reader.
     * 
     * This function constructs a GPO Ports List with one port object for each 
       GPO port supported by the reader, numbered from 1.
     */
    GPOs(int hReaderHandle, int nNumGPOPort) {
        // Each Port gets a copy of the handle and a 1-based number. Port 1 is stored at list
        // element 0.
        m_hReaderHandle = hReaderHandle;
        m_GPOPorts = new ArrayList();

        for (int nIndex = 0; nIndex < nNumGPOPort; nIndex++) {
            Port gpoPort = new Port(m_hReaderHandle, nIndex + 1);
            m_GPOPorts.add(gpoPort);
        }
    }

    /**
     * Gets the state of a General Purpose Output (GPO) port.
     * 
     * @param portIndex -index of the port to get the state of
     * @return GPO_PORT_STATE getPortState, state of the port, TRUE or FALSE
     * @throws InvalidUsageException This exception is thrown when one of the parameters 
       is invalid, or when a wrong operation is performed. Please check the error 
       information in the exception.
     * @throws OperationFailureException This exception is thrown when the operation on 
       the device failed. Please check the error information in the exception.
     * 
     * This function gets the state (True or False) of the GPO port identified by portIndex.
     */
    public GPO_PORT_STATE getPortState(int portIndex) throws InvalidUsageException,
            OperationFailureException {
        // An out-of-range index throws InvalidUsageException before the reader is contacted.
        return GPOPort(portIndex).getPortState();
    }

    /**
     * Sets the state of a General Purpose Output (GPO) port.
     * 
     * @param portIndex -Index of the port to set the state of
     * @param portState -State to set the GPO port to, TRUE or FALSE.
     * @throws InvalidUsageException This exception is thrown when one of the parameters 
       is invalid, or when a wrong operation is performed. Please check the error 
       information in the exception.
     * @throws OperationFailureException This exception is thrown when the operation on 
       the device failed. Please check the error information in the exception.
     */
    public void setPortState(int portIndex, GPO_PORT_STATE portState) throws InvalidUsageException,
            OperationFailureException {
        GPOPort(portIndex).setPortState(portState);
    }

    /**
     * Gets the total number of GPO ports supported by the reader
     * 
     * @return Number of GPO ports supported by the current reader
     */
    public int getLength() {
        return m_GPOPorts.size();
    }

    /**
     * Gets the GPO port object at the specified index
     * 
     * @param index of the GPO port to retrieve
     * @return GPO port object at the specified index
     * @throws InvalidUsageException On Invalid Index
     */
    Port GPOPort(int index) throws InvalidUsageException {
        // Valid indexes run from 1 to getLength(). For example, 2 ports accept 1 or 2, and index 2
        // maps to element 1.
        if (0 < index && index <= m_GPOPorts.size()) {
            return (Port) m_GPOPorts.get(index - 1);
        }
        throw new InvalidUsageException("GPO_PORT[] : ", "ERROR_INDEXOUTOFRANGE");
    }

    /**
     * One GPO port. m_ePortState caches the last state that was set or read, and starts as FALSE.
     */
    public class Port {
        /**
         * GPO port index, starting from 1
         */
        private int m_nIndex;
        int m_hReaderHandle;
        private GPO_PORT_STATE m_ePortState;

        /**
         * Constructor for the Class
         * 
         * @param hReaderHandle- Handle to the reader
         * @param nIndex- GPO port index
         */
        Port(int hReaderHandle, int nIndex) {
            m_nIndex = nIndex;
            m_hReaderHandle = hReaderHandle;
            m_ePortState = GPO_PORT_STATE.FALSE;
        }

        /**
         * Gets the state of a General Purpose Output (GPO) port.
         * 
         * @return The GPO port state.
         * @throws InvalidUsageException This exception is thrown when one of the parameters 
           is invalid, or when a wrong operation is performed. Please check the error 
           information in the exception.
         * @throws OperationFailureException This exception is thrown when the operation on 
           the device failed. Please check the error information in the exception.
         */
        GPO_PORT_STATE getPortState() throws InvalidUsageException, OperationFailureException {
            boolean state[] = new boolean[1]; state[0] = false;
            RFIDResults result;

            // The single-element array is the out-parameter filled by the native call. It defaults
            // to false.
            result = API3Natives.GetGPOState(m_hReaderHandle, m_nIndex, state);

            if (RFIDResults.RFID_API_SUCCESS != result) {
                ProcessErrorCode.ThrowException(m_hReaderHandle, "GPO Get PortState", result, 
                        true);
            }

            // A native false maps to FALSE, and any true maps to TRUE.
            if (!state[0]) {
                m_ePortState = GPO_PORT_STATE.FALSE;
            } else {
                m_ePortState = GPO_PORT_STATE.TRUE;
            }

            return m_ePortState;
        }

        /**
         * Sets the state of a General Purpose Output (GPO) port.
         * 
         * @param portState The GPO port state to be set.
         * @throws InvalidUsageException This exception is thrown when one of the parameters 
           is invalid, or when a wrong operation is performed. Please check the error 
           information in the exception.
         * @throws OperationFailureException This exception is thrown when the operation on 
           the device failed. Please check the error information in the exception.
         */
        void setPortState(GPO_PORT_STATE portState) throws InvalidUsageException,
                OperationFailureException {
            // The cache is updated before the device is written, so after a failure it holds the
            // requested state.
            m_ePortState = portState;
            RFIDResults result;

            boolean state = false;

            // Only the FALSE constant maps to false. Any other value, including null, drives the
            // output true.
            if (m_ePortState == GPO_PORT_STATE.FALSE) {
                state = false;
            } else {
                state = true;
            }

            result = API3Natives.SetGPOState(m_hReaderHandle, m_nIndex, state);

            if (RFIDResults.RFID_API_SUCCESS != result) {
                ProcessErrorCode.ThrowException(m_hReaderHandle, "GPO Set PortState", result,
                        true);
            }
        }
    }
}
