package com.garnera.rfid.api3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for an RFID reader device, which can't be had here. It listens on 127.0.0.1 only and
 * reports the tags listed in its tags file, which it reads again on every request.
 * <p>
 * Usage: {@code ReaderStandIn <port> <tags-file>}. A tags file line is
 * {@code <tag id hex> <antenna 1-4> <peak RSSI dBm> <seen count> <user memory hex>}; {@code #} starts
 * a comment. A missing file means no tags in range; a malformed line is skipped with a warning.
 * <p>
 * Line protocol (ASCII, one line each way, fields split by spaces). On connect the reader sends
 * {@code CAPS <reader id> <model> <firmware> <antennas> <GPIs> <GPOs> <up since ms>}. Requests:
 * {@code INVENTORY <antennas> [tag id]}, {@code READ <bank 0-3> <byte offset> <byte count> <antennas> [tag id]},
 * {@code ACCESS <operation> <value> <antennas> [tag id]} and {@code EASSCAN <antennas>},
 * where antennas is {@code *} (all) or a comma list such as {@code 1,3}. The answer is one
 * {@code TAG <tag id> <antenna> <peak RSSI> <seen count> <first seen ms> <last seen ms>} line per tag in
 * range (for READ followed by the data as hex, or {@code OVERRUN} when offset and count pass the end
 * of the bank; count 0 reads to the end; for ACCESS followed by its result), then {@code END}; a bad
 * request gets one {@code ERR <text>} line. EASSCAN reports the tags whose EAS bit is set.
 * <p>
 * The reader keeps each tag's state by tag ID: the ACCESS operations are {@code EAS <0|1>} and
 * {@code PROTECT <0|1>} (set the NXP EAS or read-protect bit, answer the new bit),
 * {@code CONFIG <word>} (toggles the NXP config word's bits set in word, answers the new word),
 * {@code QTWRITE <control>} and {@code QTREAD 0} (set or answer the QT control word).
 * Banks: 1 (EPC) holds the tag ID bytes, 3 (USER) the user memory; 0 and 2 are empty. Times are UTC
 * epoch milliseconds; a tag's first seen time is when its line appeared.
 */
public class ReaderStandIn
{
	static final int ANTENNAS = 4, GPIS = 2, GPOS = 2;

	private final int port;
	private final Path tagsFile;
	private final long upSince = System.currentTimeMillis();
	/** First seen time of each tag now in range, by upper-case tag ID. */
	private final Map<String, Long> firstSeen = new HashMap<String, Long>();
	/** Each tag's EAS bit, read-protect bit, config word and QT control word, by upper-case tag ID. */
	private final Map<String, int[]> state = new HashMap<String, int[]>();
	private static final String[] OPERATIONS = { "EAS", "PROTECT", "CONFIG", "QTWRITE", "QTREAD" };

	ReaderStandIn(int port, Path tagsFile)
	{
		this.port = port;
		this.tagsFile = tagsFile;
	}

	public static void main(String[] args) throws IOException
	{
		if (args.length != 2)
		{
			System.err.println("usage: ReaderStandIn <port> <tags-file>");
			System.exit(2);
		}
		new ReaderStandIn(Integer.parseInt(args[0]), Paths.get(args[1])).serve();
	}

	void serve() throws IOException
	{
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		System.out.println("ReaderStandIn on 127.0.0.1:" + port + ", tags from " + tagsFile);
		for (;;)
		{
			final Socket socket = server.accept();
			new Thread(() -> talk(socket)).start();
		}
	}

	private void talk(Socket socket)
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
			Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
			out.write("CAPS standin-" + port + " StandInReader 1.0 " + ANTENNAS + " " + GPIS + " " + GPOS + " " + upSince + "\n");
			out.flush();
			for (String line; (line = in.readLine()) != null;)
			{
				out.write(answer(line.trim().split("\\s+")));
				out.flush();
			}
		}
		catch (IOException e)
		{
			// the client went away
		}
		finally
		{
			try { socket.close(); } catch (IOException e) { }
		}
	}

	/** Answers one request: TAG lines and END, or one ERR line. */
	String answer(String[] req)
	{
		try
		{
			boolean read = req[0].equals("READ"), access = req[0].equals("ACCESS"), eas = req[0].equals("EASSCAN");
			if (!read && !access && !eas && !req[0].equals("INVENTORY"))
				throw new IllegalArgumentException("unknown request " + req[0]);
			int n = read ? 5 : access ? 4 : 2;
			if (req.length != n && req.length != n + 1)
				throw new IllegalArgumentException("wrong field count for " + req[0]);
			int bank = read ? Integer.parseInt(req[1]) : 0;
			int offset = read ? Integer.parseInt(req[2]) : 0;
			int count = read ? Integer.parseInt(req[3]) : 0;
			if (bank < 0 || bank > 3 || offset < 0 || count < 0)
				throw new IllegalArgumentException("bank, offset or count out of range");
			int operation = access ? java.util.Arrays.asList(OPERATIONS).indexOf(req[1]) : -1;
			int value = access ? Integer.parseInt(req[2]) : 0;
			if (access && operation < 0)
				throw new IllegalArgumentException("unknown operation " + req[1]);
			Set<Integer> antennas = null;
			if (!req[n - 1].equals("*"))
			{
				antennas = new HashSet<Integer>();
				for (String a : req[n - 1].split(","))
				{
					int antenna = Integer.parseInt(a);
					if (antenna < 1 || antenna > ANTENNAS)
						throw new IllegalArgumentException("no antenna " + antenna);
					antennas.add(antenna);
				}
			}
			String tagId = req.length > n ? req[n] : null;
			long now = System.currentTimeMillis();
			StringBuilder b = new StringBuilder();
			for (String[] t : tagsInRange(now))
			{
				if ((antennas != null && !antennas.contains(Integer.valueOf(t[1]))) || (tagId != null && !tagId.equalsIgnoreCase(t[0])))
					continue;
				int[] tag = tagState(t[0]);
				if (eas && tag[0] == 0)
					continue;
				b.append("TAG ").append(t[0]).append(' ').append(t[1]).append(' ').append(t[2]).append(' ').append(t[3])
					.append(' ').append(t[5]).append(' ').append(now);
				if (read)
					b.append(' ').append(memory(bank == 1 ? t[0] : bank == 3 ? t[4] : "", offset, count));
				if (access)
					b.append(' ').append(apply(tag, operation, value));
				b.append('\n');
			}
			return b.append("END\n").toString();
		}
		catch (IllegalArgumentException e)
		{
			return "ERR " + e.getMessage() + "\n";
		}
	}

	private synchronized int[] tagState(String tagId)
	{
		int[] tag = state.get(tagId.toUpperCase());
		if (tag == null)
			state.put(tagId.toUpperCase(), tag = new int[4]);
		return tag;
	}

	/** Runs one ACCESS operation on a tag's state and gives its result. */
	private synchronized int apply(int[] tag, int operation, int value)
	{
		switch (operation)
		{
		case 0: // EAS
		case 1: // PROTECT
			return tag[operation] = value != 0 ? 1 : 0;
		case 2: // CONFIG
			return tag[2] = (tag[2] ^ value) & 0xFFFF;
		case 3: // QTWRITE
			tag[3] = value & 0xFFFF;
		}
		return tag[3];
	}

	/** The bytes of a bank from offset, count bytes (0: to the end), as hex; OVERRUN past the end. */
	private static String memory(String bankHex, int offset, int count)
	{
		int size = bankHex.length() / 2;
		if (count == 0)
			count = size - offset;
		if (count <= 0 || offset + count > size)
			return "OVERRUN";
		return bankHex.substring(2 * offset, 2 * (offset + count));
	}

	/** Reads the tags file: {id, antenna, RSSI, seen count, user memory, first seen ms} per valid line. */
	private synchronized List<String[]> tagsInRange(long now)
	{
		List<String[]> tags = new ArrayList<String[]>();
		List<String> lines;
		try
		{
			lines = Files.readAllLines(tagsFile, StandardCharsets.UTF_8);
		}
		catch (NoSuchFileException e)
		{
			System.err.println("ReaderStandIn: no tags file " + tagsFile + ", no tags in range");
			lines = new ArrayList<String>();
		}
		catch (IOException e)
		{
			System.err.println("ReaderStandIn: can't read " + tagsFile + ": " + e + ", no tags in range");
			lines = new ArrayList<String>();
		}
		Map<String, Long> seen = new HashMap<String, Long>();
		for (int i = 0; i < lines.size(); i++)
		{
			String line = lines.get(i).replaceFirst("#.*", "").trim();
			if (line.isEmpty())
				continue;
			String[] f = line.split("\\s+");
			try
			{
				if (f.length != 5 || !f[0].matches("([0-9A-Fa-f]{2})+") || !f[4].matches("([0-9A-Fa-f]{2})*"))
					throw new IllegalArgumentException("need <tag id hex> <antenna> <RSSI> <seen count> <user memory hex>");
				int antenna = Integer.parseInt(f[1]);
				Short.parseShort(f[2]);
				Short.parseShort(f[3]);
				if (antenna < 1 || antenna > ANTENNAS)
					throw new IllegalArgumentException("antenna must be 1-" + ANTENNAS);
			}
			catch (IllegalArgumentException e)
			{
				System.err.println("ReaderStandIn: " + tagsFile + " line " + (i + 1) + " skipped: " + e.getMessage());
				continue;
			}
			String key = f[0].toUpperCase();
			Long first = firstSeen.get(key);
			seen.put(key, first != null ? first : Long.valueOf(now));
			tags.add(new String[] {f[0], f[1], f[2], f[3], f[4], String.valueOf(seen.get(key))});
		}
		// tags whose lines are gone have left range
		firstSeen.clear();
		firstSeen.putAll(seen);
		return tags;
	}
}
