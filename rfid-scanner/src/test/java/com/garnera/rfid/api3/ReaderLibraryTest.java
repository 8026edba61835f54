/*
 * Drives RFIDReader against one ReaderStandIn, started once for the class in a daemon thread and
 * serving a tags file in a temporary folder. Before each test the file is reset to LINE1 and LINE2
 * and a fresh reader is connected; after each test that reader is disconnected. Tests that change
 * which tags are in range rewrite the file through writeTags, which replaces it in one move.
 * Events reach the Listener on the library's monitor thread, so tests poll with waitFor, which
 * gives up after five seconds. Helpers at the end build read parameters and pre-filters and turn
 * TagData arrays into sets.
 */
package com.garnera.rfid.api3;

import static org.junit.Assert.*;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.rules.TemporaryFolder;

/**
 * The reader library as an application uses it, through RFIDReader, against a reader stand-in
 * serving a tags file.
 */
public class ReaderLibraryTest {
	/**
	 * T1 and T2 are the tags of the two lines; GONE is never written to the tags file, so
	 * operations on it must fail with tag not found.
	 */
	static final String T1 = "E20034120000000000000001", T2 = "E20034120000000000000002", GONE = "E200341200000000000000FF";
	/**
	 * The last field is user memory in hex: LINE1's bytes 01 23 00 42 AA BB read at byte offset 1
	 * with count 2 give 2300, and LINE2's 04 56 00 77 give 5600.
	 */
	static final String LINE1 = T1 + " 1 -40 3 01230042AABB", LINE2 = T2 + " 3 -55 7 04560077";

	@ClassRule
	public static final TemporaryFolder tmp = new TemporaryFolder();
	static int port;
	static Path tags;
	RFIDReader r;

	@BeforeClass
	public static void startReader() throws Exception {
		port = freePort();
		// newFile creates the file empty; connect() fills it before any test reads.
		tags = tmp.newFile("tags.txt").toPath();
		final ReaderStandIn standIn = new ReaderStandIn(port, tags);
		Thread t = new Thread(() -> {
			try {
				standIn.serve();
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
		assertTrue(waitFor(() -> {
			try (Socket s = new Socket("127.0.0.1", port)) {
				return true;
			} catch (IOException e) {
				return false;
			}
		}));
	}

	@Before
	public void connect() throws Exception {
		// An earlier test may have left fewer tags in range, so both lines are restored first.
		writeTags(LINE1, LINE2);
		r = new RFIDReader("127.0.0.1", port, 3000);
		r.connect();
	}

	@After
	public void disconnect() {
		try {
			r.disconnect();
		} catch (Exception e) {
			// already disconnected by the test
		}
	}

	@Test
	public void connectGivesTheReadersCapabilitiesAndVersion() throws Exception {
		assertTrue(r.isConnected());
		assertEquals(RfidConnectionState.CONNECTED, r.Events.getRfidConnectionState());
		ReaderCapabilities caps = r.ReaderCapabilities;
		assertEquals("standin-" + port, caps.ReaderID.getID());
		assertEquals("StandInReader", caps.getModelName());
		assertEquals(4, caps.getNumAntennaSupported());
		assertEquals(2, caps.getNumGPIPorts());
		assertEquals(2, caps.getNumGPOPorts());
		// the configuration is sized from the capabilities
		assertEquals(4, r.Config.Antennas.getLength());
		assertEquals(2, r.Config.GPI.getLength());
		assertEquals(2, r.Config.GPO.getLength());
		String version = r.versionInfo().getVersion();
		assertTrue(version != null && !version.isEmpty());
	}

	@Test
	public void readEventQueuesOneTagPerTagInRangeWithTheAskedUserBytes() throws Exception {
		// With no antenna info, both tags are read, on antennas 1 and 3.
		r.Actions.TagAccess.readEvent(userBytes(1, 2), null, null);
		// getReadTags(n) takes at most n tags off the queue: the first call takes one, the second
		// the one left. A call on the empty queue gives null, not an empty array.
		TagData[] first = r.Actions.getReadTags(1), rest = r.Actions.getReadTags(10);
		assertEquals(1, first.length);
		assertEquals(1, rest.length);
		assertNull(r.Actions.getReadTags(10));
		// tag ID, antenna, peak RSSI, seen count and user bytes 1-2 of each tag line
		assertEquals(set(T1 + " 1 -40 3 2300", T2 + " 3 -55 7 5600"), set(fields(first[0]), fields(rest[0])));
	}

	@Test
	public void readsFollowTheTagsInRangeAndTheAntennasAsked() throws Exception {
		// Only antenna 3 is asked, and only T2's line is on antenna 3.
		r.Actions.TagAccess.readEvent(userBytes(0, 4), null, new AntennaInfo(new short[] {3}));
		assertEquals(set(T2), ids(r.Actions.getReadTags(10)));
		// With T2's line gone from the file, the next read finds T1 alone, so each read follows
		// the file as it stands then.
		writeTags(LINE1);
		r.Actions.TagAccess.readEvent(userBytes(0, 4), null, null);
		assertEquals(set(T1), ids(r.Actions.getReadTags(10)));
	}

	@Test
	public void inventoryQueuesTheTagsStopsTwiceAndPurgeEmptiesTheQueue() throws Exception {
		r.Actions.Inventory.perform();
		// A second stop on a stopped inventory must not throw.
		r.Actions.Inventory.stop();
		r.Actions.Inventory.stop();
		assertEquals(set(T1, T2), ids(r.Actions.getReadTags(10)));
		// Purging while an inventory runs must still leave the queue empty.
		r.Actions.Inventory.perform();
		assertTrue(r.Actions.purgeTags());
		assertNull(r.Actions.getReadTags(10));
		r.Actions.Inventory.stop();
	}

	@Test
	public void configIsSetReadBackAndResetToAFreshReadersValues() throws Exception {
		// Each setting's fresh value is recorded first, then changed, read back, and compared
		// again after resetFactoryDefaults.
		Config c = r.Config;
		Antennas ant = c.Antennas;
		String freshAntenna = indexes(ant.getAntennaConfig(2));
		GPO_PORT_STATE freshGpo = c.GPO.getPortState(2);
		boolean freshGpi = c.GPI.isPortEnabled(2);
		RADIO_POWER_STATE freshPower = c.getRadioPowerState();
		int freshMaxTags = c.getTagStorageSettings().getMaxTagCount();
		// indexes joins receive sensitivity, transmit power and transmit frequency, so 1, 2 and 3
		// read back as 1/2/3.
		ant.setAntennaConfig(2, ant.new Config((short) 1, (short) 2, (short) 3));
		assertEquals("1/2/3", indexes(ant.getAntennaConfig(2)));
		ant.setRFMode(2, ant.new RFMode(5, 25));
		assertEquals(5, ant.getRFMode(2).getTableIndex());
		assertEquals(25, ant.getRFMode(2).getTari());
		Antennas.SingulationControl s = ant.new SingulationControl();
		s.setSession(SESSION.SESSION_S2);
		s.setTagPopulation((short) 50);
		s.Action.setSLFlag(SL_FLAG.SL_FLAG_ASSERTED);
		ant.setSingulationControl(2, s);
		s = ant.getSingulationControl(2);
		assertEquals(SESSION.SESSION_S2, s.getSession());
		assertEquals(50, s.getTagPopulation());
		assertEquals(SL_FLAG.SL_FLAG_ASSERTED, s.Action.getSLFlag());
		// Flipping port 2's enabled flag must leave port 1 as it was; port 2 then reads LOW.
		c.GPI.enablePort(2, !freshGpi);
		assertEquals(!freshGpi, c.GPI.isPortEnabled(2));
		assertEquals(freshGpi, c.GPI.isPortEnabled(1));
		assertEquals(GPI_PORT_STATE.GPI_PORT_STATE_LOW, c.GPI.getPortState(2));
		c.GPO.setPortState(2, GPO_PORT_STATE.TRUE);
		assertEquals(GPO_PORT_STATE.TRUE, c.GPO.getPortState(2));
		assertEquals(freshGpo, c.GPO.getPortState(1));
		c.setRadioPowerState(RADIO_POWER_STATE.OFF);
		assertEquals(RADIO_POWER_STATE.OFF, c.getRadioPowerState());
		// Read back are the maximum tag count, the single PEAK_RSSI field and the access-reports
		// flag.
		c.setTagStorageSettings(new TagStorageSettings(100, 16, 12, TAG_FIELD.PEAK_RSSI, true));
		TagStorageSettings storage = c.getTagStorageSettings();
		assertEquals(100, storage.getMaxTagCount());
		assertArrayEquals(new TAG_FIELD[] {TAG_FIELD.PEAK_RSSI}, storage.getTagFields());
		assertTrue(storage.isAccessReportsEnabled());
		c.setTraceLevel(new TRACE_LEVEL[] {TRACE_LEVEL.TRACE_LEVEL_ERROR, TRACE_LEVEL.TRACE_LEVEL_INFO});
		assertArrayEquals(new TRACE_LEVEL[] {TRACE_LEVEL.TRACE_LEVEL_ERROR, TRACE_LEVEL.TRACE_LEVEL_INFO}, c.getTraceLevel());
		c.saveLlrpConfig();
		assertTrue(c.getSaveLlrpConfigStatus());
		// After the reset every recorded value must be back.
		c.resetFactoryDefaults();
		assertEquals(freshAntenna, indexes(ant.getAntennaConfig(2)));
		assertEquals(freshGpo, c.GPO.getPortState(2));
		assertEquals(freshGpi, c.GPI.isPortEnabled(2));
		assertEquals(freshPower, c.getRadioPowerState());
		assertEquals(freshMaxTags, c.getTagStorageSettings().getMaxTagCount());
	}

	@Test
	public void outOfRangePortsAndAntennasAreRejected() throws Exception {
		// Four antennas and two ports of each kind were reported, numbered from 1, so antenna 5,
		// GPI 3 and GPO 0 all fall outside.
		for (ThrowingRunnable call : new ThrowingRunnable[] {() -> r.Config.Antennas.getAntennaConfig(5),
				() -> r.Config.GPI.enablePort(3, true), () -> r.Config.GPO.getPortState(0)}) {
			InvalidUsageException e = assertThrows(InvalidUsageException.class, call);
			// The info text doubles as the failure message.
			assertTrue(e.getInfo(), e.getInfo().contains("out of range"));
		}
	}

	@Test
	public void preFiltersAreAddedDeletedAndDeletedAll() throws Exception {
		final PreFilters pf = r.Actions.PreFilters;
		// filter gives each one the 16-bit pattern E2 00 and the antenna passed in.
		PreFilters.PreFilter a = filter(pf, 1), b = filter(pf, 2), c = filter(pf, 0);
		pf.add(a);
		pf.add(b);
		pf.add(c);
		assertEquals(3, pf.length());
		pf.delete(b);
		assertEquals(2, pf.length());
		// Deleting b shifts c down to index 1, keeping the order of the rest.
		assertSame(a, pf.getPreFilter(0));
		assertSame(c, pf.getPreFilter(1));
		pf.deleteAll();
		assertEquals(0, pf.length());
		// the reader holds none either: its four places are free again, and a fifth is refused
		for (int i = 0; i < 4; i++)
			pf.add(filter(pf, 0));
		// The refused fifth add leaves the count at four.
		assertThrows(InvalidUsageException.class, () -> pf.add(filter(pf, 0)));
		assertEquals(4, pf.length());
		PreFilters.PreFilter noPattern = filter(pf, 0);
		noPattern.setTagPattern(null);
		assertThrows(InvalidUsageException.class, () -> pf.add(noPattern));
	}

	@Test
	public void tagLocationingQueuesThatTagWithItsDistance() throws Exception {
		// Locationing T2 queues exactly one TagData for it, carrying a relative distance between 1
		// and 100.
		r.Actions.TagLocationing.Perform(T2, null);
		TagData[] got = r.Actions.getReadTags(10);
		assertEquals(1, got.length);
		assertEquals(T2, got[0].getTagID());
		assertTrue(got[0].isContainsLocationInfo());
		short distance = got[0].LocationInfo.getRelativeDistance();
		assertTrue("relative distance " + distance, distance > 0 && distance <= 100);
		// Stopping twice must not throw.
		r.Actions.TagLocationing.Stop();
		r.Actions.TagLocationing.Stop();
		assertNotFound(() -> r.Actions.TagLocationing.Perform(GONE, null));
	}

	@Test
	public void easScanReportsAnAlarmForATagWithEasSet() throws Exception {
		final Listener l = new Listener();
		r.Events.addEventsListener(l);
		// Only EAS alarm events are switched on, so every status event collected must be an alarm.
		r.Events.setEASAlarmEvent(true);
		NXP nxp = r.Actions.TagAccess.NXP;
		// SetEASWait sets EAS on T1, and the scan that follows alarms on it.
		nxp.SetEASWait(T1, nxp.new SetEASParams(0, true), null);
		nxp.performEASScan();
		assertTrue(waitFor(() -> l.event(STATUS_EVENT_TYPE.NXP_EAS_ALARM_EVENT) != null));
		nxp.stopEASScan();
		nxp.stopEASScan();
		// T1's line puts it on antenna 1, and its tag ID comes back as the alarm code.
		for (Events.StatusEventData d : l.status) {
			assertEquals(STATUS_EVENT_TYPE.NXP_EAS_ALARM_EVENT, d.getStatusEventType());
			assertEquals(T1, d.NXPEASAlarmEventData.getEASAlarmCode());
			assertEquals(1, d.NXPEASAlarmEventData.getantennaID());
		}
	}

	@Test
	public void changeConfigTogglesTheGivenBitsOfTheConfigWord() throws Exception {
		NXP nxp = r.Actions.TagAccess.NXP;
		NXP.ChangeConfigParams p = nxp.new ChangeConfigParams();
		// T1's word starts at zero and each call toggles the given bits: 0x0000 ^ 0x0012 = 0x0012,
		// then 0x0012 ^ 0x0002 = 0x0010.
		p.setNXPChangeConfigWord((short) 0x0012);
		TagData t = nxp.ChangeConfigWait(T1, p, null);
		assertEquals(T1, t.getTagID());
		assertEquals(0x0012, t.AccessOperationResult.NXPChangeConfigResult.getConfigWord());
		p.setNXPChangeConfigWord((short) 0x0002);
		assertEquals(0x0010, nxp.ChangeConfigWait(T1, p, null).AccessOperationResult.NXPChangeConfigResult.getConfigWord());
	}

	@Test
	public void qtReadGivesTheControlDataQtWriteWroteToThatTag() throws Exception {
		Impinj impinj = r.Actions.TagAccess.Impinj;
		Impinj.QTWriteAccessParams w = impinj.new QTWriteAccessParams();
		w.setQTControlData((short) 0x4001);
		// QT control data is kept per tag: T2 reads back what was written, while T1, never
		// written, reads 0.
		impinj.QTWriteWait(T2, w, null);
		TagData t = impinj.QTReadWait(T2, impinj.new QTReadAccessParams(), null);
		assertEquals(T2, t.getTagID());
		assertEquals(0x4001, t.AccessOperationResult.ImpinjQTData.getQTControlData());
		assertEquals(0, impinj.QTReadWait(T1, impinj.new QTReadAccessParams(), null).AccessOperationResult.ImpinjQTData.getQTControlData());
	}

	@Test
	public void waitOperationsCheckTheirInputAndNeedTheTagInRange() throws Exception {
		final NXP nxp = r.Actions.TagAccess.NXP;
		final Impinj impinj = r.Actions.TagAccess.Impinj;
		final NXP.SetEASParams eas = nxp.new SetEASParams(0, true);
		final NXP.ChangeConfigParams config = nxp.new ChangeConfigParams();
		final Impinj.QTReadAccessParams qtRead = impinj.new QTReadAccessParams();
		final Impinj.QTWriteAccessParams qtWrite = impinj.new QTWriteAccessParams();
		// A null, an empty and a too-short tag ID are each refused by all five operations.
		for (final String id : new String[] {null, "", "E2003"}) {
			assertThrows(InvalidUsageException.class, () -> nxp.SetEASWait(id, eas, null));
			assertThrows(InvalidUsageException.class, () -> nxp.ChangeConfigWait(id, config, null));
			assertThrows(InvalidUsageException.class, () -> impinj.QTReadWait(id, qtRead, null));
			assertThrows(InvalidUsageException.class, () -> impinj.QTWriteWait(id, qtWrite, null));
			assertThrows(InvalidUsageException.class, () -> r.Actions.TagLocationing.Perform(id, null));
		}
		// GONE is well formed but not in range, so each operation fails with tag not found.
		assertNotFound(() -> nxp.SetEASWait(GONE, eas, null));
		assertNotFound(() -> nxp.ChangeConfigWait(GONE, config, null));
		assertNotFound(() -> impinj.QTReadWait(GONE, qtRead, null));
		assertNotFound(() -> impinj.QTWriteWait(GONE, qtWrite, null));
	}

	@Test
	public void listenerGetsReadEventsWithTagsAndInventoryStartAndStop() throws Exception {
		final Listener l = new Listener();
		r.Events.addEventsListener(l);
		r.Events.setTagReadEvent(true);
		r.Events.setInventoryStartEvent(true);
		r.Events.setInventoryStopEvent(true);
		r.Actions.Inventory.perform();
		r.Actions.Inventory.stop();
		// Both tags and the stop event must arrive; ids also fails if a tag was reported twice.
		assertTrue(waitFor(() -> l.tags.size() == 2 && l.event(STATUS_EVENT_TYPE.INVENTORY_STOP_EVENT) != null));
		assertNotNull(l.event(STATUS_EVENT_TYPE.INVENTORY_START_EVENT));
		assertEquals(set(T1, T2), ids(l.tags.toArray(new TagData[0])));
	}

	@Test
	public void anEventRegisteredWhileTheMonitorHandlesAnotherIsWaitedOn() throws Exception {
		final Listener l = new Listener();
		r.Events.addEventsListener(l);
		r.Events.setInventoryStartEvent(true);
		// Holding the monitor thread object's lock from the test thread lets the test catch the
		// monitor partway through handling an event.
		final Thread monitor = r.Events.m_NotificationsMonitorThread;
		final long me = Thread.currentThread().getId();
		synchronized (monitor) {
			// the monitor takes the start notification and waits here for its own lock
			r.Actions.Inventory.perform();
			// ThreadMXBean reports which thread owns the lock the monitor is blocked on; once that
			// is this thread, the monitor is stuck inside its start-event handling.
			assertTrue(waitFor(() -> ManagementFactory.getThreadMXBean().getThreadInfo(monitor.getId()).getLockOwnerId() == me));
			// The stop event is registered while the monitor is stuck; its later arrival shows the
			// registration was not lost.
			r.Events.setInventoryStopEvent(true);
		}
		r.Actions.Inventory.stop();
		assertTrue(waitFor(() -> l.event(STATUS_EVENT_TYPE.INVENTORY_STOP_EVENT) != null));
	}

	@Test
	public void aDisconnectionWithoutDataIsReportedAndLaterEventsFollow() throws Exception {
		final Listener l = new Listener();
		r.Events.addEventsListener(l);
		r.Events.setReaderDisconnectEvent(true);
		r.Events.setInventoryStartEvent(true);
		// the native layer signals a disconnection it then has no data for
		API3Natives.rfidUtils_SetEvent(r.Events.getEventHandle(RFID_EVENT_TYPE.DISCONNECTION_EVENT));
		assertTrue(waitFor(() -> l.event(STATUS_EVENT_TYPE.DISCONNECTION_EVENT) != null));
		// The event carries no disconnection type, and the reader still counts as connected.
		assertNull(l.event(STATUS_EVENT_TYPE.DISCONNECTION_EVENT).DisconnectionEventData.getDisconnectionEvent());
		assertTrue(r.isConnected());
		// A later inventory start must still reach the listener, showing the monitor kept running.
		r.Actions.Inventory.perform();
		assertTrue(waitFor(() -> l.event(STATUS_EVENT_TYPE.INVENTORY_START_EVENT) != null));
		r.Actions.Inventory.stop();
	}

	@Test
	public void losingTheReaderGivesADisconnectionEventAndConnectionLost() throws Exception {
		// a reader that greets and then goes away
		try (final ServerSocket fake = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			Thread t = new Thread(() -> {
				try (Socket s = fake.accept()) {
					// One CAPS line is written and the socket closes as this try block ends, so
					// connect succeeds but the reader is gone by the next request.
					s.getOutputStream().write(("CAPS fake Fake 1.0 4 2 2 " + System.currentTimeMillis() + "\n").getBytes(StandardCharsets.UTF_8));
				} catch (IOException e) {
					e.printStackTrace();
				}
			});
			t.setDaemon(true);
			t.start();
			final RFIDReader lost = new RFIDReader("127.0.0.1", fake.getLocalPort(), 3000);
			lost.connect();
			final Listener l = new Listener();
			lost.Events.addEventsListener(l);
			lost.Events.setReaderDisconnectEvent(true);
			// The first request after the close fails with RFID_CONNECTION_LOST and also raises
			// the disconnection event.
			OperationFailureException e = assertThrows(OperationFailureException.class, () -> lost.Actions.Inventory.perform());
			assertEquals(RFIDResults.RFID_CONNECTION_LOST, e.getResults());
			assertTrue(waitFor(() -> l.event(STATUS_EVENT_TYPE.DISCONNECTION_EVENT) != null));
			assertEquals(DISCONNECTION_EVENT_TYPE.CONNECTION_LOST,
					l.event(STATUS_EVENT_TYPE.DISCONNECTION_EVENT).DisconnectionEventData.getDisconnectionEvent());
			assertEquals(RfidConnectionState.CONNECTION_LOST, lost.Events.getRfidConnectionState());
			assertFalse(lost.isConnected());
			// disconnect is still accepted on a lost connection.
			lost.disconnect();
		}
	}

	@Test
	public void connectWhereNoReaderListensFailsAndMayBeRetried() throws Exception {
		// A port from freePort has no listener, so connect fails.
		RFIDReader none = new RFIDReader("127.0.0.1", freePort(), 3000);
		OperationFailureException e = assertThrows(OperationFailureException.class, none::connect);
		assertEquals(RFIDResults.RFID_CONNECTION_FAILED, e.getResults());
		assertTrue(e.getStatusDescription() != null && !e.getStatusDescription().isEmpty());
		assertFalse(none.isConnected());
		none.setPort(port);
		none.connect();
		assertTrue(none.isConnected());
		none.disconnect();
	}

	@Test
	public void connectingAConnectedReaderIsRefused() throws Exception {
		// A second connect is refused and leaves the first connection standing.
		InvalidUsageException e = assertThrows(InvalidUsageException.class, r::connect);
		assertTrue(e.getInfo(), e.getInfo().contains("Connection is not idle"));
		assertTrue(r.isConnected());
	}

	@Test
	public void disconnectDisposesTheReaderAndAConnectOpensItAgain() throws Exception {
		r.disconnect();
		assertFalse(r.isConnected());
		// After disconnect the reader is disposed: a second disconnect and versionInfo are both
		// refused.
		InvalidUsageException e = assertThrows(InvalidUsageException.class, r::disconnect);
		assertTrue(e.getInfo(), e.getInfo().contains("disposed"));
		assertThrows(InvalidUsageException.class, r::versionInfo);
		// connect reopens it fully, so the @After disconnect then succeeds.
		r.connect();
		r.Actions.TagAccess.readEvent(userBytes(0, 4), null, null);
		assertEquals(2, r.Actions.getReadTags(10).length);
	}

	@Test
	public void readsTheReaderOrLibraryRejectThrowWithADescription() throws Exception {
		// Antenna 5 is beyond the four reported; the info names the call and the vendor message is
		// filled.
		InvalidUsageException e = assertThrows(InvalidUsageException.class,
				() -> r.Actions.TagAccess.readEvent(userBytes(0, 4), null, new AntennaInfo(new short[] {5})));
		assertTrue(e.getInfo(), e.getInfo() != null && e.getInfo().startsWith("ReadEvent "));
		assertTrue(e.getVendorMessage() != null && !e.getVendorMessage().isEmpty());
		// Null parameters are refused with info mentioning null.
		e = assertThrows(InvalidUsageException.class, () -> r.Actions.TagAccess.readEvent(null, null, null));
		assertTrue(e.getInfo(), e.getInfo().contains("null"));
	}

	/** Collects the events a reader reports. */
	static class Listener implements RfidEventsListener {
		/**
		 * Copy-on-write lists, because the monitor thread adds while the test thread reads.
		 */
		final List<TagData> tags = new CopyOnWriteArrayList<TagData>();
		final List<Events.StatusEventData> status = new CopyOnWriteArrayList<Events.StatusEventData>();

		public void eventReadNotify(RfidReadEvents e) {
			tags.add(e.getReadEventData().tagData);
		}

		public void eventStatusNotify(RfidStatusEvents e) {
			status.add(e.getStatusEventData());
		}

		/**
		 * Returns the first collected event of the given type, or null if none has come yet.
		 */
		Events.StatusEventData event(STATUS_EVENT_TYPE type) {
			for (Events.StatusEventData d : status)
				if (d.getStatusEventType() == type)
					return d;
			return null;
		}
	}

	/**
	 * Builds user-bank read parameters on this test's reader; offset and count are in bytes.
	 */
	TagAccess.ReadAccessParams userBytes(int offset, int count) {
		TagAccess.ReadAccessParams p = r.Actions.TagAccess.new ReadAccessParams();
		p.setMemoryBank(MEMORY_BANK.MEMORY_BANK_USER);
		p.setByteOffset(offset);
		p.setByteCount(count);
		return p;
	}

	/**
	 * The 16-bit pattern E2 00 matches the first two bytes of every tag ID used here.
	 */
	static PreFilters.PreFilter filter(PreFilters pf, int antenna) {
		PreFilters.PreFilter f = pf.new PreFilter();
		f.setAntennaID((short) antenna);
		f.setTagPattern(new byte[] {(byte) 0xE2, 0x00});
		f.setTagPatternBitCount(16);
		return f;
	}

	/**
	 * Joins the five values a tags-file line holds; T1 read with offset 1 and count 2 gives "T1 1
	 * -40 3 2300" with T1's full ID.
	 */
	static String fields(TagData t) {
		return t.getTagID() + " " + t.getAntennaID() + " " + t.getPeakRSSI() + " " + t.getTagSeenCount() + " " + t.getMemoryBankData();
	}

	static String indexes(Antennas.Config a) {
		return a.getReceiveSensitivityIndex() + "/" + a.getTransmitPowerIndex() + "/" + a.getTransmitFrequencyIndex();
	}

	static void assertNotFound(ThrowingRunnable operation) {
		assertEquals(RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, assertThrows(OperationFailureException.class, operation).getResults());
	}

	/** Replaces the tags file in one step, so the reader never sees it half written. */
	static void writeTags(String... lines) throws IOException {
		// The new file is written beside the old one, since ATOMIC_MOVE needs both on the same
		// file system, and then renamed over it.
		Path next = tags.resolveSibling("tags.next");
		Files.write(next, Arrays.asList(lines), StandardCharsets.UTF_8);
		Files.move(next, tags, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}

	static Set<String> ids(TagData[] tags) {
		Set<String> ids = new HashSet<String>();
		// Fails the test if a tag ID appears twice.
		for (TagData t : tags)
			assertTrue("tag " + t.getTagID() + " twice", ids.add(t.getTagID()));
		return ids;
	}

	static Set<String> set(String... ids) {
		return new HashSet<String>(Arrays.asList(ids));
	}

	/**
	 * Binds port 0 to get a port the system assigns, then closes it; nothing listens there
	 * afterwards, though another process could take it.
	 */
	static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * Polls every 20 ms and returns true as soon as the condition holds, or false once 5 s pass
	 * without it.
	 */
	static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 5000; !condition.getAsBoolean(); Thread.sleep(20))
			if (System.currentTimeMillis() > end)
				return false;
		return true;
	}
}
