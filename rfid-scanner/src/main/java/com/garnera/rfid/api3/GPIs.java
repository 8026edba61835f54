package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
* The GPIs class is the Generic GPI, which is used to get the GPI port state.
* The availability of this class is reader-dependent.
*/
public class GPIs {
    /**
     * The list of GPI ports of the reader
    */
    private ArrayList m_GPIPorts;
    int m_hReaderHandle;

    /**
     * Constructor for the Class
     * 
     * @param hReaderHandle- Handle to the reader
     * @param nNumGPIPort- Total number of GPI ports supported by the reader.
     * 
     * This function constructs a GPI Ports List with one port object for each GPI port 
       supported by the reader, numbered from 1.
     */
    GPIs(int hReaderHandle, int nNumGPIPort)
    {
        // The handle is passed to every Port so that each port can call the native layer on its
        // own, without going back through this list.
        m_hReaderHandle = hReaderHandle;
        m_GPIPorts = new ArrayList();

        // Ports are stored at list position nIndex but are numbered nIndex + 1, so port 1 is at
        // element 0. A count of zero or less leaves the list empty, and then every index lookup
        // throws.
        for (int nIndex = 0; nIndex < nNumGPIPort; nIndex++)
        {
            Port gpiPort = new Port(m_hReaderHandle, nIndex + 1);
            m_GPIPorts.add(gpiPort);
        }
    }

    /**
     * Gets a value that indicates whether the General Purpose Input (GPI) port is enabled.
     * 
     * @param portIndex- The index of the GPI port from which to get the state of the port.
     * 
     * @return true if the port is enabled, false if the port is not enabled.
     * @throws InvalidUsageException This exception is thrown when one of the parameters 
       is invalid, or when a wrong operation is performed. Please check the error 
       information in the exception.
     * @throws OperationFailureException This exception is thrown when the operation on 
       the device failed. Please check the error information in the exception.
     * 
     * This function gets the state (enabled or not enabled) of the GPI port identified by portIndex.
     */
    public boolean isPortEnabled(int portIndex) throws InvalidUsageException,
            OperationFailureException {
        // The index is checked by GPIPort before any native call, so a bad index raises
        // InvalidUsageException without reaching the reader.
        return GPIPort(portIndex).isPortEnabled();
    }

    /**
     * Enables and disables a General Purpose Input (GPI) port.
     * 
     * @param portIndex- The port to enable or disable.
     * @param enabled- Enabling or disabling a GPI port: true for enabling an input port. 
       false for disabling an input port.
     * 
     * @throws InvalidUsageException This exception is thrown when one of the parameters 
       is invalid, or when a wrong operation is performed. Please check the error 
       information in the exception.
     * @throws OperationFailureException This exception is thrown when the operation on 
       the device failed. Please check the error information in the exception.
     */
    public void enablePort(int portIndex, boolean enabled) throws InvalidUsageException,
            OperationFailureException {
        // Enabling or disabling a port is passed straight to the port object. No state is kept at
        // this level.
        GPIPort(portIndex).enablePort(enabled);
    }

    /**
     * Gets the state of a General Purpose Input (GPI) port. The state of the port
     * can be high, low or unknown. Refer to GPI_PORT_STATE for details.
     * 
     * @param portIndex- The index of the GPI port from which to get the state of the port.
     * 
     * @return The current port state e.g. high as identified by GPI_PORT_STATE.
     * @throws InvalidUsageException This exception is thrown when one of the parameters 
       is invalid, or when a wrong operation is performed. Please check the error 
       information in the exception.
     * @throws OperationFailureException This exception is thrown when the operation on 
       the device failed. Please check the error information in the exception.
     */
    public GPI_PORT_STATE getPortState(int portIndex) throws InvalidUsageException,
            OperationFailureException {
        // Each call reads the state fresh from the reader. No cached value is returned.
        return GPIPort(portIndex).getPortState();
    }

    /**
     * Gets the total number of GPI ports supported by the reader
     * 
     * @return Number of GPI ports supported by the current reader
     */
    public int getLength() {
        return m_GPIPorts.size();
    }

    /**
     * Gets the GPI port object at the specified index
     * 
     * @param index of the GPI port to retrieve
     * @return GPI port object at the specified index
     * @throws InvalidUsageException On Invalid Index
     */
    private Port GPIPort(int index) throws InvalidUsageException {
        // Indexes are 1-based. With 4 ports the valid range is 1 to 4, and index 4 maps to list
        // element 3. Zero and negative values are rejected.
        if (0 < index && index <= m_GPIPorts.size()) {
            return (Port) m_GPIPorts.get(index - 1);
        }
        throw new InvalidUsageException("GPI_PORT[] : ", "ERROR_INDEXOUTOFRANGE");
    }

    /**
     * One GPI port. It holds its 1-based index and a copy of the reader handle. Its fields only
     * cache the result of the last native call.
     */
    public class Port {
        /**
         * GPI port index, starting from 1
         */
        private int m_nIndex;
        int m_hReaderHandle;
        
        /**
         * These defaults stay in place until the first successful native call overwrites them.
         */
        private boolean m_bIsEnabled = false;
        private GPI_PORT_STATE m_ePortState = GPI_PORT_STATE.GPI_PORT_STATE_LOW;

        /**
         * Constructor for the Class
         * 
         * @param hReaderHandle- Handle to the reader
         * @param nIndex- GPI port index
         */
        Port(int hReaderHandle, int nIndex) {
            m_nIndex = nIndex;
            m_hReaderHandle = hReaderHandle;
        }

        /**
         * Determines if the GPI is enabled or not.
         * 
         * @return true if the port is enabled, false if the port is not enabled.
         * @throws InvalidUsageException This exception is thrown when one of the parameters 
           is invalid, or when a wrong operation is performed. Please check the error 
           information in the exception.
         * @throws OperationFailureException This exception is thrown when the operation on 
           the device failed. Please check the error information in the exception.
         */
        boolean isPortEnabled() throws InvalidUsageException, OperationFailureException {
            // Single-element arrays act as out-parameters, which the native call fills. The preset
            // values hold if nothing is written.
            boolean[] enabled = new boolean[1]; enabled[0] = false;
            GPI_PORT_STATE[] gpiPortState = new GPI_PORT_STATE[1]; gpiPortState[0] = GPI_PORT_STATE.GPI_PORT_STATE_LOW;
            RFIDResults result;

            // GetGPIState reports both the enabled flag and the level. Only the enabled flag is
            // used here.
            result = API3Natives.GetGPIState(m_hReaderHandle, m_nIndex, enabled, gpiPortState);

            if (RFIDResults.RFID_API_SUCCESS != result) {
                ProcessErrorCode.ThrowException(m_hReaderHandle, "GPI-Port IsEnabled",
                        result, true);
            }

            // This assignment runs only if ThrowException did not throw for a failed result.
            m_bIsEnabled = enabled[0];

            return m_bIsEnabled;
        }

        /**
         * Enables and disables a General Purpose Input (GPI) port.
         * 
         * @param enabled Enable or disable the GPI port. true to enable the port, 
           false to disable the port.
         * @throws InvalidUsageException This exception is thrown when one of the parameters 
           is invalid, or when a wrong operation is performed. Please check the error 
           information in the exception.
         * @throws OperationFailureException This exception is thrown when the operation on 
           the device failed. Please check the error information in the exception.
         */
        void enablePort(boolean enabled) throws InvalidUsageException, OperationFailureException {
            RFIDResults result;

            // The cached flag is updated before the native call, so after a failed call it holds
            // the requested value, not the device's value.
            m_bIsEnabled = enabled;

            result = API3Natives.EnableGPIPort(m_hReaderHandle, m_nIndex, m_bIsEnabled);

            if (RFIDResults.RFID_API_SUCCESS != result) {
                ProcessErrorCode.ThrowException(m_hReaderHandle, "GPI-Port Enabled", result, 
                        true);
            }
        }

        /**
         * Gets the state of a General Purpose Input (GPI) port. The state of the port 
           can be high, low or unknown.
         * 
         * @return The GPI port state.
         * @throws InvalidUsageException This exception is thrown when one of the parameters 
           is invalid, or when a wrong operation is performed. Please check the error 
           information in the exception.
         * @throws OperationFailureException This exception is thrown when the operation on 
           the device failed. Please check the error information in the exception.
         */
        GPI_PORT_STATE getPortState() throws InvalidUsageException, OperationFailureException {
            boolean[] enabled = new boolean[1]; enabled[0] = false;
            GPI_PORT_STATE[] gpiPortState = new GPI_PORT_STATE[1]; gpiPortState[0] = GPI_PORT_STATE.GPI_PORT_STATE_LOW;
            RFIDResults result;

            // This is the same native query as isPortEnabled, but here only the level is kept.
            result = API3Natives.GetGPIState(m_hReaderHandle, m_nIndex, enabled, gpiPortState);

            if (RFIDResults.RFID_API_SUCCESS != result) {
                ProcessErrorCode.ThrowException(m_hReaderHandle, "GPI-Port State", result, true);
            }

            // Any value other than HIGH or LOW, including null, is reported as UNKNOWN.
            if (GPI_PORT_STATE.GPI_PORT_STATE_HIGH == gpiPortState[0]) {
                m_ePortState = GPI_PORT_STATE.GPI_PORT_STATE_HIGH;
            } else if (GPI_PORT_STATE.GPI_PORT_STATE_LOW == gpiPortState[0]) {
                m_ePortState = GPI_PORT_STATE.GPI_PORT_STATE_LOW;
            } else {
                m_ePortState = GPI_PORT_STATE.GPI_PORT_STATE_UNKNOWN;
            }

            return m_ePortState;
        }
    }
}
