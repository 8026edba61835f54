package com.bravanix.rfidScanner;

/**
 * Stands in for the maker's product-activation service client, which can't be had. It always
 * refuses: activate() throws, and no key, setting, date or file makes it pass.
 */
public class ProductActivator {
	private ApplicationVersion applicationVersion;

	public void setApplicationVersion(ApplicationVersion applicationVersion) {
		this.applicationVersion = applicationVersion;
	}

	/**
	 * Always throws; the message is what the status bar shows.
	 */
	public void activate() throws Exception {
		throw new Exception("Product activation refused: the activation service is not available"
				+ " (version " + applicationVersion + ")");
	}
}
