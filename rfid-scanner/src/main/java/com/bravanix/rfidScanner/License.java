/*
 * Parses and writes the license as one line of four key=value fields separated by semicolons. The
 * string constructor splits the line and puts each field into a map, rejecting duplicates and
 * extra or missing keys, then reads the values through text() and bool(). The WindowsSystemInfo
 * constructor starts a new license that the setters fill before toString() writes it.
 */
package com.bravanix.rfidScanner;

import java.util.HashMap;
import java.util.Map;

/**
 * A license for one machine, stored by LicenseFile as the single line that toString() writes:
 * <pre>systemId=...;version=...;production=true|false;authorized=true|false</pre>
 */
public class License {
	private String systemId;
	private String applicationVersion;
	private boolean isProduction;
	private boolean isAuthorized;

	/**
	 * Reads a line written by toString(). A null, blank or malformed line throws
	 * IllegalArgumentException.
	 */
	public License(String line) {
		if (line == null || line.trim().length() == 0)
			throw new IllegalArgumentException("Empty license");
		Map<String, String> fields = new HashMap<String, String>();
		// String.split drops trailing empty strings, so a final ';' is accepted, but an empty
		// field between two ';' has no '=' and is rejected.
		for (String field : line.trim().split(";")) {
			int i = field.indexOf('=');
			// i is -1 when '=' is missing and 0 when the key is empty, and both are rejected. put
			// returns the earlier value for a repeated key, so that is rejected too. The value is
			// everything after the first '=', so "systemId=a=b" stores "a=b".
			if (i <= 0 || fields.put(field.substring(0, i), field.substring(i + 1)) != null)
				throw new IllegalArgumentException("Malformed license field: " + field);
		}
		// Four distinct keys are required, but a stray key with three good ones also makes four;
		// text() then rejects the missing one.
		if (fields.size() != 4)
			throw new IllegalArgumentException("Malformed license: " + line);
		systemId = text(fields, "systemId");
		applicationVersion = text(fields, "version");
		isProduction = bool(fields, "production");
		isAuthorized = bool(fields, "authorized");
	}

	/**
	 * A license for the machine sys describes; call sys.setSystemId() first.
	 */
	public License(WindowsSystemInfo sys) {
		// The version stays null until it is set, so toString() writes "version=null", which reads
		// back as the text "null".
		systemId = sys.getSystemId();
	}

	public void setApplicationVersion(String applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	public void setIsProduction(boolean isProduction) {
		this.isProduction = isProduction;
	}

	public void setIsAuthorized(boolean isAuthorized) {
		this.isAuthorized = isAuthorized;
	}

	public String toString() {
		// Values are not escaped, so the line parses back only if no value contains ';'.
		return "systemId=" + systemId + ";version=" + applicationVersion
				+ ";production=" + isProduction + ";authorized=" + isAuthorized;
	}

	private static String text(Map<String, String> fields, String key) {
		String value = fields.get(key);
		if (value == null || value.length() == 0)
			throw new IllegalArgumentException("Missing license field: " + key);
		return value;
	}

	private static boolean bool(Map<String, String> fields, String key) {
		String value = text(fields, key);
		// Only lowercase "true" and "false" pass; "TRUE" throws.
		if (!value.equals("true") && !value.equals("false"))
			throw new IllegalArgumentException("Bad license field: " + key + "=" + value);
		return value.equals("true");
	}
}
