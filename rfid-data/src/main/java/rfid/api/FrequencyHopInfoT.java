/*
 * Holds hop tables in a list that starts empty; numTables is a separate short that adding tables
 * does not update.
 */
package rfid.api;

import java.util.ArrayList;
import java.util.List;

public class FrequencyHopInfoT {
	public short numTables;

	public List<FREQUENCY_HOP_TABLE> pFreqTables = new ArrayList<FREQUENCY_HOP_TABLE>();
}
