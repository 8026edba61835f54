package com.garnera.rfid.api3;

/**
 * Stop trigger of an inventory or access operation.
 */
public class StopTrigger
{
}
