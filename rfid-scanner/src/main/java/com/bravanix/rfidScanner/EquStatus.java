/*
 * Builds and parses the 5-byte status frame exchanged with the equipment: start byte 2, opcode, a
 * zero byte and a big-endian CRC16 of the first three bytes. The byte-array constructor validates
 * a received frame; the int constructor plus getBytes produce one to send.
 */
package com.bravanix.rfidScanner;

import java.nio.ByteBuffer;

public class EquStatus {
	public static final int GETSTATUS = 2;
	public static final int ACK = 3;
	public static final int NACK = 4;
	private boolean ok;
	private int opCode;
	public EquStatus(byte[] b) {
		ok = true;
		CRC16 crc = new CRC16();
        // The CRC covers all but the last two bytes, so for a 5-byte reply it spans bytes 0 to 2;
        // an array shorter than 5 bytes makes the reads below throw.
        crc.update(b, 0, b.length - 2);
        int calcCRC = crc.getValue();
        ByteBuffer bb = ByteBuffer.wrap(b);
        // A failed check only clears ok; parsing continues, so opCode is still taken from byte 1.
        if (bb.get() != 2)
        	ok = false;
        opCode = bb.get();
        // GETSTATUS is not accepted here: a frame with opcode 2 parses with ok false.
        if (opCode != ACK && opCode != NACK)
        	ok = false;
        if (bb.get() != 0)
        	ok = false;
        int inpCRC = bb.getShort()&0xFFFF;
        if (inpCRC != calcCRC)
        	ok = false;
	}
	public EquStatus(int opCode) {
		this.opCode = opCode;
		ok = true;
	}
	public boolean isOk() {
		return ok;
	}
	public int getOpCode() {
		return opCode;
	}
	public void setOpCode(int opCode) {
		this.opCode = opCode;
	}
	public byte[] getBytes() {
		ByteBuffer bb = ByteBuffer.allocate(64);
        bb.put((byte)2);
        bb.put((byte)opCode);
        bb.put((byte)0);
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
