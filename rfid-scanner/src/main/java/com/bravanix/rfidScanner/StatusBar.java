package com.bravanix.rfidScanner;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Shows messages in RfidScanner.txtStatus and logs them. Level 1 is a warning or error and shows
 * red; any other level is informative and shows green. Safe to call from any thread; before the
 * status bar exists a message is only logged.
 */
public class StatusBar {
	private final static Logger logger = Logger.getLogger(StatusBar.class);
	public static final int WARNING = 1;
	private static final Color RED = new Color(16764108), GREEN = new Color(13434828);

	public static void set(final int level, final String text) {
		if (level == WARNING)
			logger.warn(text);
		else
			logger.info(text);
		runOnSwing(new Runnable() {
			public void run() {
				JTextField txtStatus = RfidScanner.txtStatus;
				if (txtStatus == null)
					return;
				txtStatus.setText(text);
				txtStatus.setBackground(level == WARNING ? RED : GREEN);
			}
		});
	}

	public static void clear() {
		runOnSwing(new Runnable() {
			public void run() {
				JTextField txtStatus = RfidScanner.txtStatus;
				if (txtStatus == null)
					return;
				txtStatus.setText(null);
				txtStatus.setBackground(null);
			}
		});
	}

	private static void runOnSwing(Runnable r) {
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}
}
