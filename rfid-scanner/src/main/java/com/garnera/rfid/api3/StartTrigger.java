package com.garnera.rfid.api3;

/**
 * Start trigger of an inventory or access operation.
 */
public class StartTrigger
{
}
