package com.bravanix.rfidScanner;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The scanner's reader thread against the reader stand-in: which tags it queues, and what it
 * reports when no reader answers.
 */
public class RfidInputTest {
	static final String A = "E20000000000000000000A01", B = "E20000000000000000000B02", C = "E20000000000000000000C03";

	@Rule
	public final TemporaryFolder tmp = new TemporaryFolder();
	final List<RfidEntry> seen = new ArrayList<RfidEntry>();

	@After
	public void noStatusBar() {
		RfidScanner.txtStatus = null;
	}

	@Test
	public void queuesOneEntryPerTagWhoseAccountPassesUntilStopped() throws Exception {
		Path tags = tmp.getRoot().toPath().resolve("tags.txt");
		// accounts 1230042 and 1230999 pass the check 123, 1240042 does not
		writeTags(tags, A + " 1 -42 3 01230042", B + " 2 -60 5 01240042", C + " 4 -50 9 01230999");
		int port = ScannerFixture.startReader(tags.toFile());
		final RfidInput in = new RfidInput(7, "127.0.0.1", port, 3000);
		in.setPollInterval(100);
		in.setAccountCheck(123);
		long start = System.currentTimeMillis();
		Thread t = new Thread(in);
		t.setDaemon(true);
		t.start();
		ScannerFixture.waitFor(5000, () -> !seen(in, A).isEmpty() && !seen(in, C).isEmpty());
		assertTrue(!seen(in, A).isEmpty() && !seen(in, C).isEmpty());
		assertTrue(in.isOk());
		RfidEntry a = seen(in, A).get(0), c = seen(in, C).get(0);
		assertEquals(1230042, a.getAccountId());
		assertEquals(-42, a.getRssi());
		assertEquals(7, a.getReaderId());
		assertEquals(1, a.getAntennaId());
		assertEquals(3, a.getSeenCount());
		assertEquals(0, a.getFirstSeen());
		assertTrue(a.getLastSeen() >= start && a.getLastSeen() <= System.currentTimeMillis());
		assertEquals(4, c.getAntennaId());
		assertEquals(9, c.getSeenCount());
		assertTrue(seen(in, B).isEmpty());

		// A leaves range: a read begun before that may still queue it, but none after that read's C
		writeTags(tags, B + " 2 -60 5 01240042", C + " 4 -50 9 01230999");
		seen.clear();
		in.getList().clear();
		ScannerFixture.waitFor(5000, () -> seen(in, C).size() >= 3);
		assertTrue(seen(in, C).size() >= 3);
		for (RfidEntry e : seen.subList(seen.indexOf(seen(in, C).get(0)), seen.size()))
			assertEquals(C, e.getTagId());

		in.stop();
		t.join(5000);
		assertFalse(t.isAlive());
		assertTrue(in.getList().isEmpty());
	}

	@Test
	public void withNoReaderItIsNotOkAndSaysSoInTheStatusBar() throws Exception {
		RfidScanner.txtStatus = new JTextField();
		int port = ScannerFixture.freePort();
		RfidInput in = new RfidInput(1, "127.0.0.1", port, 3000);
		in.run();
		assertFalse(in.isOk());
		assertEquals("Can't connect to RFID reader 127.0.0.1:" + port, ScannerFixture.statusText());
	}

	/** Moves what the reader thread queued into seen and gives the entries seen for tagId. */
	List<RfidEntry> seen(RfidInput in, String tagId) {
		for (RfidEntry e; (e = in.getList().poll()) != null;)
			seen.add(e);
		List<RfidEntry> of = new ArrayList<RfidEntry>();
		for (RfidEntry e : seen)
			if (e.getTagId().equals(tagId))
				of.add(e);
		return of;
	}

	/** Replaces the tags file in one step, so the reader never sees it half written. */
	static void writeTags(Path tags, String... lines) throws IOException {
		Path next = tags.resolveSibling("tags.next");
		Files.write(next, Arrays.asList(lines), StandardCharsets.UTF_8);
		Files.move(next, tags, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}
}
