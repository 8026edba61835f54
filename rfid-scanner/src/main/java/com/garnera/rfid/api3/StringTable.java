package com.garnera.rfid.api3;

import java.util.HashMap;

/**
 * Maps the error keys used with InvalidUsageException to their messages.
 */
class StringTable
{
	private static final HashMap m_Strings = new HashMap();

	static
	{
		m_Strings.put("ERROR_PARAMETER_NULL", "Parameter is null");
		m_Strings.put("ERROR_PARAMETER_EMPTY", "Parameter is empty");
		m_Strings.put("ERROR_PARAMETER_LENGTH_INVALID", "Parameter length is invalid");
		m_Strings.put("ERROR_PARAM_LENGTH_ZERO", "Parameter length is zero");
		m_Strings.put("ERROR_INDEXOUTOFRANGE", "Index is out of range");
		m_Strings.put("ERROR_DISPOSEDOBJECTACCESS", "Object has been disposed");
		m_Strings.put("ERROR_CONNECTION_NOT_IDLE", "Connection is not idle");
		m_Strings.put("ERROR_READER_NOTCONNECTED", "Reader is not connected");
		m_Strings.put("ERROR_RECONNECTION_STATE_IDLE", "Connection is idle, connect instead of reconnecting");
	}

	/**
	 * Returns the message for the key, or the key itself when it is unknown.
	 */
	static String GetString(String key)
	{
		String message = (String)m_Strings.get(key);
		return message != null ? message : key;
	}
}
