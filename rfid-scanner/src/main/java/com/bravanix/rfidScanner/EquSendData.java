/*
 * Encodes one RfidEntry into the big-endian frame that EquOutput writes to the equipment: start
 * byte 2, a TAGON or TAGOFF flag, fixed byte 25, reader and antenna ids, account id, RSSI, a
 * 16-character tag id and a CRC16 over everything before it.
 */
package com.bravanix.rfidScanner;

import java.nio.ByteBuffer;

public class EquSendData {
	public static final int TAGOFF = 0;
	public static final int TAGON = 1;
	private RfidEntry entry;
	public EquSendData(RfidEntry entry) {
		this.entry = entry;
	}
	public byte[] getBytes() {
		ByteBuffer bb = ByteBuffer.allocate(64);
        bb.put((byte)2);
        // TAGON is sent only when first and last seen are equal.
        if (entry.getFirstSeen() == entry.getLastSeen())
        	bb.put((byte) TAGON);
        else
        	bb.put((byte) TAGOFF);
        bb.put((byte)25);
        bb.put((byte)entry.getReaderId());
        bb.put((byte)entry.getAntennaId());
        bb.putInt((int)entry.getAccountId());
        bb.putShort(entry.getRssi());
        // %16.16s left-pads with spaces or cuts to 16 characters, so "ABC" becomes 13 spaces then
        // ABC; with an ASCII tag id the frame is 27 bytes before the CRC and 29 after.
        bb.put(String.format("%16.16s", entry.getTagId().trim()).getBytes());
        byte[] b = new byte[bb.position()];
        bb.rewind();
        bb.get(b);
        CRC16 crc = new CRC16();
        crc.update(b, 0, b.length);
        bb.putShort((short)crc.getValue());
        b = new byte[bb.position()];
        bb.rewind();
        bb.get(b);
    	return b;
	}
}
