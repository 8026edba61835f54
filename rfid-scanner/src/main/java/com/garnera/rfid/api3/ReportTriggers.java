package com.garnera.rfid.api3;

/**
 * Report triggers of an inventory or access operation.
 */
public class ReportTriggers
{
}
