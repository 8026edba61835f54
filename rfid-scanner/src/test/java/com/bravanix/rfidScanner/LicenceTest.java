/*
 * JUnit tests that start the scanner with no licence, with a licence it wrote itself, or with a
 * corrupt one. Each test checks the status text and the licence file, and checks that start-up
 * stops before the start button is shown and before readers and equipment outputs exist.
 */
package com.bravanix.rfidScanner;

import static com.bravanix.rfidScanner.ScannerFixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

/**
 * The licence check at the end of the scanner's constructor: nothing runs without activation.
 */
public class LicenceTest {
	private final File licenseFile = new File("license.txt");

	@Before
	public void setUp() throws Exception {
		// Each test begins without a licence file in the working directory.
		licenseFile.delete();
		write("scanner.properties", properties(freePort(), freePort()));
	}

	/**
	 * Reads private fields reflectively; null readers and equOuts show that start-up stopped
	 * before creating them.
	 */
	private void assertNothingRuns(RfidScanner scanner) throws Exception {
		assertFalse(((JButton) get(scanner, "btnStart")).isVisible());
		assertNull(get(scanner, "readers"));
		assertNull(get(scanner, "equOuts"));
	}

	@Test
	public void firstStartWritesAnUnauthorisedLicenceForThisMachine() throws Exception {
		RfidScanner scanner = newScanner();
		assertEquals("A license was created and needs authorization", statusText());
		String line = new String(Files.readAllBytes(licenseFile.toPath()));
		assertTrue(line, line.matches("systemId=[^;]+;version=1\\.0\\.11;production=false;authorized=false"));
		assertNothingRuns(scanner);
	}

	@Test
	public void laterStartShowsTheActivationRefusal() throws Exception {
		// The first start writes the licence; the second must find it unauthorised and leave it
		// unchanged, byte for byte.
		newScanner();
		String line = new String(Files.readAllBytes(licenseFile.toPath()));
		RfidScanner scanner = newScanner();
		assertTrue(statusText(), statusText().startsWith("Product activation refused"));
		assertEquals(line, new String(Files.readAllBytes(licenseFile.toPath())));
		assertNothingRuns(scanner);
	}

	@Test
	public void brokenLicenceIsHandledLikeAMissingOne() throws Exception {
		// Each pass overwrites the file, so the third case, with production=maybe, counts as
		// broken even though it says authorized=true.
		for (String broken : new String[] {"junk", "", "systemId=x;version=1.0.11;production=maybe;authorized=true"}) {
			write("license.txt", broken);
			RfidScanner scanner = newScanner();
			assertEquals("A license was created and needs authorization", statusText());
			// Any exception from parsing the rewritten licence fails the test.
			new License(new String(Files.readAllBytes(licenseFile.toPath())));
			assertNothingRuns(scanner);
		}
	}
}
