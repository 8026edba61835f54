package com.bravanix.rfidScanner;

/**
 * CRC-16/CCITT-FALSE: polynomial 0x1021, initial value 0xFFFF, no reflection, no final XOR.
 * The check value for the ASCII bytes "123456789" is 0x29B1.
 */
public class CRC16 {
	private int crc = 0xFFFF;

	public void update(byte[] b, int off, int len) {
		for (int i = off; i < off + len; i++) {
			crc ^= (b[i] & 0xFF) << 8;
			for (int j = 0; j < 8; j++) {
				if ((crc & 0x8000) != 0)
					crc = ((crc << 1) ^ 0x1021) & 0xFFFF;
				else
					crc = (crc << 1) & 0xFFFF;
			}
		}
	}

	/**
	 * The CRC of all bytes given so far, in the range 0 to 0xFFFF.
	 */
	public int getValue() {
		return crc;
	}
}
