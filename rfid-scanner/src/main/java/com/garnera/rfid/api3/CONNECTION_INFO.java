/*
 * Package-private holder pairing an RFID_VERSION with a reserved int array.
 */
package com.garnera.rfid.api3;

class CONNECTION_INFO {
	RFID_VERSION version;
	int[] rsvd;
}
