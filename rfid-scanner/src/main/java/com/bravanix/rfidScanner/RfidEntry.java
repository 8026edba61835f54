package com.bravanix.rfidScanner;

/**
 * One tag reading: which tag, how strong, from which reader antenna, the account read from the
 * tag's user memory and when it was seen. Times are in milliseconds; first seen stays 0 until set.
 */
public class RfidEntry {
	private String tagId;
	private short rssi;
	private int readerId;
	private short antennaId;
	private long accountId;
	private short seenCount;
	private long firstSeen;
	private long lastSeen;

	public String getTagId() {
		return tagId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public short getRssi() {
		return rssi;
	}

	public void setRssi(short rssi) {
		this.rssi = rssi;
	}

	public int getReaderId() {
		return readerId;
	}

	public void setReaderId(int readerId) {
		this.readerId = readerId;
	}

	public short getAntennaId() {
		return antennaId;
	}

	public void setAntennaId(short antennaId) {
		this.antennaId = antennaId;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public short getSeenCount() {
		return seenCount;
	}

	public void setSeenCount(short seenCount) {
		this.seenCount = seenCount;
	}

	public long getFirstSeen() {
		return firstSeen;
	}

	public void setFirstSeen(long firstSeen) {
		this.firstSeen = firstSeen;
	}

	public long getLastSeen() {
		return lastSeen;
	}

	public void setLastSeen(long lastSeen) {
		this.lastSeen = lastSeen;
	}
}
