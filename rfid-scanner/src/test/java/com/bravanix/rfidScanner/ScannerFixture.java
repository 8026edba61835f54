package com.bravanix.rfidScanner;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

import com.garnera.rfid.api3.ReaderStandIn;

/**
 * Test support: the working folder's scanner.properties, the reader stand-in, and access to the
 * scanner's private members. Tests run in target/test-work (see the surefire settings).
 */
class ScannerFixture {

	/** An equipment writer that records every frame and answers it with opCode. */
	static class Writer extends Thread {
		final ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
		final java.util.List<byte[]> frames = new java.util.concurrent.CopyOnWriteArrayList<byte[]>();
		final int opCode;

		Writer(int opCode) throws Exception {
			this.opCode = opCode;
			setDaemon(true);
			start();
		}

		public void run() {
			try (java.net.Socket s = server.accept()) {
				java.io.DataInputStream in = new java.io.DataInputStream(s.getInputStream());
				while (true) {
					byte[] frame = new byte[29];
					in.readFully(frame);
					frames.add(frame);
					s.getOutputStream().write(new EquStatus(opCode).getBytes());
				}
			} catch (Exception e) {
				// connection closed
			}
		}

		int count(int tagOnOff, String tagId) {
			int n = 0;
			for (byte[] f : frames)
				if (f[1] == tagOnOff && new String(f, 11, 16).equals(tagId.substring(0, 16)))
					n++;
			return n;
		}
	}

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	static void write(String file, String text) throws Exception {
		try (FileWriter w = new FileWriter(new File(file))) {
			w.write(text);
		}
	}

	static String properties(int readerPort, int equipPort) {
		return "scanner.pollInterval=200\nscanner.rssiThreshold=-50\nscanner.timeout=1500\n"
				+ "scanner.ntries=3\nscanner.starup=go\nscanner.accountCheck=123\n"
				+ "reader.ip=127.0.0.1\nreader.port=" + readerPort + "\nreader.antenna=4\n"
				+ "reader.timeout=2000\nreader.pollInterval=200\n"
				+ "equip.ip=127.0.0.1\nequip.port=" + equipPort + "\nequip.name=Writer 1\n"
				+ "equip.timeout=2000\nequip.pollInterval=50\n";
	}

	/** Starts a reader stand-in on a free port serving the given tags file; returns the port. */
	static int startReader(File tags) throws Exception {
		final int port = freePort();
		final String[] args = {String.valueOf(port), tags.getPath()};
		Thread t = new Thread(() -> {
			try {
				ReaderStandIn.main(args);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
		waitFor(5000, () -> {
			try (java.net.Socket s = new java.net.Socket("127.0.0.1", port)) {
				return true;
			} catch (Exception e) {
				return false;
			}
		});
		return port;
	}

	/** Builds the scanner on the Swing thread, as main() does; the licence check runs in it. */
	static RfidScanner newScanner() throws Exception {
		final RfidScanner[] frame = new RfidScanner[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				frame[0] = new RfidScanner();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return frame[0];
	}

	static Object get(Object o, String name) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	static void set(Object o, String name, Object value) throws Exception {
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		f.set(o, value);
	}

	/** Calls a private no-argument method of the scanner on the Swing thread. */
	static Object call(final Object o, String name) throws Exception {
		final Method m = o.getClass().getDeclaredMethod(name);
		m.setAccessible(true);
		final Object[] result = new Object[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				result[0] = m.invoke(o);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result[0];
	}

	static void waitFor(long millis, Callable<Boolean> cond) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!cond.call() && System.currentTimeMillis() < end)
			Thread.sleep(50);
	}

	static String statusText() throws Exception {
		SwingUtilities.invokeAndWait(() -> { });
		return RfidScanner.txtStatus.getText();
	}
}
