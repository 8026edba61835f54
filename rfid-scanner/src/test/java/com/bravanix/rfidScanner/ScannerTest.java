package com.bravanix.rfidScanner;

import static com.bravanix.rfidScanner.ScannerFixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.apache.commons.configuration.DataConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The scanner behind the licence check: start, display, equipment frames, stop and clear, the
 * settings rules and the single-instance lock.
 */
public class ScannerTest {
	static final String TAG_A = "E2003411B802011383258566", TAG_B = "E2003411B899011383258577";
	/**
	 * Each line gives a tag ID, antenna, RSSI, seen count and a user field; the first line shows
	 * up as antenna "1", RSSI "-42", count "3" and account "1230042". The last two lines must
	 * never reach the rows, which is why row 2 is asserted empty.
	 */
	static final String TAGS = TAG_A + " 1 -42 3 01230042\n"
			+ TAG_B + " 2 -45 5 01230077\n"
			+ "# wrong account, and a passing account below the RSSI threshold\n"
			+ "E2003411B802011383258588 3 -40 1 09990001\n"
			+ "E2003411B802011383258599 4 -70 1 01230011\n";

	/**
	 * Scanners started by startBehindLicence; stopAll stops each one and empties the list, so a
	 * later test never stops a scanner from an earlier one.
	 */
	private static final List<RfidScanner> started = new CopyOnWriteArrayList<RfidScanner>();

	@Before
	public void setUp() {
		// Removed before every test so the absence checked at the end of
		// aSecondInstanceExitsAtOnce says something about that test's own process.
		new File("license.txt").delete();
	}

	/** A refresh thread left running would read the settings the next test writes. */
	@After
	public void stopAll() throws Exception {
		for (RfidScanner scanner : started)
			call(scanner, "stop");
		started.clear();
	}

	/** Starts the scanner's threads behind the licence check, as Start and the refresh thread would. */
	static RfidScanner startBehindLicence(int readerPort, int equipPort) throws Exception {
		// The settings go into the working folder before the scanner is built, pointing it at the
		// reader and equipment ports this test serves.
		write("scanner.properties", properties(readerPort, equipPort));
		RfidScanner scanner = newScanner();
		started.add(scanner);
		call(scanner, "start");
		// RefreshDisplay is an inner class of the scanner, so it needs this instance; as a daemon
		// thread it cannot keep the test JVM alive.
		Thread refresh = new Thread(scanner.new RefreshDisplay());
		refresh.setDaemon(true);
		refresh.start();
		return scanner;
	}

	/**
	 * Reads row i of one of the scanner's private text-field arrays, looked up by field name.
	 */
	static String text(RfidScanner scanner, String array, int i) throws Exception {
		return ((JTextField[]) get(scanner, array))[i].getText();
	}

	/**
	 * Reader and antenna are zero-based, so led(s, 0, 3) is the fourth antenna of the first
	 * reader.
	 */
	static Icon led(RfidScanner scanner, int reader, int antenna) throws Exception {
		return ((JLabel[][]) get(scanner, "antStatus"))[reader][antenna].getIcon();
	}

	static Icon equipmentLed(RfidScanner scanner) throws Exception {
		return ((JLabel[]) get(scanner, "equStatus"))[0].getIcon();
	}

	@Test
	public void tagsInRangeAreShownCountedAndSentToTheEquipment() throws Exception {
		File tags = new File("tags-scanner.txt");
		write(tags.getPath(), TAGS);
		Writer writer = new Writer(EquStatus.ACK);
		// The writer answers every frame with ACK, so the equipment side sees each tag accepted.
		final RfidScanner scanner = startBehindLicence(startReader(tags), writer.server.getLocalPort());
		Object green = get(scanner, "greenIcon"), yellow = get(scanner, "yellowIcon"), red = get(scanner, "redIcon");

		// waitFor gives up silently after 10 s, so a timeout shows up as a failure of the asserts
		// below rather than here.
		waitFor(10000, () -> TAG_B.equals(text(scanner, "tagIds", 1)) && writer.frames.size() >= 2);
		assertEquals(TAG_A, text(scanner, "tagIds", 0));
		assertEquals("1", text(scanner, "readIds", 0));
		assertEquals("1", text(scanner, "antIds", 0));
		assertEquals("1230042", text(scanner, "accIds", 0));
		assertEquals("-42", text(scanner, "rssis", 0));
		assertEquals("3", text(scanner, "counts", 0));
		assertTrue(text(scanner, "firsts", 0).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals("2", text(scanner, "antIds", 1));
		assertEquals("", text(scanner, "tagIds", 2));
		// Antennas 1 and 2 each have an accepted tag and show green; antennas 3 and 4 only saw the
		// two rejected lines and stay yellow.
		assertSame(green, led(scanner, 0, 0));
		assertSame(green, led(scanner, 0, 1));
		assertSame(yellow, led(scanner, 0, 2));
		assertSame(yellow, led(scanner, 0, 3));
		assertEquals("1", ((JTextField[][]) get(scanner, "antCounts"))[0][0].getText());
		assertEquals("2", ((JTextField[]) get(scanner, "equCounts"))[0].getText());
		// count matches frames by their on/off byte and the first 16 characters of the tag ID, so
		// each tag was announced exactly once.
		assertEquals(1, writer.count(EquSendData.TAGON, TAG_A));
		assertEquals(1, writer.count(EquSendData.TAGON, TAG_B));

		// B leaves range: after the tag timeout it leaves the rows and a TAGOFF is sent
		write(tags.getPath(), TAGS.replace(TAG_B + " 2 -45 5 01230077\n", ""));
		waitFor(10000, () -> writer.count(EquSendData.TAGOFF, TAG_B) == 1 && "".equals(text(scanner, "tagIds", 1)));
		assertEquals(1, writer.count(EquSendData.TAGOFF, TAG_B));
		assertEquals("", text(scanner, "tagIds", 1));
		assertSame(yellow, led(scanner, 0, 1));
		assertEquals(TAG_A, text(scanner, "tagIds", 0));
		// The writer is still answering, so the equipment LED must not have turned red.
		assertNotSame(red, equipmentLed(scanner));

		// Stop ends the reader and equipment threads; Clear blanks the rows
		call(scanner, "stop");
		assertEquals("Stopped", ((JTextField) get(scanner, "txtStop")).getText());
		call(scanner, "clear");
		assertEquals("", text(scanner, "tagIds", 0));
		assertSame(yellow, led(scanner, 0, 0));
		// With a 50 ms equipment poll interval, a whole second without a new frame shows the
		// equipment thread no longer sends.
		int sent = writer.frames.size();
		Thread.sleep(1000);
		assertEquals(sent, writer.frames.size());
	}

	@Test
	public void noReaderAndNoEquipmentShowRed() throws Exception {
		// Ports from freePort have no listener, so both the reader and equipment connections are
		// refused.
		final RfidScanner scanner = startBehindLicence(freePort(), freePort());
		final Object red = get(scanner, "redIcon");
		waitFor(5000, () -> led(scanner, 0, 0) == red && equipmentLed(scanner) == red);
		assertSame(red, led(scanner, 0, 3));
		assertSame(red, equipmentLed(scanner));
		assertTrue(statusText(), statusText().startsWith("Can't connect to "));
		assertEquals(new java.awt.Color(16764108), RfidScanner.txtStatus.getBackground());
	}

	/**
	 * Runs the private getProperties check on a separate rules.properties swapped in as the
	 * scanner's data field, so scanner.properties stays untouched; the returned boolean says
	 * whether the settings passed.
	 */
	private static boolean rules(RfidScanner scanner, String props) throws Exception {
		write("rules.properties", props);
		set(scanner, "data", new DataConfiguration(new PropertiesConfiguration("rules.properties")));
		return (Boolean) call(scanner, "getProperties");
	}

	@Test
	public void settingsMustBeConsistent() throws Exception {
		// A valid settings file lets the scanner be built; it is never started, so the ports of
		// properties(1, 2) are only checked, never connected to.
		write("scanner.properties", properties(freePort(), freePort()));
		RfidScanner scanner = newScanner();
		String good = properties(1, 2);
		// Each case breaks one setting of the good file and expects the matching status message.
		assertFalse(rules(scanner, good.replace("reader.ip=127.0.0.1\n", "")));
		assertEquals("No reader IP addresses in properties", statusText());
		// Two ports against one IP address.
		assertFalse(rules(scanner, good.replace("reader.port=1", "reader.port=1,2")));
		assertEquals("Inconsistent number of reader ports", statusText());
		assertFalse(rules(scanner, good.replace("reader.antenna=4", "reader.antenna=5")));
		assertEquals("Reader antenna count must be in range 1 to 4", statusText());
		assertFalse(rules(scanner, good.replace("equip.name=Writer 1", "equip.name=")));
		assertEquals("Inconsistent number of equipment names", statusText());

		// Every equipment list gets a second entry, so the only inconsistency left is the antenna
		// mapping.
		String two = good.replace("equip.ip=127.0.0.1", "equip.ip=127.0.0.1,127.0.0.1")
				.replace("equip.port=2", "equip.port=2,3").replace("Writer 1", "Writer 1,Writer 2")
				.replace("equip.timeout=2000", "equip.timeout=2000,2000")
				.replace("equip.pollInterval=50", "equip.pollInterval=50,50");
		assertFalse(rules(scanner, two + "equip.antenna=2,1,2\n"));
		assertEquals("Inconsistent number of equipment antenna mappings", statusText());
		assertTrue(rules(scanner, two + "equip.antenna=1,1,1,2,1,2,1,1,3,2,1,4\n"));
		// After the accepted mapping, the first row of mapAntEquips, one entry per antenna, reads
		// 0, 1, 0, 1.
		int[][] map = (int[][]) get(scanner, "mapAntEquips");
		assertArrayEquals(new int[] {0, 1, 0, 1}, map[0]);
	}

	@Test
	public void aMissingSettingsFileIsReportedAndTheScannerExits() throws Exception {
		File empty = new File("no-settings");
		empty.mkdir();
		// a folder of its own: no scanner.properties there, and its own single-instance lock
		Process scanner = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-Djava.io.tmpdir=" + empty.getAbsolutePath(), "-cp", System.getProperty("java.class.path"),
				RfidScanner.class.getName()).directory(empty).redirectErrorStream(true).start();
		// The child must end on its own within 20 s, with 255 as the exit value expected when
		// settings are missing.
		assertTrue(scanner.waitFor(20, TimeUnit.SECONDS));
		assertEquals(255, scanner.exitValue());
	}

	@Test
	public void aSecondInstanceExitsAtOnce() throws Exception {
		// This JVM takes the lock first; the second call in the same JVM is already refused,
		// showing the lock is held.
		assertTrue(AppLock.setLock("RFID-SCANNER-LOCK-KEY"));
		assertFalse(AppLock.setLock("RFID-SCANNER-LOCK-KEY"));
		write("scanner.properties", properties(freePort(), freePort()));
		// No temp directory of its own is given here, unlike the missing-settings test, and valid
		// settings were written first, so exit value 0 with no licence file points to the held
		// lock.
		Process second = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), RfidScanner.class.getName()).redirectErrorStream(true).start();
		assertTrue(second.waitFor(20, TimeUnit.SECONDS));
		assertEquals(0, second.exitValue());
		assertFalse(new File("license.txt").exists());
	}
}
