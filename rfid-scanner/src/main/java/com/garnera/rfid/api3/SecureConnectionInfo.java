package com.garnera.rfid.api3;

/**
 * Secure connection settings handed through to the connect calls.
 */
public class SecureConnectionInfo
{
}
