package com.bravanix.rfidScanner;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;

import org.apache.commons.codec.binary.Hex;

/**
 * Identifies this machine for the license.
 */
public class WindowsSystemInfo {
	private String systemId;

	/**
	 * Sets the ID from what the machine reports: /etc/machine-id where it exists, else the host
	 * name and the first non-loopback hardware address, as in "host-0a1b2c3d4e5f".
	 */
	public void setSystemId() throws Exception {
		File machineId = new File("/etc/machine-id");
		if (machineId.isFile()) {
			String id = new String(Files.readAllBytes(machineId.toPath()), "US-ASCII").trim();
			if (id.length() > 0) {
				systemId = id;
				return;
			}
		}
		StringBuilder sb = new StringBuilder(InetAddress.getLocalHost().getHostName());
		Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
		if (nis != null) {
			for (NetworkInterface ni : Collections.list(nis)) {
				byte[] mac = ni.getHardwareAddress();
				if (!ni.isLoopback() && mac != null && mac.length > 0) {
					sb.append('-').append(Hex.encodeHex(mac));
					break;
				}
			}
		}
		systemId = sb.toString();
	}

	public String getSystemId() {
		return systemId;
	}
}
