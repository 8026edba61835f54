/*
 * Describes one hop table; freqList starts null, and numFreq is not tied to its size.
 */
package rfid.api;

import java.util.ArrayList;

public class FREQUENCY_HOP_TABLE {
	public short hopTableID;
	public short numFreq;
	
	public ArrayList<Integer> freqList;
	
}
