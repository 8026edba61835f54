/*
 * Public type whose only constructor is package-private, so only classes in this package can
 * create instances.
 */
package com.garnera.rfid.api3;

public class PerAntennaReceiveSensitivityRange {
	PerAntennaReceiveSensitivityRange(){}
}
