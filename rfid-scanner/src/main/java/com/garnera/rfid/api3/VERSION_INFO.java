package com.garnera.rfid.api3;

/**
 * <p>
 * Class encapsulating the Version about the API version
 * </p>
 * <br/>
 * This class is filled with data when GetDllVersionInfo() is called
 */
class VERSION_INFO
{
    /**
     * <p>API Version
     */
    public String dllVersion;
}
