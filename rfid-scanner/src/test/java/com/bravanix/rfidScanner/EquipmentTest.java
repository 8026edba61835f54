/*
 * JUnit tests that pin the byte layout of the 29-byte tag frames and the 5-byte replies, and that
 * drive EquOutput against local sockets. Helpers build a fixed entry and a CRC, so each test can
 * compare exact bytes. startOutput runs an EquOutput on its own thread with a 50 ms poll, and
 * startMain runs a blocking server body on a daemon thread. Tests feed entries through EquOutput's
 * list and read the outcome from isOk and, when no writer listens, from the shared status field.
 */
package com.bravanix.rfidScanner;

import static com.bravanix.rfidScanner.ScannerFixture.*;
import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Equipment output: the TAGON/TAGOFF frames, the ACK/NACK replies and EquOutput's link state.
 */
public class EquipmentTest {

	/**
	 * Uses fixed values, reader 2, antenna 3, account 1230042 and RSSI -42, which the frame tests
	 * read back at their byte offsets.
	 */
	static RfidEntry entry(String tagId, long firstSeen, long lastSeen) {
		RfidEntry e = new RfidEntry();
		e.setTagId(tagId);
		e.setReaderId(2);
		e.setAntennaId((short) 3);
		e.setAccountId(1230042);
		e.setRssi((short) -42);
		e.setFirstSeen(firstSeen);
		e.setLastSeen(lastSeen);
		return e;
	}

	/**
	 * Runs CRC16 over the first len bytes, so a frame's own CRC can be recomputed from bytes 0 to
	 * 26.
	 */
	static int crc(byte[] b, int len) {
		CRC16 crc = new CRC16();
		crc.update(b, 0, len);
		return crc.getValue();
	}

	@Test
	public void crcIsCcittFalse() {
		// 0x29B1 is the standard check value of CRC-16/CCITT-FALSE for the nine ASCII digits.
		assertEquals(0x29B1, crc("123456789".getBytes(), 9));
	}

	@Test
	public void arrivalFrameCarriesTheTagAndItsCrc() {
		byte[] f = new EquSendData(entry("E2003411B802011383258566", 5000, 5000)).getBytes();
		assertEquals(29, f.length);
		// ByteBuffer reads big-endian by default, so the account, RSSI and CRC must be written
		// with the most significant byte first.
		ByteBuffer bb = ByteBuffer.wrap(f);
		assertEquals(2, bb.get());
		assertEquals(EquSendData.TAGON, bb.get());
		assertEquals(25, bb.get());
		// The layout traced here is start byte 2, opcode, 25, reader, antenna, a four-byte
		// account, a two-byte RSSI, sixteen id bytes from offset 11 and two CRC bytes from offset
		// 27.
		assertEquals(2, bb.get());
		assertEquals(3, bb.get());
		assertEquals(1230042, bb.getInt());
		assertEquals(-42, bb.getShort());
		byte[] id = new byte[16];
		bb.get(id);
		// A 24-character tag id keeps only its first 16 characters.
		assertEquals("E2003411B8020113", new String(id));
		// The mask reads the CRC as unsigned, so values above 0x7FFF still compare equal.
		assertEquals(crc(f, 27), bb.getShort() & 0xFFFF);
	}

	@Test
	public void departureFrameIsTagOffAndShortIdsArePadded() {
		// First seen 5000 and last seen 9000 differ, and the test expects this to give TAGOFF,
		// where equal times gave TAGON.
		byte[] f = new EquSendData(entry("ABCD", 5000, 9000)).getBytes();
		assertEquals(29, f.length);
		assertEquals(EquSendData.TAGOFF, f[1]);
		// Ids shorter than 16 characters are right-aligned with leading spaces, so ABCD gets 12 of
		// them.
		assertEquals("            ABCD", new String(f, 11, 16));
	}

	@Test
	public void replyParsingChecksStartByteOpcodeAndCrc() {
		byte[] ack = new EquStatus(EquStatus.ACK).getBytes();
		assertEquals(5, ack.length);
		EquStatus parsed = new EquStatus(ack);
		assertTrue(parsed.isOk());
		assertEquals(EquStatus.ACK, parsed.getOpCode());

		byte[] badCrc = ack.clone();
		// Flipping the low bit of the last byte must fail the check, as must start byte 5 and the
		// unknown opcode 7 below.
		badCrc[4] ^= 1;
		assertFalse(new EquStatus(badCrc).isOk());
		byte[] badStart = ack.clone();
		badStart[0] = 5;
		assertFalse(new EquStatus(badStart).isOk());
		assertFalse(new EquStatus(new EquStatus(7).getBytes()).isOk());
	}

	/**
	 * The third constructor argument is 2000 here, and stop() ends the thread.
	 */
	static EquOutput startOutput(int port) {
		EquOutput out = new EquOutput("127.0.0.1", port, 2000);
		out.setPollInterval(50);
		new Thread(out).start();
		return out;
	}

	@Test
	public void ackKeepsTheLinkOkAndNackMarksItBad() throws Exception {
		final Writer acker = new Writer(EquStatus.ACK);
		EquOutput out = startOutput(acker.server.getLocalPort());
		byte[] expected = new EquSendData(entry("E2003411B802011383258566", 1, 1)).getBytes();
		out.getList().add(entry("E2003411B802011383258566", 1, 1));
		// A frame arriving does not mean EquOutput has read the ACK yet; the 200 ms sleep lets it
		// process the reply before isOk is checked.
		waitFor(3000, () -> acker.frames.size() == 1);
		Thread.sleep(200);
		assertArrayEquals(expected, acker.frames.get(0));
		assertTrue(out.isOk());
		out.stop();

		Writer nacker = new Writer(EquStatus.NACK);
		EquOutput bad = startOutput(nacker.server.getLocalPort());
		bad.getList().add(entry("E2003411B802011383258566", 1, 1));
		// A NACK reply must turn isOk false within 3 s.
		waitFor(3000, () -> !bad.isOk());
		assertFalse(bad.isOk());
		bad.stop();
	}

	@Test
	public void aDroppedWriterConnectionIsOpenedAgainForTheRetry() throws Exception {
		// the writer closes its first connection unanswered, then answers on the next one
		final ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		final List<byte[]> frames = new CopyOnWriteArrayList<byte[]>();
		// The first accept reads one frame and closes without a reply. The second reads the resent
		// frame, records it, answers ACK and holds the socket open for a second while the test
		// checks isOk.
		startMain(() -> {
			byte[] frame = new byte[29];
			try (Socket s = server.accept()) {
				new DataInputStream(s.getInputStream()).readFully(frame);
			}
			try (Socket s = server.accept()) {
				new DataInputStream(s.getInputStream()).readFully(frame);
				frames.add(frame);
				s.getOutputStream().write(new EquStatus(EquStatus.ACK).getBytes());
				Thread.sleep(1000);
			}
		});
		EquOutput out = startOutput(server.getLocalPort());
		out.getList().add(entry("E2003411B802011383258566", 1, 1));
		// Only the second connection records frames, so one frame means EquOutput reconnected and
		// resent.
		waitFor(5000, () -> frames.size() == 1);
		// Gives EquOutput time to process the ACK before the asserts.
		Thread.sleep(300);
		assertEquals(1, frames.size());
		assertTrue(out.isOk());
		out.stop();
		server.close();
	}

	@Test
	public void noWriterMarksTheLinkBadAndSaysSoInRed() throws Exception {
		int port = freePort();
		RfidScanner.txtStatus = new JTextField();
		EquOutput out = new EquOutput("127.0.0.1", port, 1000);
		// run() on the test thread returns after the failed connect, since nothing listens on the
		// free port.
		out.run();
		// Waits until event-thread tasks queued before it, such as a status update posted with
		// invokeLater, have run.
		SwingUtilities.invokeAndWait(() -> { });
		assertFalse(out.isOk());
		assertEquals("Can't connect to equipment writer 127.0.0.1:" + port, RfidScanner.txtStatus.getText());
		// 16764108 is 0xFFCCCC, a light red background.
		assertEquals(new java.awt.Color(16764108), RfidScanner.txtStatus.getBackground());
		// Clears the shared field so later tests start without one.
		RfidScanner.txtStatus = null;
	}
	@Test
	public void testServersAnswerEachFrameWithAnAck() throws Exception {
		startMain(() -> TcpServer1.main(null));
		startMain(() -> TcpServer2.main(null));
		// The two servers started above are expected on ports 9876 and 9875.
		for (int port : new int[] {9876, 9875}) {
			Socket s = null;
			// Retries up to 50 times, 100 ms apart (about 5 s), while the server thread opens its
			// port.
			for (int i = 0; s == null && i < 50; i++) {
				try {
					s = new Socket("127.0.0.1", port);
				} catch (java.net.ConnectException e) {
					Thread.sleep(100);
				}
			}
			s.getOutputStream().write(new EquSendData(entry("E2003411B802011383258566", 1, 1)).getBytes());
			byte[] reply = new byte[5];
			// readFully blocks until all five reply bytes arrive.
			new DataInputStream(s.getInputStream()).readFully(reply);
			assertTrue(new EquStatus(reply).isOk());
			assertEquals(EquStatus.ACK, new EquStatus(reply).getOpCode());
			s.close();
		}
	}

	/**
	 * Like Runnable but allowed to throw, so server bodies can call blocking socket methods
	 * directly.
	 */
	interface Main {
		void run() throws Exception;
	}

	/**
	 * The thread is a daemon, so a server body still blocked in accept or read does not keep the
	 * JVM alive, and its exception on close is swallowed.
	 */
	static void startMain(Main main) {
		Thread t = new Thread(() -> {
			try {
				main.run();
			} catch (Exception e) {
				// the server ends with its connection
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
