/*
 * Forwards RFID entries to an equipment device over TCP and tracks whether the device answers.
 * Other code adds RfidEntry objects to the queue returned by getList() while run() executes on its
 * own thread. run() connects once, then every pollInterval milliseconds takes at most one entry,
 * sends it as an EquSendData frame and waits for a 5-byte EquStatus reply. isOk and stop are
 * volatile so other threads can read the health flag and end the loop. The socket timeout is
 * applied only when a socket is opened, so setTimeout takes effect at the next connect.
 */
package com.bravanix.rfidScanner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

public class EquOutput implements Runnable {
	private final static Logger logger = Logger.getLogger(EquOutput.class);
	/**
	 * Unbounded and non-blocking; entries wait here until run() polls them, one per loop pass.
	 */
	private ConcurrentLinkedQueue<RfidEntry> writerQ;
	private String hostName;
	private int port;
	private volatile boolean stop;
	/**
	 * Starts true; set true after an ACK, and false after a NACK, an I/O failure or a failed
	 * connect.
	 */
	private volatile boolean isOk;
	private long pollInterval;
	private int timeout;
	private int ntries;
	private DataInputStream reader;
	private DataOutputStream writer;

	public EquOutput(String hostName, int port, int timeout) {
		this.hostName = hostName;
		this.port = port;
		this.pollInterval = 1000;
		this.timeout = timeout;
		this.ntries = 3;
		this.stop = false;
		this.isOk = true;
		this.writerQ = new ConcurrentLinkedQueue<RfidEntry>();
	}

	public ConcurrentLinkedQueue<RfidEntry> getList() {
		return writerQ;
	}

	public boolean isOk() {
		return isOk;
	}

	public void stop() {
		stop = true;
	}

	public void setPollInterval(long millis) {
		pollInterval = millis;
	}

	public void setTimeout(int millis) {
		timeout = millis;
	}
	public void setTries(int ntries) {
		this.ntries = ntries;
	}
	public void run() {
		Socket clientSocket;
		// A stop() call made before run() starts ends it once connected.
		isOk = true;
		try {
			InetAddress ipAddress = InetAddress.getByName(hostName);
			clientSocket = new Socket(ipAddress, port);
			// Read timeout in milliseconds; a device that does not answer in time makes readFully
			// throw, which counts as a failed try.
			clientSocket.setSoTimeout(timeout);
			reader = new DataInputStream(clientSocket.getInputStream());
			writer = new DataOutputStream(clientSocket.getOutputStream());
		} catch (Exception e) {
			isOk = false;
			stop = true;
			StatusBar.set(StatusBar.WARNING, "Can't connect to equipment writer " + hostName + ":" + port);
			logger.error(ExceptionUtils.getStackTrace(e));
			return;
		}
		
		while (!stop) {
			try {
				// With the default 1000 ms, at most one entry is sent per second, so a faster
				// producer makes the queue grow.
				Thread.sleep(pollInterval);
			} catch (Exception e) {
				// do nothing
			}
			RfidEntry entry = writerQ.poll();
			if (entry == null)
				continue;
			int i;
			// A NACK still breaks out of the loop, so only exceptions cause a retry, each over a
			// new connection. After ntries failures the entry is dropped.
			for (i = 0; i < ntries; i++) {
				try {
					EquSendData sendData = new EquSendData(entry);
					byte[] sendBytes = sendData.getBytes();
					logger.trace("equipment " + hostName + ":" + port + " send data " + new String(Hex.encodeHex(sendBytes)));
					writer.write(sendBytes);
					
					// The reply is a fixed 5-byte frame: start byte, opcode, zero byte and a
					// 2-byte CRC, as EquStatus.getBytes builds it.
					byte[] recvBytes = new byte[5];
					reader.readFully(recvBytes);
					
					EquStatus recvData = new EquStatus(recvBytes);
					logger.trace("equipment " + hostName + ":" + port + " recv data " + new String(Hex.encodeHex(recvBytes)));
					// Only the opcode decides isOk here.
					if (recvData.getOpCode() == EquStatus.ACK)
						isOk = true;
					else 
						isOk = false;
					break;
				} catch (Exception e) {
					isOk = false;
					StatusBar.set(StatusBar.WARNING, "Can't read or write equipment writer " + hostName + ":" + port);
					logger.error(ExceptionUtils.getStackTrace(e));
					// the next try goes over a new connection
					try {
						clientSocket.close();
						// If this reconnect throws, the streams still belong to the closed socket,
						// so the remaining tries fail at once.
						clientSocket = new Socket(InetAddress.getByName(hostName), port);
						clientSocket.setSoTimeout(timeout);
						reader = new DataInputStream(clientSocket.getInputStream());
						writer = new DataOutputStream(clientSocket.getOutputStream());
					} catch (IOException ignored) {
					}
				}
			}
			
		}
		try {
			// Reached after stop() ends the loop; entries still queued stay in the queue.
			clientSocket.close();
		} catch (IOException ignored) {
			
		}
	}
}
