package com.bravanix.rfidScanner;

/**
 * The application's version, such as "1.0.11", as given to the product activator.
 */
public class ApplicationVersion {
	private String version;

	public ApplicationVersion(String version) {
		this.version = version;
	}

	public String toString() {
		return version;
	}
}
