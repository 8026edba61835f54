/*
 * Carries result slots for an NXP change-config word and for Impinj QT data.
 */
package com.garnera.rfid.api3;

class ACCESS_OPERATION_RESULT_VALUE
{
	public NXP_CHANGE_CONFIG_WORD_RESULT nxpChangeConfigWordResult;
	public IMPINJ_QT_DATA qtData;
};
