/*
 * Polls one RFID reader through the reader API and turns tags whose user memory holds a matching
 * account number into RfidEntry objects on a queue that other code drains via getList(). run()
 * connects, logs the reader's capabilities, then loops until stop(): it issues a read of 4 bytes
 * of user memory, sleeps pollInterval, collects the tags read and filters them by accountCheck. A
 * failed read triggers a disconnect, a 10-second wait and a reconnect; any other exception ends
 * the thread with isOk false. The queue is emptied when the loop ends.
 */
package com.bravanix.rfidScanner;

import com.garnera.rfid.api3.MEMORY_BANK;
import com.garnera.rfid.api3.RFIDReader;
import com.garnera.rfid.api3.TagAccess;
import com.garnera.rfid.api3.TagData;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.joda.time.DateTime;

public class RfidInput implements Runnable {
	private int readerId;
	private String hostName;
	private int port;
	private ConcurrentLinkedQueue<RfidEntry> readerQ;
	private RFIDReader reader;
	private volatile boolean stop;
	private volatile boolean isOk;
	private long pollInterval;
	private int accountCheck;
	private final static Logger logger = Logger.getLogger(RfidInput.class);
	private TagAccess.ReadAccessParams readAccessParams;
	private TagAccess tagAccess;

	public RfidInput(int readerId, String hostName, int port, int timeout) {

		this.readerId = readerId;
		this.hostName = hostName;
		this.port = port;
		this.isOk = true;
		// stop starts true, but run() sets it false on entry, so a stop() call made before run()
		// begins has no effect.
		this.stop = true;
		this.pollInterval = 1000;
		this.accountCheck = 0;
		this.readerQ = new ConcurrentLinkedQueue<RfidEntry>();

		// The connection itself is opened by connect() in run().
		reader = new RFIDReader(hostName, port, timeout);
	}

	public ConcurrentLinkedQueue<RfidEntry> getList() {
		return readerQ;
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

	public void setAccountCheck(int accountCheck) {
		this.accountCheck = accountCheck;
	}

	public void run() {
		stop = false;
		try {
			reader.connect();
		} catch (Exception e) {
			isOk = false;
			StatusBar.set(StatusBar.WARNING, "Can't connect to RFID reader "
					+ hostName + ":" + port);
			logger.error(ExceptionUtils.getStackTrace(e));
			return;
		}
		isOk = true;
		logger.debug("Reader ID: "
				+ reader.ReaderCapabilities.ReaderID.getID());
		logger.debug("ModelName: " + reader.ReaderCapabilities.getModelName());
		logger.debug("Communication Standard: "
				+ reader.ReaderCapabilities.getCommunicationStandard()
						.toString());
		logger.debug("Country Code: "
				+ reader.ReaderCapabilities.getCountryCode());
		logger.debug("FirwareVersion: "
				+ reader.ReaderCapabilities.getFirwareVersion());
		logger.debug("RSSI Filter: "
				+ reader.ReaderCapabilities.isRSSIFilterSupported());
		logger.debug("Tag Event Reporting: "
				+ reader.ReaderCapabilities.isTagEventReportingSupported());
		logger.debug("Tag Locating Reporting: "
				+ reader.ReaderCapabilities.isTagLocationingSupported());
		logger.debug("NXP Command Support: "
				+ reader.ReaderCapabilities.isNXPCommandSupported());
		logger.debug("BlockEraseSupport: "
				+ reader.ReaderCapabilities.isBlockEraseSupported());
		logger.debug("BlockWriteSupport: "
				+ reader.ReaderCapabilities.isBlockWriteSupported());
		logger.debug("BlockPermalockSupport: "
				+ reader.ReaderCapabilities.isBlockPermalockSupported());
		logger.debug("RecommisionSupport: "
				+ reader.ReaderCapabilities.isRecommisionSupported());
		logger.debug("WriteWMISupport: "
				+ reader.ReaderCapabilities.isWriteUMISupported());
		logger.debug("RadioPowerControlSupport: "
				+ reader.ReaderCapabilities.isRadioPowerControlSupported());
		logger.debug("HoppingEnabled: "
				+ reader.ReaderCapabilities.isHoppingEnabled());
		logger.debug("StateAwareSingulationCapable: "
				+ reader.ReaderCapabilities
						.isTagInventoryStateAwareSingulationSupported());
		logger.debug("UTCClockCapable: "
				+ reader.ReaderCapabilities.isUTCClockSupported());
		logger.debug("NumOperationsInAccessSequence: "
				+ reader.ReaderCapabilities
						.getMaxNumOperationsInAccessSequence());
		logger.debug("NumPreFilters: "
				+ reader.ReaderCapabilities.getMaxNumPreFilters());
		logger.debug("NumAntennaSupported: "
				+ reader.ReaderCapabilities.getNumAntennaSupported());
		logger.debug("NumGPIPorts: "
				+ reader.ReaderCapabilities.getNumGPIPorts());
		logger.debug("NumGPOPorts: "
				+ reader.ReaderCapabilities.getNumGPOPorts());

		tagAccess = new TagAccess();
		readAccessParams = tagAccess.new ReadAccessParams();
		// Reads 4 bytes from the start of user memory with access password 0; the account id
		// parsed below comes from this data.
		readAccessParams.setAccessPassword(0x00L);
		readAccessParams.setByteCount(4);
		readAccessParams.setMemoryBank(MEMORY_BANK.MEMORY_BANK_USER);
		readAccessParams.setByteOffset(0);
		try {
			while (!stop) {
				try {
					reader.Actions.TagAccess.readEvent(readAccessParams, null,
							null);
				} catch (Exception e) {
					// A failed read leaves isOk true; the thread disconnects, waits 10 seconds and
					// calls connect() again, repeating each pass until a read succeeds or stop()
					// is called.
					try {
						reader.disconnect();
					} catch (Exception e1) {
						logger.error(ExceptionUtils.getStackTrace(e1));
					}
					try {
						// reconnect after 10 seconds
						Thread.sleep(10000);
						reader.connect();
					} catch (Exception e1) {
						logger.error(ExceptionUtils.getStackTrace(e1));
					}
					logger.trace("reader exception " + reader.isConnected());
					logger.error(ExceptionUtils.getStackTrace(e));
					continue;
				}

				// An interrupt here, or a failure in getReadTags, is not caught inside the loop
				// and ends run() through the outer catch.
				Thread.sleep(pollInterval);

				TagData[] tags = reader.Actions.getReadTags(10000);
				if (tags == null) {
					continue;
				}
				logger.trace("tags read count " + tags.length);
				for (int i = 0; i < tags.length; i++) {
					RfidEntry entry = new RfidEntry();
					try {
						// Empty memory data leaves the account id at whatever RfidEntry holds by
						// default; text that is not a decimal long throws, and the tag is skipped.
						if (tags[i].getMemoryBankData().length() > 0)
							entry.setAccountId(Long.parseLong(tags[i]
									.getMemoryBankData()));
						// Integer division keeps the digits above the last four: account 1234567
						// gives 123, so the tag is queued only when accountCheck is 123.
						if (accountCheck == entry.getAccountId() / 10000) {
							entry.setTagId(tags[i].getTagID());
							entry.setRssi(tags[i].getPeakRSSI());
							entry.setReaderId(readerId);
							entry.setAntennaId(tags[i].getAntennaID());
							entry.setSeenCount(tags[i].getTagSeenCount());
							// Only lastSeen is set here, from the local clock in milliseconds.
							entry.setLastSeen(new DateTime().getMillis());
							readerQ.add(entry);
						}
					} catch (Exception e) {
						// tag has no data
						continue;
					}
				}
			}
			reader.disconnect();
		} catch (Exception e) {
			isOk = false;
			StatusBar.set(StatusBar.WARNING, "Error running RFID reader "
					+ hostName + ":" + port);
			logger.error(ExceptionUtils.getStackTrace(e));
			try {
				reader.disconnect();
			} catch (Exception e1) {
			}
		}
		// Runs after a normal stop or an error and drops entries the consumer has not yet taken; a
		// failed initial connect returns earlier and leaves the queue as it is.
		readerQ.clear();
	}
}
