package com.garnera.rfid.api3;

/**
 * Config word a tag reports after an NXP change config operation.
 */
class NXP_CHANGE_CONFIG_WORD_RESULT
{
	public short configWord;
}
