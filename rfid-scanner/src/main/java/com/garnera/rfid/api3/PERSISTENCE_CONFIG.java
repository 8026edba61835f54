/*
 * Holds a single public field of its own type, which stays null until it is assigned.
 */
package com.garnera.rfid.api3;

public class PERSISTENCE_CONFIG
{
	/**
	* Persistence Configutation.
	*/
	public PERSISTENCE_CONFIG PersistenceConfig;
}
