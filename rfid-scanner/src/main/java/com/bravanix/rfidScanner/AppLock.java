package com.bravanix.rfidScanner;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Single-instance lock: an exclusive lock on a file named after the key in the temporary
 * directory. The locked channels are kept open, so each lock is held until the process ends.
 */
public class AppLock {
	private final static Logger logger = Logger.getLogger(AppLock.class);
	private static final Map<String, FileChannel> channels = new HashMap<String, FileChannel>();

	/**
	 * Returns true if this process now holds the lock for key, false if another holder has it.
	 */
	public static synchronized boolean setLock(String key) {
		// Closing a second channel on a file this process has locked would release that lock,
		// so a key already held here is refused before any file is opened.
		if (channels.containsKey(key))
			return false;
		File file = new File(System.getProperty("java.io.tmpdir"), key + ".lock");
		FileChannel fc = null;
		try {
			fc = new RandomAccessFile(file, "rw").getChannel();
			if (fc.tryLock() != null) {
				channels.put(key, fc);
				return true;
			}
			fc.close();
		} catch (OverlappingFileLockException e) {
			// held by this process under another key naming the same file; fc stays open
		} catch (Exception e) {
			logger.error("Can't lock " + file + ": " + e);
		}
		return false;
	}
}
