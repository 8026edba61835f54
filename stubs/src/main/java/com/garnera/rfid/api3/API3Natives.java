/*
 * Serves each call from a line exchange with the reader. open reads an eight-field CAPS greeting,
 * exchange sends one request and collects lines until END, and read turns each TAG line into a
 * Report that GetReadTag or a Wait access later copies into TagData through fill. The Set methods
 * and the pre-filter calls only store values in the connection's cfg map, and no request carries
 * them to the reader. A failure is recorded on its connection for GetLastErrorInfo. signal sets
 * the event object registered for an event type, which wakes threads blocked in
 * rfidUtils_WaitForMultipleObjects on the shared events monitor.
 */
package com.garnera.rfid.api3;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the reader library's native layer, which can't be had here. It talks to the reader
 * over TCP in the line protocol of ReaderStandIn, queues the tags the reader reports for GetReadTag,
 * keeps each connection's configuration, and implements the event objects (rfidUtils_*) and the
 * event notifications the library's event threads wait on.
 * <p>
 * This reader does reads, inventories, tag locationing and the NXP and Impinj QT operations; the
 * other access operations, access and post filters and triggers get RFID_API_PARAM_ERROR ("not
 * supported by this reader").
 */
class API3Natives
{
	/** What the waits return when the timeout passes first; it lies past every index. */
	static final int WAIT_TIMEOUT = 0x102;
	static final int MAX_PRE_FILTERS = 4;

	private static final String[] DESCRIPTIONS = { "Success", "Invalid parameter", "Parameter out of range",
		"Unknown error", "Invalid socket", "No inventory in progress", "No such filter", "No read tags",
		"Connection to the reader failed", "Connection to the reader lost", "Invalid reader handle",
		"Tag not found", "No event data" };

	private static final AtomicInteger lastHandle = new AtomicInteger();
	private static final Map<Integer, Conn> conns = new ConcurrentHashMap<Integer, Conn>();
	/** Event objects by handle: {manual reset, signalled}; guarded by, and waited on with, itself. */
	private static final Map<Integer, boolean[]> events = new HashMap<Integer, boolean[]>();

	/** One connection to a reader, with what was set on it. */
	private static final class Conn
	{
		final String host;
		final int port, timeout;
		Socket socket;
		BufferedReader in;
		Writer out;
		String[] caps;
		int[] counts; // antennas, GPIs, GPOs
		long upSince;
		boolean inventory, easScan, locationing;
		final ConcurrentLinkedQueue<Report> tags = new ConcurrentLinkedQueue<Report>();
		final Map<Integer, Integer> notify = new ConcurrentHashMap<Integer, Integer>(); // event type -> event handle
		final ConcurrentLinkedQueue<DISCONNECTION_EVENT_DATA> lost = new ConcurrentLinkedQueue<DISCONNECTION_EVENT_DATA>();
		final ConcurrentLinkedQueue<String[]> easAlarms = new ConcurrentLinkedQueue<String[]>();
		final Map<String, Object> cfg = new ConcurrentHashMap<String, Object>();
		RFIDResults lastResult;
		String lastMessage;
		long lastTime;

		Conn(String host, int port, int timeout)
		{
			this.host = host;
			this.port = port;
			this.timeout = timeout;
		}
	}

	/** One queued TAG line of the reader and the operation that read it (NONE: inventory, null: locationing). */
	private static final class Report
	{
		final String[] f;
		final ACCESS_OPERATION_CODE op;
		final MEMORY_BANK bank;
		final int offset;

		Report(String[] f, ACCESS_OPERATION_CODE op, MEMORY_BANK bank, int offset)
		{
			this.f = f;
			this.op = op;
			this.bank = bank;
			this.offset = offset;
		}
	}

	/** The reader's ACCESS operations for the NXP and Impinj access operation codes. */
	private static final Map<ACCESS_OPERATION_CODE, String> ACCESS = new HashMap<ACCESS_OPERATION_CODE, String>();
	static
	{
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_SET_EAS, "EAS");
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_READ_PROTECT, "PROTECT");
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_RESET_READ_PROTECT, "PROTECT");
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG, "CONFIG");
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_WRITE, "QTWRITE");
		ACCESS.put(ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ, "QTREAD");
	}

	/** The value the reader's ACCESS operation takes from the operation's parameters. */
	private static int accessValue(AccessOperationParams p)
	{
		if (p.m_SetEASParams != null)
			return p.m_SetEASParams.isEASSet() ? 1 : 0;
		if (p.m_ReadProtectParams != null)
			return 1;
		if (p.m_NXPChangeConfigParams != null)
			return p.m_NXPChangeConfigParams.getNXPChangeConfigWord() & 0xFFFF;
		if (p.m_QTWriteParams != null)
			return p.m_QTWriteParams.getQTControlData() & 0xFFFF;
		return 0;
	}

	// ---- connection

	static RFIDResults Connect(int[] hReader, String host, int port, int timeout, SecureConnectionInfo secure)
	{
		Conn c = new Conn(host, port, timeout);
		RFIDResults r = open(c);
		if (r == RFIDResults.RFID_API_SUCCESS)
		{
			hReader[0] = lastHandle.incrementAndGet();
			conns.put(hReader[0], c);
		}
		return r;
	}

	/** A connection the reader opened is not something this layer can take over. */
	static RFIDResults AcceptConnection(int[] hReader, long readerSocket, int timeout, SecureConnectionInfo secure)
	{
		return RFIDResults.RFID_INVALID_SOCKET;
	}

	static RFIDResults Reconnect(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		close(c);
		return open(c);
	}

	static RFIDResults Disconnect(int hReader)
	{
		Conn c = conns.remove(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		close(c);
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Opens the socket and reads the reader's CAPS greeting, all within the timeout. */
	private static RFIDResults open(Conn c)
	{
		Socket s = new Socket();
		try
		{
			s.connect(new InetSocketAddress(c.host, c.port), c.timeout);
			s.setSoTimeout(c.timeout);
			BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
			String line = in.readLine();
			String[] g = line == null ? new String[0] : line.split(" ");
			if (g.length != 8 || !g[0].equals("CAPS"))
				throw new IOException("no reader answers at " + c.host + ":" + c.port);
			synchronized (c)
			{
				c.counts = new int[] { Integer.parseInt(g[4]), Integer.parseInt(g[5]), Integer.parseInt(g[6]) };
				c.upSince = Long.parseLong(g[7]);
				c.caps = g;
				c.in = in;
				c.out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
				c.socket = s;
			}
			return RFIDResults.RFID_API_SUCCESS;
		}
		catch (IOException | RuntimeException e)
		{
			try { s.close(); } catch (IOException x) { }
			return fail(c, RFIDResults.RFID_CONNECTION_FAILED, e.toString());
		}
	}

	private static void close(Conn c)
	{
		synchronized (c)
		{
			try { if (c.socket != null) c.socket.close(); } catch (IOException e) { }
			c.socket = null;
		}
	}

	/**
	 * Sends one request and returns the reader's lines up to END; null when it fails, with the
	 * failure recorded. An I/O failure or timeout loses the connection.
	 */
	private static List<String[]> exchange(Conn c, String request)
	{
		synchronized (c)
		{
			if (c.socket == null)
			{
				fail(c, RFIDResults.RFID_CONNECTION_LOST, "not connected to the reader");
				return null;
			}
			try
			{
				c.out.write(request + "\n");
				c.out.flush();
				List<String[]> lines = new ArrayList<String[]>();
				for (;;)
				{
					String line = c.in.readLine();
					if (line == null)
						throw new EOFException("the reader closed the connection");
					if (line.equals("END"))
						return lines;
					if (line.startsWith("ERR "))
					{
						fail(c, RFIDResults.RFID_API_PARAM_ERROR, line.substring(4));
						return null;
					}
					lines.add(line.split(" "));
				}
			}
			catch (IOException e)
			{
				close(c);
				fail(c, RFIDResults.RFID_CONNECTION_LOST, e.toString());
				DISCONNECTION_EVENT_DATA d = new DISCONNECTION_EVENT_DATA();
				d.eventInfo = DISCONNECTION_EVENT_TYPE.CONNECTION_LOST;
				d.enumEventInfo = (short) d.eventInfo.getValue();
				c.lost.add(d);
				signal(c, RFID_EVENT_TYPE.DISCONNECTION_EVENT);
				return null;
			}
		}
	}

	private static RFIDResults fail(Conn c, RFIDResults r, String message)
	{
		synchronized (c)
		{
			c.lastResult = r;
			c.lastMessage = message;
			c.lastTime = System.currentTimeMillis();
		}
		return r;
	}

	private static RFIDResults unsupported(int hReader, String what)
	{
		Conn c = conns.get(hReader);
		return c == null ? RFIDResults.RFID_INVALID_HANDLE : fail(c, RFIDResults.RFID_API_PARAM_ERROR, what + " not supported by this reader");
	}

	static RFIDResults GetReaderCaps(int hReader, ReaderCapabilities caps)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (c.socket == null)
			return fail(c, RFIDResults.RFID_CONNECTION_LOST, "not connected to the reader");
		caps.ReaderID.m_sID = c.caps[1];
		caps.m_sModelName = c.caps[2];
		caps.m_sFirmwareVersion = c.caps[3];
		caps.m_nNumAntennaSupported = c.counts[0];
		caps.m_nNumGPIPorts = c.counts[1];
		caps.m_nNumGPOPorts = c.counts[2];
		caps.m_eCommunicationStandard = COMMUNICATION_STANDARD.UNSPECIFIED;
		// Country code and access-sequence size are fixed at 0 here, not reported by the reader.
		// The greeting carries only ID, model, firmware, the three port counts and up time.
		caps.m_nCountryCode = 0;
		caps.m_nMaxNumOperationsInAccessSequence = 0;
		caps.m_nMaxNumPreFilters = MAX_PRE_FILTERS;
		caps.m_bRadioPowerControlSupported = true;
		caps.m_bUTCClockSupported = true;
		// the other capabilities stay false: this reader lacks them
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults GetDllVersionInfo(VERSION_INFO versionInfo)
	{
		versionInfo.dllVersion = "stand-in 1.0";
		return RFIDResults.RFID_API_SUCCESS;
	}

	// ---- reads

	/**
	 * A read, NXP or Impinj QT access on the tags in range, queued for GetReadTag; with tagID (a
	 * Wait operation) on that tag alone, its result filling tagData and tagDataStruct when given.
	 */
	static RFIDResults C1G2AccessOperation(int hReader, String tagID, AccessOperationParams params, AccessFilter accessFilter,
			AntennaInfo antennaInfo, Object reserved, TagData tagData, TAG_DATA tagDataStruct, int hTagData, boolean utc)
	{
		ACCESS_OPERATION_CODE op = params == null ? null : params.m_AccessOperationCode;
		boolean isRead = op == ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ && params.m_ReadAccessParams != null;
		if (!isRead && !ACCESS.containsKey(op))
			return unsupported(hReader, "this access operation is");
		if (accessFilter != null)
			return unsupported(hReader, "an access filter is");
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		TagAccess.ReadAccessParams p = params.m_ReadAccessParams;
		if (isRead && (p.getMemoryBank() == null || p.getByteOffset() < 0 || p.getByteCount() < 0))
			return fail(c, RFIDResults.RFID_API_PARAM_ERROR, "memory bank, byte offset or byte count invalid");
		String request = isRead ? "READ " + p.getMemoryBank().getValue() + " " + p.getByteOffset() + " " + p.getByteCount()
				: "ACCESS " + ACCESS.get(op) + " " + accessValue(params);
		MEMORY_BANK bank = isRead ? p.getMemoryBank() : null;
		int offset = isRead ? p.getByteOffset() : 0;
		signal(c, RFID_EVENT_TYPE.ACCESS_START_EVENT);
		RFIDResults r;
		if (tagID == null || tagID.length() == 0)
			r = read(c, request, antennaInfo, null, op, bank, offset);
		else
		{
			List<String[]> lines = ask(c, request, antennaInfo, tagID);
			r = lines == null ? c.lastResult : RFIDResults.RFID_API_SUCCESS;
			if (lines != null && tagData != null)
			{
				fill(c, new Report(lines.get(0), op, bank, offset), tagData, utc);
				if (tagDataStruct != null && tagData.AccessOperationResult != null)
				{
					ACCESS_OPERATION_RESULT_VALUE v = tagDataStruct.AccessOperationResult.value;
					if (tagData.AccessOperationResult.NXPChangeConfigResult != null)
						v.nxpChangeConfigWordResult.configWord = (short) tagData.AccessOperationResult.NXPChangeConfigResult.m_ConfigWord;
					if (tagData.AccessOperationResult.ImpinjQTData != null)
						v.qtData.qtControlData = tagData.AccessOperationResult.ImpinjQTData.m_QTControlData;
				}
			}
		}
		signal(c, RFID_EVENT_TYPE.ACCESS_STOP_EVENT);
		return r;
	}

	static RFIDResults PerformInventory(int hReader, PostFilter postFilter, AntennaInfo antennaInfo, TriggerInfo triggerInfo)
	{
		if (postFilter != null || triggerInfo != null)
			return unsupported(hReader, "a post filter or trigger is");
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		RFIDResults r = read(c, "INVENTORY", antennaInfo, null, ACCESS_OPERATION_CODE.ACCESS_OPERATION_NONE, null, 0);
		if (r == RFIDResults.RFID_API_SUCCESS)
		{
			c.inventory = true;
			signal(c, RFID_EVENT_TYPE.INVENTORY_START_EVENT);
		}
		return r;
	}

	static RFIDResults StopInventory(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (!c.inventory)
			return fail(c, RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS, "no inventory in progress");
		c.inventory = false;
		signal(c, RFID_EVENT_TYPE.INVENTORY_STOP_EVENT);
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Asks the reader for the tags in range (on the antennas given, or that tag alone) and queues them. */
	private static RFIDResults read(Conn c, String request, AntennaInfo antennaInfo, String tagID, ACCESS_OPERATION_CODE op,
			MEMORY_BANK bank, int offset)
	{
		List<String[]> lines = ask(c, request, antennaInfo, tagID);
		if (lines == null)
			return c.lastResult;
		for (String[] f : lines)
			c.tags.add(new Report(f, op, bank, offset));
		if (!lines.isEmpty())
			signal(c, RFID_EVENT_TYPE.TAG_READ_EVENT);
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Sends a request for the antennas given (all when none) and tagID alone, if given; null when it fails. */
	private static List<String[]> ask(Conn c, String request, AntennaInfo antennaInfo, String tagID)
	{
		String antennas = "*";
		if (antennaInfo != null && antennaInfo.getAntennaID() != null && antennaInfo.getAntennaID().length > 0)
		{
			StringBuilder b = new StringBuilder();
			for (short a : antennaInfo.getAntennaID())
				b.append(b.length() > 0 ? "," : "").append(a);
			antennas = b.toString();
		}
		boolean oneTag = tagID != null && tagID.length() > 0;
		List<String[]> lines = exchange(c, request + " " + antennas + (oneTag ? " " + tagID : ""));
		if (lines != null && lines.isEmpty() && oneTag)
		{
			fail(c, RFIDResults.RFID_ACCESS_TAG_NOT_FOUND, "tag " + tagID + " is not in range");
			return null;
		}
		return lines;
	}

	static RFIDResults GetReadTag(int hReader, TagData t, int hTagData, boolean utc)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		Report r = c.tags.poll();
		if (r == null)
			return fail(c, RFIDResults.RFID_NO_READ_TAGS, "no read tags");
		fill(c, r, t, utc);
		return RFIDResults.RFID_API_SUCCESS;
	}

	private static void fill(Conn c, Report r, TagData t, boolean utc)
	{
		// TAG <id> <antenna> <RSSI> <seen count> <first seen> <last seen> [<data> | OVERRUN | <result>]
		String[] f = r.f;
		t.m_sTagID = f[1];
		t.m_AntennaID = Short.parseShort(f[2]);
		t.m_PeakRSSI = Short.parseShort(f[3]);
		t.m_TagSeenCount = Short.parseShort(f[4]);
		long first = Long.parseLong(f[5]), last = Long.parseLong(f[6]);
		if (utc)
		{
			t.SeenTime.m_UTCTime.setFirstSeenTimeStamp(systemTime(first));
			t.SeenTime.m_UTCTime.setLastSeenTimeStamp(systemTime(last));
		}
		else
		{
			// reader up time in milliseconds
			t.SeenTime.m_UpTime.m_FirstSeenTimeStamp = first - c.upSince;
			t.SeenTime.m_UpTime.m_LastSeenTimeStamp = last - c.upSince;
		}
		t.m_MemoryBankData = "";
		t.m_eOpCode = r.op == null ? ACCESS_OPERATION_CODE.ACCESS_OPERATION_NONE : r.op;
		if (r.op == null)
		{
			// tag locationing: -30 dBm or stronger is 100, -90 dBm or weaker 0
			t.m_bContainsLocationInfo = true;
			t.LocationInfo = new LocationInfo();
			t.LocationInfo.m_RelativeDistance = (short) Math.max(0, Math.min(100, (t.m_PeakRSSI + 90) * 100 / 60));
		}
		else if (r.bank != null)
		{
			boolean overrun = f[7].equals("OVERRUN");
			t.m_eOpStatus = overrun ? ACCESS_OPERATION_STATUS.ACCESS_TAG_MEMORY_OVERRUN_ERROR : ACCESS_OPERATION_STATUS.ACCESS_SUCCESS;
			t.m_eMemoryBank = r.bank;
			t.m_nMemoryBankDataOffset = r.offset;
			if (!overrun)
				t.m_MemoryBankData = f[7];
		}
		else if (r.op != ACCESS_OPERATION_CODE.ACCESS_OPERATION_NONE)
		{
			t.m_eOpStatus = ACCESS_OPERATION_STATUS.ACCESS_SUCCESS;
			t.AccessOperationResult = new AccessOperationResult();
			int result = Integer.parseInt(f[7]);
			if (r.op == ACCESS_OPERATION_CODE.ACCESS_OPERATION_NXP_CHANGE_CONFIG)
			{
				t.AccessOperationResult.NXPChangeConfigResult = new NXPChangeConfigResult();
				t.AccessOperationResult.NXPChangeConfigResult.m_ConfigWord = result;
			}
			else if (r.op == ACCESS_OPERATION_CODE.ACCESS_OPERATION_IMPINJ_QT_READ)
			{
				t.AccessOperationResult.ImpinjQTData = new ImpinjQTData();
				t.AccessOperationResult.ImpinjQTData.m_QTControlData = (short) result;
			}
		}
	}

	private static SYSTEMTIME systemTime(long millis)
	{
		ZonedDateTime z = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
		SYSTEMTIME s = new SYSTEMTIME();
		s.Year = (short) z.getYear();
		s.Month = (short) z.getMonthValue();
		s.DayOfWeek = (short) (z.getDayOfWeek().getValue() % 7); // Sunday is 0
		s.Day = (short) z.getDayOfMonth();
		s.Hour = (short) z.getHour();
		s.Minute = (short) z.getMinute();
		s.Second = (short) z.getSecond();
		s.Milliseconds = (short) (millis % 1000);
		return s;
	}

	static RFIDResults PurgeTags(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		c.tags.clear();
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** The tag buffer of the native library; here only a handle. */
	static int AllocateTag(int hReader)
	{
		return lastHandle.incrementAndGet();
	}

	static RFIDResults DeallocateTag(int hReader, int hTagData)
	{
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Asks the reader for the tags in range whose EAS bit is set; each is an NXP EAS alarm event. */
	static RFIDResults PerformNXPEASScan(int hReader, AntennaInfo antennaInfo, TriggerInfo triggerInfo)
	{
		if (triggerInfo != null)
			return unsupported(hReader, "a trigger is");
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		List<String[]> lines = ask(c, "EASSCAN", antennaInfo, null);
		if (lines == null)
			return c.lastResult;
		c.easScan = true;
		c.easAlarms.addAll(lines);
		if (!lines.isEmpty())
			signal(c, RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT);
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults StopNXPEASScan(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (!c.easScan)
			return fail(c, RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS, "no EAS scan in progress");
		c.easScan = false;
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Reads tagID alone and queues it with its location (relative distance from its RSSI). */
	static RFIDResults PerformTagLocationing(int hReader, String tagID, AntennaInfo antennaInfo)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		RFIDResults r = read(c, "INVENTORY", antennaInfo, tagID, null, null, 0);
		if (r == RFIDResults.RFID_API_SUCCESS)
			c.locationing = true;
		return r;
	}

	static RFIDResults StopTagLocationing(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (!c.locationing)
			return fail(c, RFIDResults.RFID_NO_INVENTORY_IN_PROGRESS, "no tag locationing in progress");
		c.locationing = false;
		return RFIDResults.RFID_API_SUCCESS;
	}

	// ---- configuration: kept per connection, a fresh reader's value until set

	/** The connection, or null with result[0] set when the handle or the 1-based index (kind 0 antenna, 1 GPI, 2 GPO) is bad. */
	private static Conn port(int hReader, int index, int kind, RFIDResults[] result)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			result[0] = RFIDResults.RFID_INVALID_HANDLE;
		else if (index < 1 || index > c.counts[kind])
			result[0] = fail(c, RFIDResults.RFID_API_PARAM_OUT_OF_RANGE, "no port or antenna " + index);
		else
			return c;
		return null;
	}

	private static Object get(Conn c, String key, Object fresh)
	{
		Object v = c.cfg.get(key);
		return v != null ? v : fresh;
	}

	static RFIDResults GetPhysicalAntennaProperties(int hReader, short antenna, boolean[] connected, int[] gain)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		if (port(hReader, antenna, 0, r) != null)
		{
			connected[0] = true; // every antenna of this reader is connected
			gain[0] = 0;
		}
		return r[0];
	}

	static RFIDResults GetAntennaConfig(int hReader, short antenna, Antennas.Config config)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
		{
			short[] v = (short[]) get(c, "antenna" + antenna, new short[3]);
			config.setReceiveSensitivityIndex(v[0]);
			config.setTransmitPowerIndex(v[1]);
			config.setTransmitFrequencyIndex(v[2]);
		}
		return r[0];
	}

	static RFIDResults SetAntennaConfig(int hReader, short antenna, Antennas.Config config)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
			c.cfg.put("antenna" + antenna, new short[] { config.getReceiveSensitivityIndex(), config.getTransmitPowerIndex(), config.getTransmitFrequencyIndex() });
		return r[0];
	}

	static RFIDResults GetRFMode(int hReader, short antenna, Antennas.RFMode mode)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
		{
			int[] v = (int[]) get(c, "rfmode" + antenna, new int[2]);
			mode.setTableIndex(v[0]);
			mode.setTari(v[1]);
		}
		return r[0];
	}

	static RFIDResults SetRFMode(int hReader, short antenna, Antennas.RFMode mode)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
			c.cfg.put("rfmode" + antenna, new int[] { mode.getTableIndex(), mode.getTari() });
		return r[0];
	}

	static RFIDResults GetSingulationControl(int hReader, short antenna, Antennas.SingulationControl s)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
		{
			Object[] v = (Object[]) get(c, "singulation" + antenna, new Object[] { SESSION.SESSION_S0, (short) 100, (short) 0,
				Boolean.FALSE, INVENTORY_STATE.INVENTORY_STATE_A, SL_FLAG.SL_ALL });
			s.setSession((SESSION) v[0]);
			s.setTagPopulation((Short) v[1]);
			s.setTagTransitTime((Short) v[2]);
			s.Action.setPerformStateAwareSingulationAction((Boolean) v[3]);
			s.Action.setInventoryState((INVENTORY_STATE) v[4]);
			s.Action.setSLFlag((SL_FLAG) v[5]);
		}
		return r[0];
	}

	static RFIDResults SetSingulationControl(int hReader, short antenna, Antennas.SingulationControl s)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, antenna, 0, r);
		if (c != null)
			c.cfg.put("singulation" + antenna, new Object[] { s.getSession(), s.getTagPopulation(), s.getTagTransitTime(),
				s.Action.isPerformStateAwareSingulationActionSet(), s.Action.getInventoryState(), s.Action.getSLFlag() });
		return r[0];
	}

	static RFIDResults EnableGPIPort(int hReader, int gpi, boolean enable)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, gpi, 1, r);
		if (c != null)
			c.cfg.put("gpi" + gpi, enable);
		return r[0];
	}

	static RFIDResults GetGPIState(int hReader, int gpi, boolean[] enabled, GPI_PORT_STATE[] state)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, gpi, 1, r);
		if (c != null)
		{
			enabled[0] = (Boolean) get(c, "gpi" + gpi, Boolean.FALSE);
			state[0] = GPI_PORT_STATE.GPI_PORT_STATE_LOW; // nothing drives this reader's inputs
		}
		return r[0];
	}

	static RFIDResults SetGPOState(int hReader, int gpo, boolean state)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, gpo, 2, r);
		if (c != null)
			c.cfg.put("gpo" + gpo, state);
		return r[0];
	}

	static RFIDResults GetGPOState(int hReader, int gpo, boolean[] state)
	{
		RFIDResults[] r = { RFIDResults.RFID_API_SUCCESS };
		Conn c = port(hReader, gpo, 2, r);
		if (c != null)
			state[0] = (Boolean) get(c, "gpo" + gpo, Boolean.FALSE);
		return r[0];
	}

	static RFIDResults GetRadioPowerState(int hReader, RADIO_POWER_STATE[] state)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		state[0] = (RADIO_POWER_STATE) get(c, "power", RADIO_POWER_STATE.ON);
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults SetRadioPowerState(int hReader, RADIO_POWER_STATE state)
	{
		return put(hReader, "power", state);
	}

	static RFIDResults GetDutyCycle(int hReader, short[] index)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		index[0] = (Short) get(c, "dutycycle", (short) 0);
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults SetDutyCycle(int hReader, short index)
	{
		return put(hReader, "dutycycle", index);
	}

	static RFIDResults SetTraceLevel(int hReader, int level)
	{
		return put(hReader, "trace", level);
	}

	static RFIDResults GetTagStorageSettings(int hReader, TagStorageSettings settings)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		copy((TagStorageSettings) get(c, "storage", new TagStorageSettings()), settings);
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults SetTagStorageSettings(int hReader, TagStorageSettings settings)
	{
		TagStorageSettings kept = new TagStorageSettings();
		copy(settings, kept);
		return put(hReader, "storage", kept);
	}

	private static void copy(TagStorageSettings from, TagStorageSettings to)
	{
		to.setMaxTagCount(from.getMaxTagCount());
		to.setMaxMemoryBankByteCount(from.getMaxMemoryBankByteCount());
		to.setMaxTagIDLength(from.getMaxTagIDLength());
		to.setTagFields(from.getTagFields());
		to.enableAccessReports(from.isAccessReportsEnabled());
		to.discardTagsOnInventoryStop(from.isTagsOnInventoryStopDiscarded());
	}

	static RFIDResults SaveLlrpConfig(int hReader)
	{
		// Only records a flag that GetSaveLlrpConfigStatus reads back. Nothing is written to the
		// reader, and a reconnect keeps the same cfg.
		return put(hReader, "saved", Boolean.TRUE);
	}

	static RFIDResults GetSaveLlrpConfigStatus(int hReader, boolean[] saved)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		saved[0] = (Boolean) get(c, "saved", Boolean.FALSE);
		return RFIDResults.RFID_API_SUCCESS;
	}

	static RFIDResults ResetConfigToFactoryDefaults(int hReader)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		// Forgets every value kept for this connection, including the pre-filters and the saved
		// flag, so later gets return the fresh values again. Nothing is sent to the reader.
		c.cfg.clear();
		return RFIDResults.RFID_API_SUCCESS;
	}

	private static RFIDResults put(int hReader, String key, Object value)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (value == null)
			return fail(c, RFIDResults.RFID_API_PARAM_ERROR, key + " value is null");
		c.cfg.put(key, value);
		return RFIDResults.RFID_API_SUCCESS;
	}

	/** Adds a pre-filter for antennaID (0: all) and hands out its index (from 1). */
	static int RFID_AddPreFilter(int hReader, short antennaID, PRE_FILTER filter, int[] index)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE.getValue();
		synchronized (c)
		{
			TreeMap<Integer, PRE_FILTER> filters = filters(c);
			if (antennaID < 0 || antennaID > c.counts[0] || filters.size() >= MAX_PRE_FILTERS)
				return fail(c, RFIDResults.RFID_API_PARAM_OUT_OF_RANGE, "antenna out of range or pre-filters full").getValue();
			index[0] = filters.isEmpty() ? 1 : filters.lastKey() + 1;
			// The filter is only kept in cfg. ask never adds it to a request, so it does not
			// narrow which tags the reader reports.
			filters.put(index[0], filter);
		}
		return RFIDResults.RFID_API_SUCCESS.getValue();
	}

	/** Deletes the pre-filter at index, or all of them for index 0. */
	static int RFID_DeletePreFilter(int hReader, short antennaID, int index)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE.getValue();
		synchronized (c)
		{
			TreeMap<Integer, PRE_FILTER> filters = filters(c);
			boolean had = index == 0 ? !filters.isEmpty() : filters.containsKey(index);
			if (index == 0)
				filters.clear();
			else
				filters.remove(index);
			return had ? RFIDResults.RFID_API_SUCCESS.getValue() : fail(c, RFIDResults.RFID_FILTER_NO_FILTER, "no such pre-filter").getValue();
		}
	}

	@SuppressWarnings("unchecked")
	private static TreeMap<Integer, PRE_FILTER> filters(Conn c)
	{
		TreeMap<Integer, PRE_FILTER> filters = (TreeMap<Integer, PRE_FILTER>) c.cfg.get("prefilters");
		if (filters == null)
			c.cfg.put("prefilters", filters = new TreeMap<Integer, PRE_FILTER>());
		return filters;
	}

	// ---- errors

	static String GetErrorDescription(RFIDResults result)
	{
		return result != null && result.getValue() >= 0 && result.getValue() < DESCRIPTIONS.length ? DESCRIPTIONS[result.getValue()] : "Unknown error";
	}

	static String RFID_GetErrorDescription(RFIDResults result)
	{
		return GetErrorDescription(result);
	}

	/** The handle's last failure; a failure itself when the handle is unknown or has none. */
	static RFIDResults GetLastErrorInfo(int hReader, ERROR_INFO info)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		synchronized (c)
		{
			if (c.lastResult == null)
				return RFIDResults.RFID_API_UNKNOWN_ERROR;
			info.rfidStatusCode = c.lastResult;
			info.enumRfidStatusCode = c.lastResult.getValue();
			info.statusDesc = GetErrorDescription(c.lastResult);
			info.vendorMessage = c.lastMessage;
			info.errorTimeStamp = systemTime(c.lastTime);
		}
		return RFIDResults.RFID_API_SUCCESS;
	}

	static int RFID_GetLastErrorInfo(int hReader, ERROR_INFO info)
	{
		return GetLastErrorInfo(hReader, info).getValue();
	}

	// ---- event notifications

	static int RFID_RegisterEventNotification(int hReader, RFID_EVENT_TYPE type, int hEvent)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE.getValue();
		c.notify.put(type.getValue(), hEvent);
		return RFIDResults.RFID_API_SUCCESS.getValue();
	}

	static int RFID_DeregisterEventNotification(int hReader, RFID_EVENT_TYPE type)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE.getValue();
		c.notify.remove(type.getValue());
		return RFIDResults.RFID_API_SUCCESS.getValue();
	}

	private static void signal(Conn c, RFID_EVENT_TYPE type)
	{
		Integer hEvent = c.notify.get(type.getValue());
		if (hEvent != null)
			rfidUtils_SetEvent(hEvent);
	}

	/**
	 * Fills data (one of the Events.*EventData classes) with the next pending event of that type.
	 * Of the events with data, this reader has disconnections and NXP EAS alarms (alarm code: the
	 * tag ID).
	 */
	static RFIDResults GetEventData(int hReader, RFID_EVENT_TYPE type, Object data)
	{
		Conn c = conns.get(hReader);
		if (c == null)
			return RFIDResults.RFID_INVALID_HANDLE;
		if (data instanceof Events.DisconnectionEventData && type == RFID_EVENT_TYPE.DISCONNECTION_EVENT)
		{
			DISCONNECTION_EVENT_DATA d = c.lost.poll();
			if (d != null)
			{
				((Events.DisconnectionEventData) data).setDisconnectionEvent(d);
				return RFIDResults.RFID_API_SUCCESS;
			}
		}
		if (data instanceof Events.NXPEASAlarmEventData && type == RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT)
		{
			String[] f = c.easAlarms.poll();
			if (f != null)
			{
				((Events.NXPEASAlarmEventData) data).setEASAlarmData(f[1], Short.parseShort(f[2]));
				return RFIDResults.RFID_API_SUCCESS;
			}
		}
		return fail(c, RFIDResults.RFID_NO_EVENT_DATA, "no " + type + " data");
	}

	// ---- event objects

	static int rfidUtils_CreateEvent(int attributes, int manualReset, int initialState, int name)
	{
		int h = lastHandle.incrementAndGet();
		synchronized (events)
		{
			events.put(h, new boolean[] { manualReset != 0, initialState != 0 });
		}
		return h;
	}

	static boolean rfidUtils_CloseHandle(int hEvent)
	{
		synchronized (events)
		{
			return events.remove(hEvent) != null;
		}
	}

	static boolean rfidUtils_SetEvent(int hEvent)
	{
		synchronized (events)
		{
			boolean[] e = events.get(hEvent);
			if (e != null)
			{
				e[1] = true;
				events.notifyAll();
			}
			return e != null;
		}
	}

	static boolean rfidUtils_ResetEvent(int hEvent)
	{
		synchronized (events)
		{
			boolean[] e = events.get(hEvent);
			if (e != null)
				e[1] = false;
			return e != null;
		}
	}

	static int rfidUtils_WaitForSingleObject(int hEvent, int milliseconds)
	{
		return rfidUtils_WaitForMultipleObjects(1, new int[] { hEvent }, true, milliseconds);
	}

	/**
	 * Waits until one (or, with waitAll, every one) of the first count events is signalled and
	 * returns the index of the first signalled (0 with waitAll), or WAIT_TIMEOUT once milliseconds
	 * pass; a negative timeout waits forever. A closed or unknown handle is never signalled. An
	 * auto-reset event is reset by the wait that it ends.
	 */
	static int rfidUtils_WaitForMultipleObjects(int count, int[] hEvents, boolean waitAll, int milliseconds)
	{
		long end = System.currentTimeMillis() + milliseconds;
		synchronized (events)
		{
			for (;;)
			{
				int first = -1;
				boolean all = true;
				for (int i = 0; i < count; i++)
				{
					boolean[] e = events.get(hEvents[i]);
					boolean set = e != null && e[1];
					if (set && first < 0)
						first = i;
					all &= set;
				}
				if (waitAll ? all : first >= 0)
				{
					for (int i = waitAll ? 0 : first; i <= (waitAll ? count - 1 : first); i++)
					{
						boolean[] e = events.get(hEvents[i]);
						if (!e[0])
							e[1] = false;
					}
					return waitAll ? 0 : first;
				}
				long left = end - System.currentTimeMillis();
				if (milliseconds >= 0 && left <= 0)
					return WAIT_TIMEOUT;
				try
				{
					events.wait(milliseconds < 0 ? 0 : left);
				}
				catch (InterruptedException x)
				{
					Thread.currentThread().interrupt();
					return WAIT_TIMEOUT;
				}
			}
		}
	}
}
