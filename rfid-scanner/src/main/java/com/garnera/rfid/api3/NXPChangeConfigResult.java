package com.garnera.rfid.api3;

/**<br>
 * It contains the results of performing a NXPChangeConfig operation properly.<br>
 * The following results are returned:<br>
 * 		- Config word
 *  
 *  
 */
public class NXPChangeConfigResult {
	/** 
     * Constructor.
     */

	NXPChangeConfigResult()  {
		// Package-private constructor; the word starts at 0 until code in this package sets it.
		m_ConfigWord = 0;
	}
	/** 
     * 16-bit configure word.
     */
	int m_ConfigWord;
	/** 
     * This method returns configure word.
     * @return int  16-bit configure word.
     */
	public int getConfigWord(){
		// Returned as an int; only the low 16 bits carry the word.
		return m_ConfigWord;
	}
}
