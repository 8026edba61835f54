/*
 * Holds a fixed-frequency list that starts null, plus a separate short count.
 */
package rfid.api;

import java.util.List;

public class fixedFreqInfoT {
	public List<Integer> pFreqList;

	public short numFreq;
}
