/*
 * Plain text descriptors for a reader: name, description, location and contact.
 */
package com.garnera.rfid.api3;

class READER_INFO {
	public String name; 
	public String description; 
	public String location; 
	public String contact;  
	public int[] reserved; 

}
