/*
 * Runs a Swing monitor that reads tag reports from networked RFID readers and forwards tag
 * arrivals and departures to one or two pieces of equipment, with a widget grid sized for three
 * readers of four antennas and two equipments. The constructor builds every widget, validates the
 * settings in scanner.properties, hides the rows and columns the configuration leaves unused, runs
 * a license check, and then launches a RefreshDisplay thread. start() creates one RfidInput thread
 * per reader and one EquOutput thread per equipment. Each RefreshDisplay pass drains every
 * reader's queue into one slot per antenna, queues entries onto the equipment mapped to that
 * antenna, and repaints the tables and LEDs. A volatile stop flag, written by start() and stop()
 * on the event thread and read by the refresh thread, gates all of this.
 */
package com.bravanix.rfidScanner;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.configuration.DataConfiguration;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Main class which creates the GUI and runs producer and consumer threads.
 *
 */
public class RfidScanner extends JFrame {
	
	/**
	 * Status codes for setStatusLED. GREEN and YELLOW select their own icons; every other value,
	 * RED included, shows the red icon.
	 */
	private static final int RED = 0, YELLOW = 1, GREEN = 2;
	private static final long serialVersionUID = 5559337236344112918L;
	private static final Logger logger = Logger.getLogger(RfidScanner.class);
    private JPanel contentPane;
    private PropertiesConfiguration props;
    /**
     * Named widgets for the twelve tag-table rows. The numeric suffix is the display row, and
     * getFieldArray later gathers them into arrays so row n sits at index n - 1.
     */
    private JTextField tagId_1;
    private JTextField rssi_1;
    private JTextField readId_1;
    private JTextField antId_1;
    private JTextField count_1;
    private JTextField accId_1;
    private JTextField first_1;
    private JTextField tagId_2;
    private JTextField tagId_3;
    private JTextField tagId_4;
    private JTextField tagId_5;
    private JTextField tagId_6;
    private JTextField tagId_7;
    private JTextField tagId_8;
    private JTextField tagId_9;
    private JTextField tagId_10;
    private JTextField tagId_11;
    private JTextField tagId_12;
    private JTextField rssi_2;
    private JTextField rssi_3;
    private JTextField rssi_4;
    private JTextField rssi_5;
    private JTextField rssi_6;
    private JTextField rssi_7;
    private JTextField rssi_8;
    private JTextField rssi_9;
    private JTextField rssi_10;
    private JTextField rssi_11;
    private JTextField rssi_12;
    private JTextField readId_2;
    private JTextField readId_3;
    private JTextField readId_4;
    private JTextField readId_5;
    private JTextField readId_6;
    private JTextField readId_7;
    private JTextField readId_8;
    private JTextField readId_9;
    private JTextField readId_10;
    private JTextField readId_11;
    private JTextField readId_12;
    private JTextField antId_2;
    private JTextField count_2;
    private JTextField accId_2;
    private JTextField first_2;
    private JTextField antId_3;
    private JTextField count_3;
    private JTextField accId_3;
    private JTextField first_3;
    private JTextField antId_4;
    private JTextField count_4;
    private JTextField accId_4;
    private JTextField first_4;
    private JTextField antId_5;
    private JTextField count_5;
    private JTextField accId_5;
    private JTextField first_5;
    private JTextField antId_6;
    private JTextField count_6;
    private JTextField accId_6;
    private JTextField first_6;
    private JTextField antId_7;
    private JTextField count_7;
    private JTextField accId_7;
    private JTextField first_7;
    private JTextField antId_8;
    private JTextField count_8;
    private JTextField accId_8;
    private JTextField first_8;
    private JTextField antId_9;
    private JTextField count_9;
    private JTextField accId_9;
    private JTextField first_9;
    private JTextField antId_10;
    private JTextField count_10;
    private JTextField accId_10;
    private JTextField first_10;
    private JTextField antId_11;
    private JTextField count_11;
    private JTextField accId_11;
    private JTextField first_11;
    private JTextField antId_12;
    private JTextField count_12;
    private JTextField accId_12;
    private JTextField first_12;
    /**
     * Antenna column headings and reader row labels. setReadersInvisible hides the ones the
     * configuration does not use.
     */
    private JLabel lblAntenna_1;
    private JLabel lblAntenna_2;
    private JLabel lblAntenna_3;
    private JLabel lblAntenna_4;
    private JLabel lblReader_1;
    private JLabel lblReader_2;
    private JLabel lblReader_3;
    /**
     * LED labels named lblStatus_r_a for reader r and antenna a. getFieldArray turns them into
     * antStatus[r-1][a-1].
     */
    private JLabel lblStatus_1_1;
    private JLabel lblStatus_1_2;
    private JLabel lblStatus_1_3;
    private JLabel lblStatus_1_4;
    private JLabel lblStatus_2_1;
    private JLabel lblStatus_2_2;
    private JLabel lblStatus_2_3;
    private JLabel lblStatus_2_4;
    private JLabel lblStatus_3_1;
    private JLabel lblStatus_3_2;
    private JLabel lblStatus_3_3;
    private JLabel lblStatus_3_4;
    private JPanel pnlReaders;
    /**
     * Per-antenna daily count fields, using the same r_a naming as the LEDs and gathered into
     * antCounts.
     */
    private JTextField txtCount_1_1;
    private JTextField txtCount_1_2;
    private JTextField txtCount_1_3;
    private JTextField txtCount_1_4;
    private JTextField txtCount_2_1;
    private JTextField txtCount_2_2;
    private JTextField txtCount_2_3;
    private JTextField txtCount_2_4;
    private JTextField txtCount_3_1;
    private JTextField txtCount_3_2;
    private JTextField txtCount_3_3;
    private JTextField txtCount_3_4;
    private JPanel pnlEquipment;
    /**
     * Widgets for the two equipment slots. The second slot is hidden when only one equipment
     * address is configured.
     */
    private JLabel lblEqu_1;
    private JLabel lblEqu_2;
    private JLabel equStatus_1;
    private JTextField equCount_1;
    private JLabel equStatus_2;
    private JTextField equCount_2;
    private JPanel pnlRight;
	private JLabel label;
	/**
	 * Public and static, so code outside this instance can reach the status field without a frame
	 * reference. The click listener added in the constructor clears both its text and its
	 * background.
	 */
	public static JTextField txtStatus;
	private JTextField txtDate;
	private JButton btnClear;
	private JTextField txtDay;
	private JTextField txtTime;
	/**
	 * Index-addressable views over the named tag fields, built by getFieldArray. Index k is the
	 * k-th displayed row, and RefreshDisplay fills these rows from the top down.
	 */
	private JTextField[] tagIds;
	private JTextField[] rssis;
	private JTextField[] readIds;
	private JTextField[] antIds;
	private JTextField[] counts;
	private JTextField[] accIds;
	private JTextField[] firsts;
	/**
	 * [reader][antenna] views over the per-antenna count fields and LEDs. Both indices are
	 * zero-based.
	 */
	private JTextField[][] antCounts;
	private JLabel[][] antStatus;
	private JLabel[] lblReaders;
	private JPanel pnlTags;
	/**
	 * Typed view over props. When scanner.properties cannot be read, it wraps an empty
	 * configuration instead, so every getter returns its default.
	 */
	private DataConfiguration data;
	/**
	 * Sleep between RefreshDisplay passes, in milliseconds. It comes from scanner.pollInterval and
	 * defaults to 1000.
	 */
	private int pollInterval;
	/**
	 * Parallel per-reader lists from the reader.* keys, which getProperties requires to have equal
	 * length. Index i describes reader number i + 1. They are static because the static helpers
	 * tagCount, readerCount and antCount read them, and main calls those helpers.
	 */
	private static List<InetAddress> readerIp;
	private static List<Integer> readerPort;
	private static List<Integer> readerAnt;
	/**
	 * Parallel per-equipment lists from the equip.* keys, checked for equal length in
	 * getProperties. Index i is the equipment index used in mapAntEquips.
	 */
	private static List<InetAddress> equipIp;
	private static List<Integer> equipPort;
	private static List<String> equipName;
	/**
	 * Loaded once in the constructor and shared by every LED through clear and setStatusLED.
	 */
	private ImageIcon yellowIcon, redIcon, greenIcon;
	private JButton btnStop;
	private JButton btnStart;
	private JLabel[] lblAnts;
	private List<Integer> readerTimeout;
	/**
	 * Created fresh by each start(), one per reader, and read by RefreshDisplay. They stay null
	 * until the first start().
	 */
	private RfidInput[] readers; 
	private Thread[] readerThreads;
	/**
	 * True while no reader or equipment threads are running. It is written on the event thread and
	 * read by RefreshDisplay on its own thread, hence volatile.
	 */
	private volatile boolean stop;
	private JTextField txtStop;
	private List<Integer> readerPollInterval;
	/**
	 * Readings whose RSSI is below this value count as the tag leaving. Readings at or above it
	 * count as the tag being present. The default is -50.
	 */
	private int rssiThreshold;
	/**
	 * Created fresh by each start(), one per equipment. RefreshDisplay adds tag entries to their
	 * lists.
	 */
	private EquOutput[] equOuts;
	private Thread[] equThreads;
	private List<Integer> equipTimeout;
	private List<Integer> equipPollInterval;
	/**
	 * mapAntEquips[reader][antenna] holds the zero-based equipment index for that antenna. Every
	 * entry stays 0 unless exactly two equipments are configured.
	 */
	private int mapAntEquips[][];
	/**
	 * Milliseconds after a tag's last sighting before RefreshDisplay drops it from its antenna
	 * slot. The default is 5000.
	 */
	private int timeout;
	private JLabel[] equStatus;
	private JTextField[] equCounts;
	/**
	 * Lower-cased startup mode. The value go makes the constructor call start() once licensing
	 * succeeds.
	 */
	private String startup;
	/**
	 * Passed to every EquOutput through setTries when start() builds them.
	 */
	private int ntries;
	/**
	 * Passed to every RfidInput through setAccountCheck when start() builds them.
	 */
	private int accountCheck;
	
	/**
	 * Shown in the startup log line and the window title.
	 */
	private static final String version = "1.0.11";
	private static final String buildDate = "25 January 2014";
	
	/**
	 * Main method, acquires the single-instance lock, sets look and feel,
	 * and creates the main window frame instance.
	 * 
	 * @param args none
	 */
	public static void main(String[] args) {
		
		// Configures log4j from the same scanner.properties file that the constructor later loads
		// for application settings. Logging is therefore ready before the lock check can log a
		// fatal message.
		PropertyConfigurator.configure("scanner.properties");
		// When setLock returns false, the fatal message is logged and the process exits with
		// status 0 before any window exists.
		if (!AppLock.setLock("RFID-SCANNER-LOCK-KEY")) {
			logger.fatal("Only one RFID Scanner instance may run at the same time!");
			System.exit(0);
		}
		logger.info("Acme RFID Scanner V" + version + " -- Build Date " + buildDate);
	
		// Failing to apply the platform look and feel is logged but not fatal; Swing keeps its
		// default look and feel.
		try {
			UIManager.setLookAndFeel(
					 UIManager.getSystemLookAndFeelClassName());
		} catch (Throwable e)
		{
			logger.fatal("Can't set look and feel");
			logger.fatal(ExceptionUtils.getStackTrace(e));
		}
		// The frame is built and shown on the Swing event thread.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					RfidScanner frame = new RfidScanner();
					// Shrinks the frame by 20 pixels for each hidden tag row and each hidden
					// reader row, because those components use hidemode 3 and leave the layout.
					// Example: two readers with 4 and 2 antennas give tagCount 6 and readerCount
					// 2, so the height drops by 20 * (12 - 6 + 3 - 2) = 140 pixels.
					frame.setSize(frame.getWidth(), frame.getHeight() - 20 *
							(12 - tagCount() + 3 - readerCount()));
					frame.setVisible(true);
				} catch (Exception e) {
					logger.fatal("Can't create GUI");
					logger.fatal(ExceptionUtils.getStackTrace(e));
				}
			}
		});
		
	}
	
	/**
	 * Initializes widgets, reads configuration file, and looks for a valid
	 * license key.
	 * 
	 * @throws Exception
	 */
	public RfidScanner() throws Exception {
		// Closing the window stops the reader and equipment threads. Listeners run before the
		// EXIT_ON_CLOSE default operation ends the process.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent arg0) {
				stop();
			}
		});
		// Resizing is disabled because main computes the final height from the configuration.
		setResizable(false);
		setIconImage(Toolkit.getDefaultToolkit().getImage(RfidScanner.class.getResource("/com/bravanix/rfidScanner/logo.gif")));
		// If scanner.properties cannot be loaded, an empty configuration takes its place.
		// getProperties then finds no reader addresses, and the constructor takes the failure exit
		// further down.
		try {
			props = 
					new PropertiesConfiguration("scanner.properties");
			data = new DataConfiguration(props);
		} catch (Exception e) {
			StatusBar.set(StatusBar.WARNING, "Can't read properties " +
					"file - default assumed");
			logger.fatal(ExceptionUtils.getStackTrace(e));
			data = new DataConfiguration(new PropertiesConfiguration());
		}
		setTitle("Acme RFID Scanner V" + version);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		yellowIcon = new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_yellow-16x16.png"));
		redIcon = new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_red-16x16.png"));
		greenIcon = new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png"));
		// These are the initial bounds; main later reduces the height by the space of the hidden
		// rows.
		setBounds(100, 100, 600, 593);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// One centered column with four rows: the tag table in row 0, the reader LEDs in row 1,
		// the equipment panel and buttons in row 2, and the status field and clock in row 3.
		contentPane.setLayout(new MigLayout("", "[367.00,center]", "[][56.00][][19.00]"));

		pnlReaders = new JPanel();
		pnlReaders.setToolTipText("<html>\r\nEach LED indicator shows the status of an antenna.<br>\r\nRed means non-operational.  Yellow means operating<br>\r\nbut no tags are in range.  Green means a tag is in range.<br>\r\n<br>\r\nEach box has a count of the number of tags seen so far<br>\r\ntoday by an antenna.  Reset to 0 at midnight or when<br>\r\nthe Clear button is clicked.\r\n</html>");
		pnlReaders.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		contentPane.add(pnlReaders, "cell 0 1,grow");
		// Column 0 holds the reader names and columns 1 to 4 the four antennas. Row 0 holds the
		// antenna headings and rows 1 to 3 the readers.
		pnlReaders.setLayout(new MigLayout("", "[3.00][130.00px,center][130.00px,center][130.00px,center][130.00px,center]", "[][][][]"));

		// Antenna headings. setReadersInvisible hides any column that no configured reader has an
		// antenna in.
		lblAntenna_1 = new JLabel("     Antenna #1");
		lblAntenna_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlReaders.add(lblAntenna_1, "cell 1 0");
		
		lblAntenna_2 = new JLabel("     Antenna #2");
		lblAntenna_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlReaders.add(lblAntenna_2, "cell 2 0");
		
		lblAntenna_3 = new JLabel("     Antenna #3");
		lblAntenna_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlReaders.add(lblAntenna_3, "cell 3 0");
		
		lblAntenna_4 = new JLabel("     Antenna #4");
		lblAntenna_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlReaders.add(lblAntenna_4, "cell 4 0");
		
		lblReader_1 = new JLabel("Reader #1");
		lblReader_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblReader_1.setPreferredSize(new Dimension(80, 14));
		lblReader_1.setMaximumSize(new Dimension(80, 14));
		lblReader_1.setMinimumSize(new Dimension(80, 14));
		// hidemode 3 makes a hidden component give up its space entirely, which lets unused
		// readers and antennas collapse out of the panel.
		pnlReaders.add(lblReader_1, "hidemode 3,cell 0 1");

		// LED for reader 1, antenna 1. The green icon is only the state at build time; clear()
		// repaints every configured LED yellow before running.
		lblStatus_1_1 = new JLabel("");
		lblStatus_1_1.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_1_1.setPreferredSize(new Dimension(20, 14));
		lblStatus_1_1.setMinimumSize(new Dimension(20, 14));
		lblStatus_1_1.setMaximumSize(new Dimension(20, 14));
		// flowx lets this LED and the count field added later to the same cell sit side by side.
		pnlReaders.add(lblStatus_1_1, "hidemode 3,flowx,cell 1 1");
		
		lblStatus_1_2 = new JLabel("");
		lblStatus_1_2.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_1_2.setPreferredSize(new Dimension(20, 14));
		lblStatus_1_2.setMinimumSize(new Dimension(20, 14));
		lblStatus_1_2.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_1_2, "hidemode 3,flowx,cell 2 1");

		lblStatus_1_3 = new JLabel("");
		lblStatus_1_3.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_1_3.setPreferredSize(new Dimension(20, 14));
		lblStatus_1_3.setMinimumSize(new Dimension(20, 14));
		lblStatus_1_3.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_1_3, "hidemode 3,flowx,cell 3 1");
		
		lblStatus_1_4 = new JLabel("");
		lblStatus_1_4.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_1_4.setPreferredSize(new Dimension(20, 14));
		lblStatus_1_4.setMinimumSize(new Dimension(20, 14));
		lblStatus_1_4.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_1_4, "hidemode 3,flowx,cell 4 1");
		lblReader_2 = new JLabel("Reader #2");
		lblReader_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblReader_2.setPreferredSize(new Dimension(80, 14));
		lblReader_2.setMinimumSize(new Dimension(80, 14));
		lblReader_2.setMaximumSize(new Dimension(80, 14));
		pnlReaders.add(lblReader_2, "hidemode 3,cell 0 2");
		
		lblStatus_2_1 = new JLabel("");
		lblStatus_2_1.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_2_1.setPreferredSize(new Dimension(20, 14));
		lblStatus_2_1.setMinimumSize(new Dimension(20, 14));
		lblStatus_2_1.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_2_1, "hidemode 3,flowx,cell 1 2");
		
		lblStatus_2_2 = new JLabel("");
		lblStatus_2_2.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_2_2.setPreferredSize(new Dimension(20, 14));
		lblStatus_2_2.setMinimumSize(new Dimension(20, 14));
		lblStatus_2_2.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_2_2, "hidemode 3,flowx,cell 2 2");
		
		lblStatus_2_3 = new JLabel("");
		lblStatus_2_3.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_2_3.setPreferredSize(new Dimension(20, 14));
		lblStatus_2_3.setMinimumSize(new Dimension(20, 14));
		lblStatus_2_3.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_2_3, "hidemode 3,flowx,cell 3 2");
		
		lblStatus_2_4 = new JLabel("");
		lblStatus_2_4.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_2_4.setPreferredSize(new Dimension(20, 14));
		lblStatus_2_4.setMinimumSize(new Dimension(20, 14));
		lblStatus_2_4.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_2_4, "hidemode 3,flowx,cell 4 2");
		lblReader_3 = new JLabel("Reader #3");
		lblReader_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		lblReader_3.setPreferredSize(new Dimension(80, 14));
		lblReader_3.setMinimumSize(new Dimension(80, 14));
		lblReader_3.setMaximumSize(new Dimension(80, 14));
		pnlReaders.add(lblReader_3, "hidemode 3,cell 0 3");
		
		lblStatus_3_1 = new JLabel("");
		lblStatus_3_1.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_3_1.setPreferredSize(new Dimension(20, 14));
		lblStatus_3_1.setMinimumSize(new Dimension(20, 14));
		lblStatus_3_1.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_3_1, "hidemode 3,flowx,cell 1 3");

		lblStatus_3_2 = new JLabel("");
		lblStatus_3_2.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_3_2.setPreferredSize(new Dimension(20, 14));
		lblStatus_3_2.setMinimumSize(new Dimension(20, 14));
		lblStatus_3_2.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_3_2, "hidemode 3,flowx,cell 2 3");
		
		lblStatus_3_3 = new JLabel("");
		lblStatus_3_3.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_3_3.setPreferredSize(new Dimension(20, 14));
		lblStatus_3_3.setMinimumSize(new Dimension(20, 14));
		lblStatus_3_3.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_3_3, "hidemode 3,flowx,cell 3 3");
		
		lblStatus_3_4 = new JLabel("");
		lblStatus_3_4.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green-16x16.png")));
		lblStatus_3_4.setPreferredSize(new Dimension(20, 14));
		lblStatus_3_4.setMinimumSize(new Dimension(20, 14));
		lblStatus_3_4.setMaximumSize(new Dimension(20, 14));
		pnlReaders.add(lblStatus_3_4, "hidemode 3,flowx,cell 4 3");
		// Count fields join the LED already placed in the same cell. They are read-only and show
		// the per-antenna tallies that RefreshDisplay writes.
		txtCount_1_1 = new JTextField();
		txtCount_1_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_1_1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_1_1.setEditable(false);
		txtCount_1_1.setPreferredSize(new Dimension(70, 20));
		txtCount_1_1.setMinimumSize(new Dimension(70, 20));
		txtCount_1_1.setMaximumSize(new Dimension(70, 20));
		pnlReaders.add(txtCount_1_1, "hidemode 3,cell 1 1");
		txtCount_1_1.setColumns(10);
		
		txtCount_1_2 = new JTextField();
		txtCount_1_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_1_2.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_1_2.setEditable(false);
		txtCount_1_2.setPreferredSize(new Dimension(70, 20));
		txtCount_1_2.setMinimumSize(new Dimension(70, 20));
		txtCount_1_2.setMaximumSize(new Dimension(70, 20));
		txtCount_1_2.setColumns(10);
		pnlReaders.add(txtCount_1_2, "hidemode 3,cell 2 1");
		
		txtCount_1_3 = new JTextField();
		txtCount_1_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_1_3.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_1_3.setEditable(false);
		txtCount_1_3.setPreferredSize(new Dimension(70, 20));
		txtCount_1_3.setMinimumSize(new Dimension(70, 20));
		txtCount_1_3.setMaximumSize(new Dimension(70, 20));
		txtCount_1_3.setColumns(10);
		pnlReaders.add(txtCount_1_3, "hidemode 3,cell 3 1");
		
		txtCount_1_4 = new JTextField();
		txtCount_1_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_1_4.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_1_4.setEditable(false);
		txtCount_1_4.setMinimumSize(new Dimension(70, 20));
		txtCount_1_4.setMaximumSize(new Dimension(70, 20));
		txtCount_1_4.setPreferredSize(new Dimension(70, 20));
		txtCount_1_4.setColumns(10);
		pnlReaders.add(txtCount_1_4, "hidemode 3,cell 4 1");
		txtCount_2_1 = new JTextField();
		txtCount_2_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_2_1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_2_1.setEditable(false);
		txtCount_2_1.setPreferredSize(new Dimension(70, 20));
		txtCount_2_1.setMinimumSize(new Dimension(70, 20));
		txtCount_2_1.setMaximumSize(new Dimension(70, 20));
		pnlReaders.add(txtCount_2_1, "hidemode 3,cell 1 2");
		txtCount_2_1.setColumns(10);
		
		txtCount_2_2 = new JTextField();
		txtCount_2_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_2_2.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_2_2.setEditable(false);
		txtCount_2_2.setPreferredSize(new Dimension(70, 20));
		txtCount_2_2.setMinimumSize(new Dimension(70, 20));
		txtCount_2_2.setMaximumSize(new Dimension(70, 20));
		txtCount_2_2.setColumns(10);
		pnlReaders.add(txtCount_2_2, "hidemode 3,cell 2 2");
		
		txtCount_2_3 = new JTextField();
		txtCount_2_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_2_3.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_2_3.setEditable(false);
		txtCount_2_3.setPreferredSize(new Dimension(70, 20));
		txtCount_2_3.setMinimumSize(new Dimension(70, 20));
		txtCount_2_3.setMaximumSize(new Dimension(70, 20));
		txtCount_2_3.setColumns(10);
		pnlReaders.add(txtCount_2_3, "hidemode 3,cell 3 2");
		
		txtCount_2_4 = new JTextField();
		txtCount_2_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_2_4.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_2_4.setEditable(false);
		txtCount_2_4.setMinimumSize(new Dimension(70, 20));
		txtCount_2_4.setMaximumSize(new Dimension(70, 20));
		txtCount_2_4.setPreferredSize(new Dimension(70, 20));
		txtCount_2_4.setColumns(10);
		pnlReaders.add(txtCount_2_4, "hidemode 3,cell 4 2");
		txtCount_3_1 = new JTextField();
		txtCount_3_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_3_1.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_3_1.setEditable(false);
		txtCount_3_1.setPreferredSize(new Dimension(70, 20));
		txtCount_3_1.setMinimumSize(new Dimension(70, 20));
		txtCount_3_1.setMaximumSize(new Dimension(70, 20));
		pnlReaders.add(txtCount_3_1, "hidemode 3,cell 1 3");
		txtCount_3_1.setColumns(10);
		
		txtCount_3_2 = new JTextField();
		txtCount_3_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_3_2.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_3_2.setEditable(false);
		txtCount_3_2.setPreferredSize(new Dimension(70, 20));
		txtCount_3_2.setMinimumSize(new Dimension(70, 20));
		txtCount_3_2.setMaximumSize(new Dimension(70, 20));
		txtCount_3_2.setColumns(10);
		pnlReaders.add(txtCount_3_2, "hidemode 3,cell 2 3");
		
		txtCount_3_3 = new JTextField();
		txtCount_3_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_3_3.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_3_3.setEditable(false);
		txtCount_3_3.setPreferredSize(new Dimension(70, 20));
		txtCount_3_3.setMinimumSize(new Dimension(70, 20));
		txtCount_3_3.setMaximumSize(new Dimension(70, 20));
		txtCount_3_3.setColumns(10);
		pnlReaders.add(txtCount_3_3, "hidemode 3,cell 3 3");
		
		txtCount_3_4 = new JTextField();
		txtCount_3_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtCount_3_4.setHorizontalAlignment(SwingConstants.CENTER);
		txtCount_3_4.setEditable(false);
		txtCount_3_4.setMinimumSize(new Dimension(70, 20));
		txtCount_3_4.setMaximumSize(new Dimension(70, 20));
		txtCount_3_4.setPreferredSize(new Dimension(70, 20));
		txtCount_3_4.setColumns(10);
		pnlReaders.add(txtCount_3_4, "hidemode 3,cell 4 3");
		// Shares content row 2 with pnlRight through flowx, so equipment status and the control
		// buttons sit side by side.
		pnlEquipment = new JPanel();
		pnlEquipment.setToolTipText("<html>\r\nEach LED indicator shows the status of the wash equipment.<br>\r\nRed means non-operational.  Yellow means operating<br>\r\nbut no tag information is being sent to it.  Green means tag information<br>\r\nis being sent to the wash equipment.<br>\r\n<br>\r\nEach box has a count of the number of tags seen so far<br>\r\ntoday by the wash equipment.  Reset to 0 at midnight or when<br>\r\nthe Clear button is clicked.\r\n</html>");
		pnlEquipment.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		contentPane.add(pnlEquipment, "flowx,cell 0 2,growy");
		// Column 0 is a spacer, and columns 1 and 2 hold the two equipment slots.
		pnlEquipment.setLayout(new MigLayout("", "[][130.00,center][130.00,center]", "[][]"));

		// Placeholder headings; setEquipFields replaces their text with the configured equipment
		// names.
		lblEqu_1 = new JLabel("       Equipment #1");
		lblEqu_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlEquipment.add(lblEqu_1, "hidemode 3,cell 1 0");
		
		lblEqu_2 = new JLabel("       Equipment #2");
		lblEqu_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlEquipment.add(lblEqu_2, "hidemode 3,cell 2 0");
		
		// Empty label with the same 80-pixel width as the reader name labels, occupying the spacer
		// column.
		label = new JLabel("");
		label.setPreferredSize(new Dimension(80, 14));
		label.setMinimumSize(new Dimension(80, 14));
		label.setMaximumSize(new Dimension(80, 14));
		label.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlEquipment.add(label, "cell 0 1");
		// Starts red. clear() turns it yellow, and RefreshDisplay keeps it current while running.
		equStatus_1 = new JLabel("");
		equStatus_1.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_red-16x16.png")));
		equStatus_1.setPreferredSize(new Dimension(20, 14));
		equStatus_1.setMinimumSize(new Dimension(20, 14));
		equStatus_1.setMaximumSize(new Dimension(20, 14));
		pnlEquipment.add(equStatus_1, "flowx,cell 1 1");
		
		equCount_1 = new JTextField();
		equCount_1.setHorizontalAlignment(SwingConstants.CENTER);
		equCount_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		equCount_1.setEditable(false);
		equCount_1.setPreferredSize(new Dimension(70, 20));
		equCount_1.setMinimumSize(new Dimension(70, 20));
		equCount_1.setMaximumSize(new Dimension(70, 20));
		equCount_1.setColumns(10);
		pnlEquipment.add(equCount_1, "cell 1 1");
		equStatus_2 = new JLabel("");
		equStatus_2.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_red-16x16.png")));
		equStatus_2.setPreferredSize(new Dimension(20, 14));
		equStatus_2.setMinimumSize(new Dimension(20, 14));
		equStatus_2.setMaximumSize(new Dimension(20, 14));
		pnlEquipment.add(equStatus_2, "flowx,cell 2 1");
		
		equCount_2 = new JTextField();
		equCount_2.setHorizontalAlignment(SwingConstants.CENTER);
		equCount_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		equCount_2.setEditable(false);
		equCount_2.setPreferredSize(new Dimension(70, 20));
		equCount_2.setMinimumSize(new Dimension(70, 20));
		equCount_2.setMaximumSize(new Dimension(70, 20));
		equCount_2.setColumns(10);
		pnlEquipment.add(equCount_2, "cell 2 1");
		
		// Bottom row: the status field stretches across column 0, and the day, date and time
		// fields are right-aligned in column 1.
		JPanel pnlControl = new JPanel();
		contentPane.add(pnlControl, "cell 0 3,grow");
		pnlControl.setLayout(new MigLayout("", "[304.00][]", "[]"));

		txtStatus = new JTextField();
		// Clicking the status field wipes its text and resets its background.
		txtStatus.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent arg0) {
				txtStatus.setText(null);
				txtStatus.setBackground(null);
			}
		});
		txtStatus.setEditable(false);
		txtStatus.setToolTipText("<html>\r\nStatus bar.  Warnings, errors, or informative messages.<br>\r\nWarnings and errors are red, informatives are green.<br>\r\nClick status bar to clear text.\r\n</html>");
		txtStatus.setMaximumSize(new Dimension(Integer.MAX_VALUE, 20));
		txtStatus.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlControl.add(txtStatus, "cell 0 0,growx");
		txtStatus.setColumns(10);
		
		txtDay = new JTextField();
		txtDay.setEditable(false);
		txtDay.setPreferredSize(new Dimension(70, 20));
		txtDay.setMinimumSize(new Dimension(70, 20));
		txtDay.setMaximumSize(new Dimension(70, 20));
		txtDay.setHorizontalAlignment(SwingConstants.CENTER);
		txtDay.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtDay.setColumns(10);
		pnlControl.add(txtDay, "flowx,cell 1 0,alignx right");
		
		txtDate = new JTextField();
		txtDate.setEditable(false);
		txtDate.setHorizontalAlignment(SwingConstants.CENTER);
		txtDate.setMaximumSize(new Dimension(120, 20));
		txtDate.setMinimumSize(new Dimension(120, 20));
		txtDate.setPreferredSize(new Dimension(120, 20));
		txtDate.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtDate.setColumns(10);
		pnlControl.add(txtDate, "cell 1 0,alignx right");
		
		txtTime = new JTextField();
		txtTime.setEditable(false);
		txtTime.setPreferredSize(new Dimension(85, 20));
		txtTime.setMinimumSize(new Dimension(85, 20));
		txtTime.setMaximumSize(new Dimension(85, 20));
		txtTime.setHorizontalAlignment(SwingConstants.CENTER);
		txtTime.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtTime.setColumns(10);
		pnlControl.add(txtTime, "cell 1 0,alignx right");
		// Tag table. Columns 0 to 6 hold reader, antenna, account, RSSI, first-seen time, seen
		// count and tag ID. Row 0 holds the headings and rows 1 to 12 the twelve tag rows.
		pnlTags = new JPanel();
		pnlTags.setToolTipText("<html>\r\nAntenna number in range 1 to 4.\r\n</html>");
		pnlTags.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		contentPane.add(pnlTags, "cell 0 0,grow");
		pnlTags.setLayout(new MigLayout("", "[grow,center][grow,center][grow,center][grow,center][grow,center][grow,center][grow,center]", "[][7.00][4.00][1.00][-3.00][-7.00][][][1.00][4.00][12.00][12.00][11.00]"));

		JLabel lblTagId = new JLabel("Tag ID");
		lblTagId.setToolTipText("<html>\r\nIdentifier of the tag.  15 characters.  Burned in<br>\r\nby the tag manufacturer.\r\n</html>");
		lblTagId.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblTagId, "cell 6 0");
		
		JLabel lblRssi = new JLabel("RSSI");
		lblRssi.setToolTipText("<html>\r\nReceived signal strength intensity.<br>\r\nRatio of received signal to transmitted<br>\r\nsignal in dB.  Always negative.\r\n</html>");
		lblRssi.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblRssi, "cell 3 0");
		JLabel lblReaderId = new JLabel("Reader ID");
		lblReaderId.setToolTipText("<html>\r\nReader number in range 1 to 3.\r\n</html>");
		lblReaderId.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblReaderId, "cell 0 0");
		JLabel lblAntennaId = new JLabel("Antenna ID");
		lblAntennaId.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblAntennaId, "cell 1 0");
		JLabel lblSeenCount = new JLabel("Seen Count");
		lblSeenCount.setToolTipText("<html>\r\nCount of the number of times<br>\r\nthe reader saw the tag.\r\n</html>");
		lblSeenCount.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblSeenCount, "cell 5 0");
		
		JLabel lblAccountId = new JLabel("Account ID");
		lblAccountId.setToolTipText("<html>\r\nAccount identifier.  8 digits.  Read<br>\r\nfrom the tag user data memory.\r\n</html>");
		lblAccountId.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblAccountId, "cell 2 0");
		
		JLabel lblFirstSeen = new JLabel("First Seen");
		lblFirstSeen.setToolTipText("<html>\r\nTime of day the tag was first seen<br>\r\nby the reader.\r\n</html>");
		lblFirstSeen.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(lblFirstSeen, "cell 4 0");

		// First row of the tag table. Every row has seven read-only fields in the heading columns.
		// RefreshDisplay writes rows from the top, in the order it finds occupied antenna slots.
		tagId_1 = new JTextField();
		tagId_1.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_1.setEditable(false);
		tagId_1.setMinimumSize(new Dimension(162, 20));
		tagId_1.setMaximumSize(new Dimension(162, 20));
		tagId_1.setPreferredSize(new Dimension(162, 20));
		tagId_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		pnlTags.add(tagId_1, "hidemode 3,cell 6 1,growx");
		tagId_1.setColumns(10);
		
		rssi_1 = new JTextField();
		rssi_1.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_1.setEditable(false);
		rssi_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_1.setMinimumSize(new Dimension(35, 20));
		rssi_1.setMaximumSize(new Dimension(35, 20));
		rssi_1.setPreferredSize(new Dimension(35, 20));
		pnlTags.add(rssi_1, "hidemode 3,cell 3 1,growx");
		rssi_1.setColumns(10);
		
		readId_1 = new JTextField();
		readId_1.setHorizontalAlignment(SwingConstants.CENTER);
		readId_1.setEditable(false);
		readId_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_1.setPreferredSize(new Dimension(65, 20));
		readId_1.setMinimumSize(new Dimension(65, 20));
		readId_1.setMaximumSize(new Dimension(65, 20));
		readId_1.setColumns(10);
		pnlTags.add(readId_1, "hidemode 3,cell 0 1,growx");
		
		antId_1 = new JTextField();
		antId_1.setHorizontalAlignment(SwingConstants.CENTER);
		antId_1.setEditable(false);
		antId_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_1.setPreferredSize(new Dimension(70, 20));
		antId_1.setMinimumSize(new Dimension(70, 20));
		antId_1.setMaximumSize(new Dimension(70, 20));
		antId_1.setColumns(10);
		pnlTags.add(antId_1, "hidemode 3,cell 1 1,growx");
		
		count_1 = new JTextField();
		count_1.setHorizontalAlignment(SwingConstants.CENTER);
		count_1.setEditable(false);
		count_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_1.setPreferredSize(new Dimension(70, 20));
		count_1.setMinimumSize(new Dimension(70, 20));
		count_1.setMaximumSize(new Dimension(70, 20));
		count_1.setColumns(10);
		pnlTags.add(count_1, "hidemode 3,cell 5 1,growx");
		
		accId_1 = new JTextField();
		accId_1.setHorizontalAlignment(SwingConstants.CENTER);
		accId_1.setEditable(false);
		accId_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_1.setPreferredSize(new Dimension(70, 20));
		accId_1.setMinimumSize(new Dimension(70, 20));
		accId_1.setMaximumSize(new Dimension(70, 20));
		accId_1.setColumns(10);
		pnlTags.add(accId_1, "hidemode 3,cell 2 1,growx");
		
		first_1 = new JTextField();
		first_1.setHorizontalAlignment(SwingConstants.CENTER);
		first_1.setEditable(false);
		first_1.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_1.setPreferredSize(new Dimension(60, 20));
		first_1.setMinimumSize(new Dimension(60, 20));
		first_1.setMaximumSize(new Dimension(60, 20));
		first_1.setColumns(10);
		pnlTags.add(first_1, "hidemode 3,cell 4 1,growx");

		// Rows 2 to 12 repeat the row 1 pattern, each placed in the MigLayout row matching its
		// suffix. setTagsInvisible hides rows beyond the configured antenna count.
		tagId_2 = new JTextField();
		tagId_2.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_2.setEditable(false);
		tagId_2.setPreferredSize(new Dimension(162, 20));
		tagId_2.setMinimumSize(new Dimension(162, 20));
		tagId_2.setMaximumSize(new Dimension(162, 20));
		tagId_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_2.setColumns(10);
		pnlTags.add(tagId_2, "hidemode 3,cell 6 2,growx");
		
		rssi_2 = new JTextField();
		rssi_2.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_2.setEditable(false);
		rssi_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_2.setPreferredSize(new Dimension(35, 20));
		rssi_2.setMinimumSize(new Dimension(35, 20));
		rssi_2.setMaximumSize(new Dimension(35, 20));
		rssi_2.setColumns(10);
		pnlTags.add(rssi_2, "hidemode 3,cell 3 2,growx");
		
		readId_2 = new JTextField();
		readId_2.setHorizontalAlignment(SwingConstants.CENTER);
		readId_2.setEditable(false);
		readId_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_2.setPreferredSize(new Dimension(65, 20));
		readId_2.setMinimumSize(new Dimension(65, 20));
		readId_2.setMaximumSize(new Dimension(65, 20));
		readId_2.setColumns(10);
		pnlTags.add(readId_2, "hidemode 3,cell 0 2,growx");
		
		antId_2 = new JTextField();
		antId_2.setHorizontalAlignment(SwingConstants.CENTER);
		antId_2.setEditable(false);
		antId_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_2.setPreferredSize(new Dimension(70, 20));
		antId_2.setMinimumSize(new Dimension(70, 20));
		antId_2.setMaximumSize(new Dimension(70, 20));
		antId_2.setColumns(10);
		pnlTags.add(antId_2, "hidemode 3,cell 1 2,growx");
		
		count_2 = new JTextField();
		count_2.setHorizontalAlignment(SwingConstants.CENTER);
		count_2.setEditable(false);
		count_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_2.setPreferredSize(new Dimension(70, 20));
		count_2.setMinimumSize(new Dimension(70, 20));
		count_2.setMaximumSize(new Dimension(70, 20));
		count_2.setColumns(10);
		pnlTags.add(count_2, "hidemode 3,cell 5 2,growx");
		
		accId_2 = new JTextField();
		accId_2.setHorizontalAlignment(SwingConstants.CENTER);
		accId_2.setEditable(false);
		accId_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_2.setPreferredSize(new Dimension(70, 20));
		accId_2.setMinimumSize(new Dimension(70, 20));
		accId_2.setMaximumSize(new Dimension(70, 20));
		accId_2.setColumns(10);
		pnlTags.add(accId_2, "hidemode 3,cell 2 2,growx");
		
		first_2 = new JTextField();
		first_2.setHorizontalAlignment(SwingConstants.CENTER);
		first_2.setEditable(false);
		first_2.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_2.setPreferredSize(new Dimension(60, 20));
		first_2.setMinimumSize(new Dimension(60, 20));
		first_2.setMaximumSize(new Dimension(60, 20));
		first_2.setColumns(10);
		pnlTags.add(first_2, "hidemode 3,cell 4 2,growx");

		tagId_3 = new JTextField();
		tagId_3.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_3.setEditable(false);
		tagId_3.setPreferredSize(new Dimension(162, 20));
		tagId_3.setMinimumSize(new Dimension(162, 20));
		tagId_3.setMaximumSize(new Dimension(162, 20));
		tagId_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_3.setColumns(10);
		pnlTags.add(tagId_3, "hidemode 3,cell 6 3,growx");
		
		rssi_3 = new JTextField();
		rssi_3.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_3.setEditable(false);
		rssi_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_3.setPreferredSize(new Dimension(35, 20));
		rssi_3.setMinimumSize(new Dimension(35, 20));
		rssi_3.setMaximumSize(new Dimension(35, 20));
		rssi_3.setColumns(10);
		pnlTags.add(rssi_3, "hidemode 3,cell 3 3,growx");
		
		readId_3 = new JTextField();
		readId_3.setHorizontalAlignment(SwingConstants.CENTER);
		readId_3.setEditable(false);
		readId_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_3.setPreferredSize(new Dimension(65, 20));
		readId_3.setMinimumSize(new Dimension(65, 20));
		readId_3.setMaximumSize(new Dimension(65, 20));
		readId_3.setColumns(10);
		pnlTags.add(readId_3, "hidemode 3,cell 0 3,growx");
		
		antId_3 = new JTextField();
		antId_3.setHorizontalAlignment(SwingConstants.CENTER);
		antId_3.setEditable(false);
		antId_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_3.setPreferredSize(new Dimension(70, 20));
		antId_3.setMinimumSize(new Dimension(70, 20));
		antId_3.setMaximumSize(new Dimension(70, 20));
		antId_3.setColumns(10);
		pnlTags.add(antId_3, "hidemode 3,cell 1 3,growx");
		
		count_3 = new JTextField();
		count_3.setHorizontalAlignment(SwingConstants.CENTER);
		count_3.setEditable(false);
		count_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_3.setPreferredSize(new Dimension(70, 20));
		count_3.setMinimumSize(new Dimension(70, 20));
		count_3.setMaximumSize(new Dimension(70, 20));
		count_3.setColumns(10);
		pnlTags.add(count_3, "hidemode 3,cell 5 3,growx");
		
		accId_3 = new JTextField();
		accId_3.setHorizontalAlignment(SwingConstants.CENTER);
		accId_3.setEditable(false);
		accId_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_3.setPreferredSize(new Dimension(70, 20));
		accId_3.setMinimumSize(new Dimension(70, 20));
		accId_3.setMaximumSize(new Dimension(70, 20));
		accId_3.setColumns(10);
		pnlTags.add(accId_3, "hidemode 3,cell 2 3,growx");
		
		first_3 = new JTextField();
		first_3.setHorizontalAlignment(SwingConstants.CENTER);
		first_3.setEditable(false);
		first_3.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_3.setPreferredSize(new Dimension(60, 20));
		first_3.setMinimumSize(new Dimension(60, 20));
		first_3.setMaximumSize(new Dimension(60, 20));
		first_3.setColumns(10);
		pnlTags.add(first_3, "hidemode 3,cell 4 3,growx");

		tagId_4 = new JTextField();
		tagId_4.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_4.setEditable(false);
		tagId_4.setPreferredSize(new Dimension(162, 20));
		tagId_4.setMinimumSize(new Dimension(162, 20));
		tagId_4.setMaximumSize(new Dimension(162, 20));
		tagId_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_4.setColumns(10);
		pnlTags.add(tagId_4, "hidemode 3,cell 6 4,growx");
		
		rssi_4 = new JTextField();
		rssi_4.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_4.setEditable(false);
		rssi_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_4.setPreferredSize(new Dimension(35, 20));
		rssi_4.setMinimumSize(new Dimension(35, 20));
		rssi_4.setMaximumSize(new Dimension(35, 20));
		rssi_4.setColumns(10);
		pnlTags.add(rssi_4, "hidemode 3,cell 3 4,growx");
		
		readId_4 = new JTextField();
		readId_4.setHorizontalAlignment(SwingConstants.CENTER);
		readId_4.setEditable(false);
		readId_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_4.setPreferredSize(new Dimension(65, 20));
		readId_4.setMinimumSize(new Dimension(65, 20));
		readId_4.setMaximumSize(new Dimension(65, 20));
		readId_4.setColumns(10);
		pnlTags.add(readId_4, "hidemode 3,cell 0 4,growx");
		
		antId_4 = new JTextField();
		antId_4.setHorizontalAlignment(SwingConstants.CENTER);
		antId_4.setEditable(false);
		antId_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_4.setPreferredSize(new Dimension(70, 20));
		antId_4.setMinimumSize(new Dimension(70, 20));
		antId_4.setMaximumSize(new Dimension(70, 20));
		antId_4.setColumns(10);
		pnlTags.add(antId_4, "hidemode 3,cell 1 4,growx");
		
		count_4 = new JTextField();
		count_4.setHorizontalAlignment(SwingConstants.CENTER);
		count_4.setEditable(false);
		count_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_4.setPreferredSize(new Dimension(70, 20));
		count_4.setMinimumSize(new Dimension(70, 20));
		count_4.setMaximumSize(new Dimension(70, 20));
		count_4.setColumns(10);
		pnlTags.add(count_4, "hidemode 3,cell 5 4,growx");
		
		accId_4 = new JTextField();
		accId_4.setHorizontalAlignment(SwingConstants.CENTER);
		accId_4.setEditable(false);
		accId_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_4.setPreferredSize(new Dimension(70, 20));
		accId_4.setMinimumSize(new Dimension(70, 20));
		accId_4.setMaximumSize(new Dimension(70, 20));
		accId_4.setColumns(10);
		pnlTags.add(accId_4, "hidemode 3,cell 2 4,growx");
		
		first_4 = new JTextField();
		first_4.setHorizontalAlignment(SwingConstants.CENTER);
		first_4.setEditable(false);
		first_4.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_4.setPreferredSize(new Dimension(60, 20));
		first_4.setMinimumSize(new Dimension(60, 20));
		first_4.setMaximumSize(new Dimension(60, 20));
		first_4.setColumns(10);
		pnlTags.add(first_4, "hidemode 3,cell 4 4,growx");

		tagId_5 = new JTextField();
		tagId_5.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_5.setEditable(false);
		tagId_5.setPreferredSize(new Dimension(162, 20));
		tagId_5.setMinimumSize(new Dimension(162, 20));
		tagId_5.setMaximumSize(new Dimension(162, 20));
		tagId_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_5.setColumns(10);
		pnlTags.add(tagId_5, "hidemode 3,cell 6 5,growx");
		
		rssi_5 = new JTextField();
		rssi_5.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_5.setEditable(false);
		rssi_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_5.setPreferredSize(new Dimension(35, 20));
		rssi_5.setMinimumSize(new Dimension(35, 20));
		rssi_5.setMaximumSize(new Dimension(35, 20));
		rssi_5.setColumns(10);
		pnlTags.add(rssi_5, "hidemode 3,cell 3 5,growx");
		
		readId_5 = new JTextField();
		readId_5.setHorizontalAlignment(SwingConstants.CENTER);
		readId_5.setEditable(false);
		readId_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_5.setPreferredSize(new Dimension(65, 20));
		readId_5.setMinimumSize(new Dimension(65, 20));
		readId_5.setMaximumSize(new Dimension(65, 20));
		readId_5.setColumns(10);
		pnlTags.add(readId_5, "hidemode 3,cell 0 5,growx");
		
		antId_5 = new JTextField();
		antId_5.setHorizontalAlignment(SwingConstants.CENTER);
		antId_5.setEditable(false);
		antId_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_5.setPreferredSize(new Dimension(70, 20));
		antId_5.setMinimumSize(new Dimension(70, 20));
		antId_5.setMaximumSize(new Dimension(70, 20));
		antId_5.setColumns(10);
		pnlTags.add(antId_5, "hidemode 3,cell 1 5,growx");
		
		count_5 = new JTextField();
		count_5.setHorizontalAlignment(SwingConstants.CENTER);
		count_5.setEditable(false);
		count_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_5.setPreferredSize(new Dimension(70, 20));
		count_5.setMinimumSize(new Dimension(70, 20));
		count_5.setMaximumSize(new Dimension(70, 20));
		count_5.setColumns(10);
		pnlTags.add(count_5, "hidemode 3,cell 5 5,growx");
		
		accId_5 = new JTextField();
		accId_5.setHorizontalAlignment(SwingConstants.CENTER);
		accId_5.setEditable(false);
		accId_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_5.setPreferredSize(new Dimension(70, 20));
		accId_5.setMinimumSize(new Dimension(70, 20));
		accId_5.setMaximumSize(new Dimension(70, 20));
		accId_5.setColumns(10);
		pnlTags.add(accId_5, "hidemode 3,cell 2 5,growx");
		
		first_5 = new JTextField();
		first_5.setHorizontalAlignment(SwingConstants.CENTER);
		first_5.setEditable(false);
		first_5.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_5.setPreferredSize(new Dimension(60, 20));
		first_5.setMinimumSize(new Dimension(60, 20));
		first_5.setMaximumSize(new Dimension(60, 20));
		first_5.setColumns(10);
		pnlTags.add(first_5, "hidemode 3,cell 4 5,growx");

		tagId_6 = new JTextField();
		tagId_6.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_6.setEditable(false);
		tagId_6.setPreferredSize(new Dimension(162, 20));
		tagId_6.setMinimumSize(new Dimension(162, 20));
		tagId_6.setMaximumSize(new Dimension(162, 20));
		tagId_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_6.setColumns(10);
		pnlTags.add(tagId_6, "hidemode 3,cell 6 6,growx");
		
		rssi_6 = new JTextField();
		rssi_6.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_6.setEditable(false);
		rssi_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_6.setPreferredSize(new Dimension(35, 20));
		rssi_6.setMinimumSize(new Dimension(35, 20));
		rssi_6.setMaximumSize(new Dimension(35, 20));
		rssi_6.setColumns(10);
		pnlTags.add(rssi_6, "hidemode 3,cell 3 6,growx");
		
		readId_6 = new JTextField();
		readId_6.setHorizontalAlignment(SwingConstants.CENTER);
		readId_6.setEditable(false);
		readId_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_6.setPreferredSize(new Dimension(65, 20));
		readId_6.setMinimumSize(new Dimension(65, 20));
		readId_6.setMaximumSize(new Dimension(65, 20));
		readId_6.setColumns(10);
		pnlTags.add(readId_6, "hidemode 3,cell 0 6,growx");
		
		antId_6 = new JTextField();
		antId_6.setHorizontalAlignment(SwingConstants.CENTER);
		antId_6.setEditable(false);
		antId_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_6.setPreferredSize(new Dimension(70, 20));
		antId_6.setMinimumSize(new Dimension(70, 20));
		antId_6.setMaximumSize(new Dimension(70, 20));
		antId_6.setColumns(10);
		pnlTags.add(antId_6, "hidemode 3,cell 1 6,growx");
		
		count_6 = new JTextField();
		count_6.setHorizontalAlignment(SwingConstants.CENTER);
		count_6.setEditable(false);
		count_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_6.setPreferredSize(new Dimension(70, 20));
		count_6.setMinimumSize(new Dimension(70, 20));
		count_6.setMaximumSize(new Dimension(70, 20));
		count_6.setColumns(10);
		pnlTags.add(count_6, "hidemode 3,cell 5 6,growx");
		
		accId_6 = new JTextField();
		accId_6.setHorizontalAlignment(SwingConstants.CENTER);
		accId_6.setEditable(false);
		accId_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_6.setPreferredSize(new Dimension(70, 20));
		accId_6.setMinimumSize(new Dimension(70, 20));
		accId_6.setMaximumSize(new Dimension(70, 20));
		accId_6.setColumns(10);
		pnlTags.add(accId_6, "hidemode 3,cell 2 6,growx");
		
		first_6 = new JTextField();
		first_6.setHorizontalAlignment(SwingConstants.CENTER);
		first_6.setEditable(false);
		first_6.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_6.setPreferredSize(new Dimension(60, 20));
		first_6.setMinimumSize(new Dimension(60, 20));
		first_6.setMaximumSize(new Dimension(60, 20));
		first_6.setColumns(10);
		pnlTags.add(first_6, "hidemode 3,cell 4 6,growx");

		tagId_7 = new JTextField();
		tagId_7.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_7.setEditable(false);
		tagId_7.setPreferredSize(new Dimension(162, 20));
		tagId_7.setMinimumSize(new Dimension(162, 20));
		tagId_7.setMaximumSize(new Dimension(162, 20));
		tagId_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_7.setColumns(10);
		pnlTags.add(tagId_7, "hidemode 3,cell 6 7,growx");
		
		rssi_7 = new JTextField();
		rssi_7.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_7.setEditable(false);
		rssi_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_7.setPreferredSize(new Dimension(35, 20));
		rssi_7.setMinimumSize(new Dimension(35, 20));
		rssi_7.setMaximumSize(new Dimension(35, 20));
		rssi_7.setColumns(10);
		pnlTags.add(rssi_7, "hidemode 3,cell 3 7,growx");
		
		readId_7 = new JTextField();
		readId_7.setHorizontalAlignment(SwingConstants.CENTER);
		readId_7.setEditable(false);
		readId_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_7.setPreferredSize(new Dimension(65, 20));
		readId_7.setMinimumSize(new Dimension(65, 20));
		readId_7.setMaximumSize(new Dimension(65, 20));
		readId_7.setColumns(10);
		pnlTags.add(readId_7, "hidemode 3,cell 0 7,growx");
		
		antId_7 = new JTextField();
		antId_7.setHorizontalAlignment(SwingConstants.CENTER);
		antId_7.setEditable(false);
		antId_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_7.setPreferredSize(new Dimension(70, 20));
		antId_7.setMinimumSize(new Dimension(70, 20));
		antId_7.setMaximumSize(new Dimension(70, 20));
		antId_7.setColumns(10);
		pnlTags.add(antId_7, "hidemode 3,cell 1 7,growx");
		
		count_7 = new JTextField();
		count_7.setHorizontalAlignment(SwingConstants.CENTER);
		count_7.setEditable(false);
		count_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_7.setPreferredSize(new Dimension(70, 20));
		count_7.setMinimumSize(new Dimension(70, 20));
		count_7.setMaximumSize(new Dimension(70, 20));
		count_7.setColumns(10);
		pnlTags.add(count_7, "hidemode 3,cell 5 7,growx");
		
		accId_7 = new JTextField();
		accId_7.setHorizontalAlignment(SwingConstants.CENTER);
		accId_7.setEditable(false);
		accId_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_7.setPreferredSize(new Dimension(70, 20));
		accId_7.setMinimumSize(new Dimension(70, 20));
		accId_7.setMaximumSize(new Dimension(70, 20));
		accId_7.setColumns(10);
		pnlTags.add(accId_7, "hidemode 3,cell 2 7,growx");
		
		first_7 = new JTextField();
		first_7.setHorizontalAlignment(SwingConstants.CENTER);
		first_7.setEditable(false);
		first_7.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_7.setPreferredSize(new Dimension(60, 20));
		first_7.setMinimumSize(new Dimension(60, 20));
		first_7.setMaximumSize(new Dimension(60, 20));
		first_7.setColumns(10);
		pnlTags.add(first_7, "hidemode 3,cell 4 7,growx");

		tagId_8 = new JTextField();
		tagId_8.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_8.setEditable(false);
		tagId_8.setPreferredSize(new Dimension(162, 20));
		tagId_8.setMinimumSize(new Dimension(162, 20));
		tagId_8.setMaximumSize(new Dimension(162, 20));
		tagId_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_8.setColumns(10);
		pnlTags.add(tagId_8, "hidemode 3,cell 6 8,growx");
		
		rssi_8 = new JTextField();
		rssi_8.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_8.setEditable(false);
		rssi_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_8.setPreferredSize(new Dimension(35, 20));
		rssi_8.setMinimumSize(new Dimension(35, 20));
		rssi_8.setMaximumSize(new Dimension(35, 20));
		rssi_8.setColumns(10);
		pnlTags.add(rssi_8, "hidemode 3,cell 3 8,growx");
		
		readId_8 = new JTextField();
		readId_8.setHorizontalAlignment(SwingConstants.CENTER);
		readId_8.setEditable(false);
		readId_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_8.setPreferredSize(new Dimension(65, 20));
		readId_8.setMinimumSize(new Dimension(65, 20));
		readId_8.setMaximumSize(new Dimension(65, 20));
		readId_8.setColumns(10);
		pnlTags.add(readId_8, "hidemode 3,cell 0 8,growx");
		
		antId_8 = new JTextField();
		antId_8.setHorizontalAlignment(SwingConstants.CENTER);
		antId_8.setEditable(false);
		antId_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_8.setPreferredSize(new Dimension(70, 20));
		antId_8.setMinimumSize(new Dimension(70, 20));
		antId_8.setMaximumSize(new Dimension(70, 20));
		antId_8.setColumns(10);
		pnlTags.add(antId_8, "hidemode 3,cell 1 8,growx");
		
		count_8 = new JTextField();
		count_8.setHorizontalAlignment(SwingConstants.CENTER);
		count_8.setEditable(false);
		count_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_8.setPreferredSize(new Dimension(70, 20));
		count_8.setMinimumSize(new Dimension(70, 20));
		count_8.setMaximumSize(new Dimension(70, 20));
		count_8.setColumns(10);
		pnlTags.add(count_8, "hidemode 3,cell 5 8,growx");
		
		accId_8 = new JTextField();
		accId_8.setHorizontalAlignment(SwingConstants.CENTER);
		accId_8.setEditable(false);
		accId_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_8.setPreferredSize(new Dimension(70, 20));
		accId_8.setMinimumSize(new Dimension(70, 20));
		accId_8.setMaximumSize(new Dimension(70, 20));
		accId_8.setColumns(10);
		pnlTags.add(accId_8, "hidemode 3,cell 2 8,growx");
		
		first_8 = new JTextField();
		first_8.setHorizontalAlignment(SwingConstants.CENTER);
		first_8.setEditable(false);
		first_8.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_8.setPreferredSize(new Dimension(60, 20));
		first_8.setMinimumSize(new Dimension(60, 20));
		first_8.setMaximumSize(new Dimension(60, 20));
		first_8.setColumns(10);
		pnlTags.add(first_8, "hidemode 3,cell 4 8,growx");

		tagId_9 = new JTextField();
		tagId_9.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_9.setEditable(false);
		tagId_9.setPreferredSize(new Dimension(162, 20));
		tagId_9.setMinimumSize(new Dimension(162, 20));
		tagId_9.setMaximumSize(new Dimension(162, 20));
		tagId_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_9.setColumns(10);
		pnlTags.add(tagId_9, "hidemode 3,cell 6 9,growx");
		
		rssi_9 = new JTextField();
		rssi_9.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_9.setEditable(false);
		rssi_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_9.setPreferredSize(new Dimension(35, 20));
		rssi_9.setMinimumSize(new Dimension(35, 20));
		rssi_9.setMaximumSize(new Dimension(35, 20));
		rssi_9.setColumns(10);
		pnlTags.add(rssi_9, "hidemode 3,cell 3 9,growx");
		
		readId_9 = new JTextField();
		readId_9.setHorizontalAlignment(SwingConstants.CENTER);
		readId_9.setEditable(false);
		readId_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_9.setPreferredSize(new Dimension(65, 20));
		readId_9.setMinimumSize(new Dimension(65, 20));
		readId_9.setMaximumSize(new Dimension(65, 20));
		readId_9.setColumns(10);
		pnlTags.add(readId_9, "hidemode 3,cell 0 9,growx");
		
		antId_9 = new JTextField();
		antId_9.setHorizontalAlignment(SwingConstants.CENTER);
		antId_9.setEditable(false);
		antId_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_9.setPreferredSize(new Dimension(70, 20));
		antId_9.setMinimumSize(new Dimension(70, 20));
		antId_9.setMaximumSize(new Dimension(70, 20));
		antId_9.setColumns(10);
		pnlTags.add(antId_9, "hidemode 3,cell 1 9,growx");
		
		count_9 = new JTextField();
		count_9.setHorizontalAlignment(SwingConstants.CENTER);
		count_9.setEditable(false);
		count_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_9.setPreferredSize(new Dimension(70, 20));
		count_9.setMinimumSize(new Dimension(70, 20));
		count_9.setMaximumSize(new Dimension(70, 20));
		count_9.setColumns(10);
		pnlTags.add(count_9, "hidemode 3,cell 5 9,growx");
		
		accId_9 = new JTextField();
		accId_9.setHorizontalAlignment(SwingConstants.CENTER);
		accId_9.setEditable(false);
		accId_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_9.setPreferredSize(new Dimension(70, 20));
		accId_9.setMinimumSize(new Dimension(70, 20));
		accId_9.setMaximumSize(new Dimension(70, 20));
		accId_9.setColumns(10);
		pnlTags.add(accId_9, "hidemode 3,cell 2 9,growx");
		
		first_9 = new JTextField();
		first_9.setHorizontalAlignment(SwingConstants.CENTER);
		first_9.setEditable(false);
		first_9.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_9.setPreferredSize(new Dimension(60, 20));
		first_9.setMinimumSize(new Dimension(60, 20));
		first_9.setMaximumSize(new Dimension(60, 20));
		first_9.setColumns(10);
		pnlTags.add(first_9, "hidemode 3,cell 4 9,growx");

		tagId_10 = new JTextField();
		tagId_10.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_10.setEditable(false);
		tagId_10.setPreferredSize(new Dimension(162, 20));
		tagId_10.setMinimumSize(new Dimension(162, 20));
		tagId_10.setMaximumSize(new Dimension(162, 20));
		tagId_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_10.setColumns(10);
		pnlTags.add(tagId_10, "hidemode 3,cell 6 10,growx");
		
		rssi_10 = new JTextField();
		rssi_10.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_10.setEditable(false);
		rssi_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_10.setPreferredSize(new Dimension(35, 20));
		rssi_10.setMinimumSize(new Dimension(35, 20));
		rssi_10.setMaximumSize(new Dimension(35, 20));
		rssi_10.setColumns(10);
		pnlTags.add(rssi_10, "hidemode 3,cell 3 10,growx");
		
		readId_10 = new JTextField();
		readId_10.setHorizontalAlignment(SwingConstants.CENTER);
		readId_10.setEditable(false);
		readId_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_10.setPreferredSize(new Dimension(65, 20));
		readId_10.setMinimumSize(new Dimension(65, 20));
		readId_10.setMaximumSize(new Dimension(65, 20));
		readId_10.setColumns(10);
		pnlTags.add(readId_10, "hidemode 3,cell 0 10,growx");
		
		antId_10 = new JTextField();
		antId_10.setHorizontalAlignment(SwingConstants.CENTER);
		antId_10.setEditable(false);
		antId_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_10.setPreferredSize(new Dimension(70, 20));
		antId_10.setMinimumSize(new Dimension(70, 20));
		antId_10.setMaximumSize(new Dimension(70, 20));
		antId_10.setColumns(10);
		pnlTags.add(antId_10, "hidemode 3,cell 1 10,growx");
		
		count_10 = new JTextField();
		count_10.setHorizontalAlignment(SwingConstants.CENTER);
		count_10.setEditable(false);
		count_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_10.setPreferredSize(new Dimension(70, 20));
		count_10.setMinimumSize(new Dimension(70, 20));
		count_10.setMaximumSize(new Dimension(70, 20));
		count_10.setColumns(10);
		pnlTags.add(count_10, "hidemode 3,cell 5 10,growx");
		
		accId_10 = new JTextField();
		accId_10.setHorizontalAlignment(SwingConstants.CENTER);
		accId_10.setEditable(false);
		accId_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_10.setPreferredSize(new Dimension(70, 20));
		accId_10.setMinimumSize(new Dimension(70, 20));
		accId_10.setMaximumSize(new Dimension(70, 20));
		accId_10.setColumns(10);
		pnlTags.add(accId_10, "hidemode 3,cell 2 10,growx");
		
		first_10 = new JTextField();
		first_10.setHorizontalAlignment(SwingConstants.CENTER);
		first_10.setEditable(false);
		first_10.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_10.setPreferredSize(new Dimension(60, 20));
		first_10.setMinimumSize(new Dimension(60, 20));
		first_10.setMaximumSize(new Dimension(60, 20));
		first_10.setColumns(10);
		pnlTags.add(first_10, "hidemode 3,cell 4 10,growx");

		tagId_11 = new JTextField();
		tagId_11.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_11.setEditable(false);
		tagId_11.setPreferredSize(new Dimension(162, 20));
		tagId_11.setMinimumSize(new Dimension(162, 20));
		tagId_11.setMaximumSize(new Dimension(162, 20));
		tagId_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_11.setColumns(10);
		pnlTags.add(tagId_11, "hidemode 3,cell 6 11,growx");
		
		rssi_11 = new JTextField();
		rssi_11.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_11.setEditable(false);
		rssi_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_11.setPreferredSize(new Dimension(35, 20));
		rssi_11.setMinimumSize(new Dimension(35, 20));
		rssi_11.setMaximumSize(new Dimension(35, 20));
		rssi_11.setColumns(10);
		pnlTags.add(rssi_11, "hidemode 3,cell 3 11,growx");
		
		readId_11 = new JTextField();
		readId_11.setHorizontalAlignment(SwingConstants.CENTER);
		readId_11.setEditable(false);
		readId_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_11.setPreferredSize(new Dimension(65, 20));
		readId_11.setMinimumSize(new Dimension(65, 20));
		readId_11.setMaximumSize(new Dimension(65, 20));
		readId_11.setColumns(10);
		pnlTags.add(readId_11, "hidemode 3,cell 0 11,growx");
		
		antId_11 = new JTextField();
		antId_11.setHorizontalAlignment(SwingConstants.CENTER);
		antId_11.setEditable(false);
		antId_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_11.setPreferredSize(new Dimension(70, 20));
		antId_11.setMinimumSize(new Dimension(70, 20));
		antId_11.setMaximumSize(new Dimension(70, 20));
		antId_11.setColumns(10);
		pnlTags.add(antId_11, "hidemode 3,cell 1 11,growx");
		
		count_11 = new JTextField();
		count_11.setHorizontalAlignment(SwingConstants.CENTER);
		count_11.setEditable(false);
		count_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_11.setPreferredSize(new Dimension(70, 20));
		count_11.setMinimumSize(new Dimension(70, 20));
		count_11.setMaximumSize(new Dimension(70, 20));
		count_11.setColumns(10);
		pnlTags.add(count_11, "hidemode 3,cell 5 11,growx");
		
		accId_11 = new JTextField();
		accId_11.setHorizontalAlignment(SwingConstants.CENTER);
		accId_11.setEditable(false);
		accId_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_11.setPreferredSize(new Dimension(70, 20));
		accId_11.setMinimumSize(new Dimension(70, 20));
		accId_11.setMaximumSize(new Dimension(70, 20));
		accId_11.setColumns(10);
		pnlTags.add(accId_11, "hidemode 3,cell 2 11,growx");
		
		first_11 = new JTextField();
		first_11.setHorizontalAlignment(SwingConstants.CENTER);
		first_11.setEditable(false);
		first_11.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_11.setPreferredSize(new Dimension(60, 20));
		first_11.setMinimumSize(new Dimension(60, 20));
		first_11.setMaximumSize(new Dimension(60, 20));
		first_11.setColumns(10);
		pnlTags.add(first_11, "hidemode 3,cell 4 11,growx");

		tagId_12 = new JTextField();
		tagId_12.setHorizontalAlignment(SwingConstants.CENTER);
		tagId_12.setEditable(false);
		tagId_12.setPreferredSize(new Dimension(162, 20));
		tagId_12.setMinimumSize(new Dimension(162, 20));
		tagId_12.setMaximumSize(new Dimension(162, 20));
		tagId_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		tagId_12.setColumns(10);
		pnlTags.add(tagId_12, "hidemode 3,cell 6 12,growx");
		
		rssi_12 = new JTextField();
		rssi_12.setHorizontalAlignment(SwingConstants.CENTER);
		rssi_12.setEditable(false);
		rssi_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		rssi_12.setPreferredSize(new Dimension(35, 20));
		rssi_12.setMinimumSize(new Dimension(35, 20));
		rssi_12.setMaximumSize(new Dimension(35, 20));
		rssi_12.setColumns(10);
		pnlTags.add(rssi_12, "hidemode 3,cell 3 12,growx");
		
		readId_12 = new JTextField();
		readId_12.setHorizontalAlignment(SwingConstants.CENTER);
		readId_12.setEditable(false);
		readId_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		readId_12.setPreferredSize(new Dimension(65, 20));
		readId_12.setMinimumSize(new Dimension(65, 20));
		readId_12.setMaximumSize(new Dimension(65, 20));
		readId_12.setColumns(10);
		pnlTags.add(readId_12, "hidemode 3,cell 0 12,growx");
		
		antId_12 = new JTextField();
		antId_12.setHorizontalAlignment(SwingConstants.CENTER);
		antId_12.setEditable(false);
		antId_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		antId_12.setPreferredSize(new Dimension(70, 20));
		antId_12.setMinimumSize(new Dimension(70, 20));
		antId_12.setMaximumSize(new Dimension(70, 20));
		antId_12.setColumns(10);
		pnlTags.add(antId_12, "hidemode 3,cell 1 12,growx");
		
		count_12 = new JTextField();
		count_12.setHorizontalAlignment(SwingConstants.CENTER);
		count_12.setEditable(false);
		count_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		count_12.setPreferredSize(new Dimension(70, 20));
		count_12.setMinimumSize(new Dimension(70, 20));
		count_12.setMaximumSize(new Dimension(70, 20));
		count_12.setColumns(10);
		pnlTags.add(count_12, "hidemode 3,cell 5 12,growx");
		
		accId_12 = new JTextField();
		accId_12.setHorizontalAlignment(SwingConstants.CENTER);
		accId_12.setEditable(false);
		accId_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		accId_12.setPreferredSize(new Dimension(70, 20));
		accId_12.setMinimumSize(new Dimension(70, 20));
		accId_12.setMaximumSize(new Dimension(70, 20));
		accId_12.setColumns(10);
		pnlTags.add(accId_12, "hidemode 3,cell 2 12,growx");
		
		first_12 = new JTextField();
		first_12.setHorizontalAlignment(SwingConstants.CENTER);
		first_12.setEditable(false);
		first_12.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		first_12.setPreferredSize(new Dimension(60, 20));
		first_12.setMinimumSize(new Dimension(60, 20));
		first_12.setMaximumSize(new Dimension(60, 20));
		first_12.setColumns(10);
		pnlTags.add(first_12, "hidemode 3,cell 4 12,growx");
		
		// Holds the Start, Stop and Clear buttons and the running/stopped indicator in one flowing
		// cell.
		pnlRight = new JPanel();
		pnlRight.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		contentPane.add(pnlRight, "flowx,cell 0 2,grow");
		pnlRight.setLayout(new MigLayout("", "[261.00]", "[]"));
		
		// Start stays hidden until license activation succeeds near the end of the constructor.
		btnStart = new JButton("");
		btnStart.setVisible(false);
		// Pressing swaps in a highlighted icon and clears the status bar; releasing restores the
		// normal icon. The action listener, which does the actual start, fires only when a click
		// completes over the button.
		btnStart.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent arg0) {
				btnStart.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_green.png")));
				StatusBar.clear();
			}
			public void mouseReleased(MouseEvent e) {
				btnStart.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/go.png")));
			}
		});
		btnStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				start();
			}
		});
		btnStart.setContentAreaFilled(false);
		btnStart.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/go.png")));
		pnlRight.add(btnStart, "flowx,cell 0 0,alignx right");
		btnStart.setToolTipText("<html>\r\nStart running.\r\n</html>");
		btnStart.setPreferredSize(new Dimension(50, 50));
		btnStart.setMinimumSize(new Dimension(50, 50));
		btnStart.setMaximumSize(new Dimension(50, 50));
		btnStart.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		
		// Stop stays visible at all times. When nothing is running, stop() only updates the
		// indicator.
		btnStop = new JButton("");
		btnStop.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent arg0) {
				btnStop.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_red.png")));
				StatusBar.clear();
			}
			
			public void mouseReleased(MouseEvent e) {
				btnStop.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/stop.png")));
			}
		});
		btnStop.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				stop();
			}
		});
		btnStop.setContentAreaFilled(false);
		btnStop.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/stop.png")));
		pnlRight.add(btnStop, "cell 0 0");
		btnStop.setToolTipText("<html>\r\nStop running.\r\n</html>");
		btnStop.setPreferredSize(new Dimension(50, 50));
		btnStop.setMinimumSize(new Dimension(50, 50));
		btnStop.setMaximumSize(new Dimension(50, 50));
		btnStop.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		
		// Clear blanks the tag rows and counters, repaints the LEDs yellow and refreshes the
		// clock. Running threads are left alone.
		btnClear = new JButton("");
		btnClear.addMouseListener(new MouseAdapter() {
			public void mousePressed(MouseEvent arg0) {
				btnClear.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/circle_yellow.png")));
				StatusBar.clear();
			}
			public void mouseReleased(MouseEvent e) {
				btnClear.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/clear.png")));
			}
		});
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				clear();
			}
		});
		btnClear.setIcon(new ImageIcon(RfidScanner.class.getResource("/com/bravanix/rfidScanner/clear.png")));
		btnClear.setToolTipText("<html>\r\nClear all fields.  Update date/time.\r\n</html>");
		btnClear.setPreferredSize(new Dimension(50, 50));
		btnClear.setMinimumSize(new Dimension(50, 50));
		btnClear.setMaximumSize(new Dimension(50, 50));
		btnClear.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		btnClear.setContentAreaFilled(false);
		pnlRight.add(btnClear, "cell 0 0");
		
		// Shows Running or Stopped. start() and stop() set its text and background on every call.
		txtStop = new JTextField();
		txtStop.setBorder(new MatteBorder(1, 1, 1, 1, new Color(0, 0, 0)));
		txtStop.setToolTipText("<html>\r\nOperational status.  Running or stopped.\r\n</html>");
		txtStop.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		txtStop.setEditable(false);
		txtStop.setHorizontalAlignment(SwingConstants.CENTER);
		txtStop.setPreferredSize(new Dimension(65, 25));
		txtStop.setMinimumSize(new Dimension(65, 25));
		txtStop.setMaximumSize(new Dimension(65, 25));
		
		txtStop.setColumns(10);
		pnlRight.add(txtStop, "cell 0 0,aligny center");

		// Marks nothing as running before the calls below. As a result, stop() only paints the
		// label instead of touching the still-null reader and equipment arrays, and a later
		// start() proceeds.
		stop = true;
		// The window shows the error in the status bar for 2 s before the process exits with -1.
		if (!getProperties()) {
			setVisible(true);
			new javax.swing.Timer(2000, e -> System.exit(-1)).start();
			// Returning here leaves no reader or equipment threads started and never launches
			// RefreshDisplay.
			return;
		}
		// getFieldArray must run first because the hiding and clearing steps below index its
		// arrays.
		getFieldArray();
		setTagsInvisible();
		setReadersInvisible();
		setEquipFields();
		// clear() blanks the fields and paints the configured LEDs yellow. stop() then only shows
		// Stopped, because the flag is already true.
		clear();
		stop();

		// Load an existing license, if any
		
		LicenseFile licenseFile = new LicenseFile(new File("license.txt"));
		License key = null;
		WindowsSystemInfo sys = new WindowsSystemInfo();
		try {
			// Any failure while loading is swallowed. key stays null, which is handled the same as
			// a missing license file.
			key = licenseFile.load();
		} catch (Exception e1) {

		}

		// New installation? --> Create license key and save
		
		if (key == null) {
			// A new license is built from this machine's system information, marked unauthorized
			// and stored in license.txt. The constructor then returns with Start hidden and no
			// refresh thread running.
			sys.setSystemId();
			key = new License(sys);
			key.setIsProduction(false);
			key.setApplicationVersion("1.0.11");
			key.setIsAuthorized(false);
			licenseFile.store(key);
			StatusBar.set(1, 
					"A license was created and needs authorization");
			return;
		}

		// Use product activator for license verification
		ProductActivator pa = new ProductActivator();
		pa.setApplicationVersion(new ApplicationVersion("1.0.11"));
		
		try {
			// If activation throws, its message goes to the status bar and the constructor returns
			// before Start is shown or anything runs.
			pa.activate();
		} catch (Exception e1) {
			StatusBar.set(1, e1.getMessage());
			return;
		}
		// Reached only after activate() returns normally.
		btnStart.setVisible(true);

		// startup comes from scanner.starup, lower-cased, with go as the default. Any other value
		// leaves the scanner stopped until Start is clicked. The RefreshDisplay thread is started
		// after this choice and loops until the process ends.
		if (startup.equals("go")) {
			start();
		}
		else
			stop();
		(new Thread(new RefreshDisplay())).start();
	}
	
	/**
	 * Loads scalar settings with their defaults, then the parallel reader and equipment lists,
	 * checking each list's length against its address list. Any mismatch posts a warning to the
	 * status bar and returns false, which makes the constructor exit. The antenna-to-equipment map
	 * is read only when exactly two equipments are configured.
	 */
	private boolean getProperties() {
		
		// Defaults when keys are absent: 1000 ms refresh, -50 RSSI threshold, 5000 ms tag timeout,
		// 3 tries, startup go, account check 0.
		pollInterval = data.getInt("scanner.pollInterval", 1000);
		rssiThreshold = data.getInt("scanner.rssiThreshold", -50);
		timeout = data.getInt("scanner.timeout", 5000);
		ntries = data.getInt("scanner.ntries", 3);
		startup = data.getString("scanner.starup", "go").toLowerCase();
		accountCheck = data.getInt("scanner.accountCheck", 0);

		// Apache Commons Configuration converts each reader.ip value to an InetAddress, and a
		// missing key yields an empty list. At least one reader is required.
		readerIp = data.getList(InetAddress.class, "reader.ip");
		if (readerIp.size() == 0) {
			StatusBar.set(StatusBar.WARNING, "No reader IP addresses " +
					"in properties");
			return false;
		}
		
		// Every per-reader list must hold exactly one value per address, so index i in each list
		// describes the same reader.
		readerPort = data.getIntegerList("reader.port");
		if (readerPort.size() != readerIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of reader ports");
			return false;
		}
		
		readerAnt = data.getIntegerList("reader.antenna");
		if (readerAnt.size() != readerIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of reader antennas");
			return false;
		}
		
		readerTimeout = data.getIntegerList("reader.timeout");
		if (readerTimeout.size() != readerIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of reader timeouts");
			return false;
		}
		
		readerPollInterval = data.getIntegerList("reader.pollInterval");
		if (readerPollInterval.size() != readerIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of reader poll intervals");
			return false;
		}
		
		// Antenna counts outside 1 to 4 are rejected because the widget grid and the refresh slots
		// provide four antenna columns per reader.
		for (int i = 0; i < readerAnt.size(); i++) {
			if (readerAnt.get(i) < 1 || readerAnt.get(i) > 4) {
				StatusBar.set(StatusBar.WARNING, 
						"Reader antenna count must be in range 1 to 4");
				return false;
			}
		}
		
		// At least one equipment address is required; the lists below must match its length.
		equipIp = data.getList(InetAddress.class, "equip.ip");
		if (equipIp.size() == 0) {
			StatusBar.set(StatusBar.WARNING, "No equipment IP addresses " +
					"in properties");
			return false;
		}
		
		equipPort = data.getIntegerList("equip.port");
		if (equipPort.size() != equipIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of equipment ports");
			return false;
		}
		
		// Names are free text, shown in the equipment headings by setEquipFields.
		equipName = data.getList(String.class, "equip.name");
		if (equipName.size() != equipIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of equipment names");
			return false;
		}
		
		equipTimeout = data.getIntegerList("equip.timeout");
		if (equipTimeout.size() != equipIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of equipment timeouts");
			return false;
		}
		
		equipPollInterval = data.getIntegerList("equip.pollInterval");
		if (equipPollInterval.size() != equipIp.size()) {
			StatusBar.set(StatusBar.WARNING, 
					"Inconsistent number of equipment poll intervals");
			return false;
		}
		
		// Each mapping entry is an (equipment, reader, antenna) triple
		mapAntEquips = new int[3][4];
		// With one equipment, the zero-filled map sends every antenna to equipment index 0, and
		// equip.antenna is not read.
		if (equipCount() == 2) {
			List<Integer> listAntEquip = data.getIntegerList("equip.antenna");
			// The number of whole triples must equal tagCount. For example, readers with 4 and 2
			// antennas need 6 triples, which is 18 integers.
			if (listAntEquip.size()/3 != tagCount()) {
				StatusBar.set(StatusBar.WARNING, 
						"Inconsistent number of equipment antenna mappings");
				return false;
			}
			// The iterator walks the flat list three values at a time, in equipment, reader,
			// antenna order.
			Iterator<Integer> iter = listAntEquip.iterator();
			for (int k = 0; k < listAntEquip.size()/3; k++) {
				// Values are 1-based in the file and stored 0-based. The triple 2, 1, 3 sets
				// mapAntEquips[0][2] = 1, routing reader 1 antenna 3 to equipment 2. Antennas that
				// no triple names keep equipment index 0.
				int equIndex = iter.next() - 1;
				int rdrIndex = iter.next() - 1;
				int antIndex = iter.next() - 1;
				mapAntEquips[rdrIndex][antIndex] = equIndex;
			}
			return true;
		} else
			return true;
		
	}
	
	/**
	 * Total configured antennas, which is also the number of tag rows shown. readerAnt [4, 2]
	 * gives 6.
	 */
	private static int tagCount() {
		int n = 0;
		for (int i = 0; i < readerAnt.size(); i++)
			n += readerAnt.get(i);
		return n;
	}
	
	/**
	 * Number of configured readers, equal to the length of every per-reader list after validation.
	 */
	private static int readerCount() {
		return readerIp.size();
	}
	
	/**
	 * Number of configured equipments. setEquipFields, clear and getProperties compare it with 2.
	 */
	private static int equipCount() {
		return equipIp.size();
	}
	
	/**
	 * Counts readers that have an antenna in zero-based column ant, meaning readers with more than
	 * ant antennas. With readerAnt [4, 2], antCount(1) is 2 and antCount(2) is 1. A result of 0
	 * hides that column's heading.
	 */
	private static int antCount(int ant) {
		int n = 0;
		for (int i = 0; i < readerAnt.size(); i++)
			if (readerAnt.get(i) > ant)
				n++;
		return n;
	}
	
	/**
	 * Gathers the named widgets into arrays so later code can address tag rows by index and
	 * antenna cells by [reader][antenna]. The order here must match the layout rows and cells set
	 * in the constructor.
	 */
	private void getFieldArray() {
		tagIds = new JTextField[] {tagId_1, tagId_2, tagId_3, tagId_4,
				tagId_5, tagId_6, tagId_7, tagId_8, tagId_9, tagId_10, 
				tagId_11, tagId_12};
		rssis = new JTextField[] {rssi_1, rssi_2, rssi_3, rssi_4,
				rssi_5, rssi_6, rssi_7, rssi_8, rssi_9, rssi_10, 
				rssi_11, rssi_12};
		readIds = new JTextField[] {readId_1, readId_2, readId_3, readId_4,
				readId_5, readId_6, readId_7, readId_8, readId_9, 
				readId_10, readId_11, readId_12};
		antIds = new JTextField[] {antId_1, antId_2, antId_3, antId_4,
				antId_5, antId_6, antId_7, antId_8, antId_9, 
				antId_10, antId_11, antId_12};
		counts = new JTextField[] {count_1, count_2, count_3, count_4,
				count_5, count_6, count_7, count_8, count_9, 
				count_10, count_11, count_12};
		accIds = new JTextField[] {accId_1, accId_2, accId_3, accId_4,
				accId_5, accId_6, accId_7, accId_8, accId_9, 
				accId_10, accId_11, accId_12};
		firsts = new JTextField[] {first_1, first_2, first_3, first_4,
				first_5, first_6, first_7, first_8, first_9, 
				first_10, first_11, first_12};
		
		// Row r of antCounts and antStatus is reader r + 1, and column a is antenna a + 1.
		antCounts = new JTextField[][] {
				{txtCount_1_1, txtCount_1_2, txtCount_1_3,
						txtCount_1_4},
				{txtCount_2_1, txtCount_2_2, txtCount_2_3,
						txtCount_2_4},
				{txtCount_3_1, txtCount_3_2, txtCount_3_3,
						txtCount_3_4}
		};
		
		antStatus = new JLabel[][] {
				{lblStatus_1_1, lblStatus_1_2, lblStatus_1_3, 
						lblStatus_1_4},
				{lblStatus_2_1, lblStatus_2_2, lblStatus_2_3, 
						lblStatus_2_4},
				{lblStatus_3_1, lblStatus_3_2, lblStatus_3_3, 
						lblStatus_3_4}
		};
		
		// Indexed by equipment index, the same value stored in mapAntEquips.
		equCounts = new JTextField[] {equCount_1, equCount_2};
		equStatus = new JLabel[] {equStatus_1, equStatus_2};
		
		lblReaders = new JLabel[] {lblReader_1, lblReader_2, lblReader_3};
		
		// Indexed by zero-based antenna column, matching antCount's argument.
		lblAnts = new JLabel[] {lblAntenna_1, lblAntenna_2, lblAntenna_3, 
				lblAntenna_4};
		
	}
	
	private void setTagsInvisible() {
		int n = tagCount();
		// Hides unused tag rows from the bottom up. With tagCount 6 the loop runs 6 times and
		// hides indices 11 down to 6, leaving rows 0 to 5 visible.
		for (int i = 0; i < 12 - n; i++) {
			int j = 11 - i;
			tagIds[j].setVisible(false);
			rssis[j].setVisible(false);
			readIds[j].setVisible(false);
			antIds[j].setVisible(false);
			counts[j].setVisible(false);
			accIds[j].setVisible(false);
			firsts[j].setVisible(false);
		}
	}
	
	/**
	 * Hides whole reader rows beyond readerCount, then the trailing antenna cells of each
	 * configured reader, then antenna headings that no reader uses.
	 */
	private void setReadersInvisible() {
		// With two readers the loop runs once and hides index 2, the third reader row.
		for (int i = 0; i < 3 - readerCount(); i++) {
			int k = 2 - i;
			lblReaders[k].setVisible(false);
			for (int j = 0; j < 4; j++) {
				antStatus[k][j].setVisible(false);
				antCounts[k][j].setVisible(false);
			}
		}
		
		// A reader with 2 antennas runs this inner loop twice, hiding columns 3 and 2 and keeping
		// 0 and 1.
		for (int i = 0; i < readerCount(); i++)
			for (int j = 0; j < 4 - readerAnt.get(i); j++) {
				int k = 3 - j;
				antStatus[i][k].setVisible(false);
				antCounts[i][k].setVisible(false);
			}
		
		// With readerAnt [2, 2], antCount returns 0 for columns 2 and 3, so the headings Antenna
		// #3 and #4 are hidden.
		for (int i = 0; i < 4; i++) {
			if (antCount(i) == 0) {
				lblAnts[i].setVisible(false);
			}
		}
	}
	
	/**
	 * Writes the configured names into the equipment headings, each prefixed with spaces.
	 */
	private void setEquipFields() {
		lblEqu_1.setText(new StringBuilder("         ").append(equipName.
				get(0)).toString());
		// Unless exactly two equipment addresses are configured, the second column's heading, LED
		// and count are hidden.
		if (equipIp.size() == 2) {
			lblEqu_2.setText(new StringBuilder("         ").append(equipName.
					get(1)).toString());
		}
		else {
			lblEqu_2.setVisible(false);
			equStatus_2.setVisible(false);
			equCount_2.setVisible(false);
		}
	}
	
	/**
	 * The label is set before the guard, so clicking Start while running only repaints it.
	 * Otherwise the display is cleared and fresh outputs and readers replace any from a previous
	 * run.
	 */
	private void start() {
		txtStop.setBackground(new Color(13434828));
		txtStop.setText("Running");
		if (!stop)
			return;
		clear();
		// Equipment outputs are built and started before the readers, so equOuts is complete by
		// the time stop turns false and RefreshDisplay begins queuing entries onto it.
		equOuts = new EquOutput[equipIp.size()];
		equThreads = new Thread[equipIp.size()];
		for (int i = 0; i < equipIp.size(); i++) {
			// Each output receives its host as a textual IP address, its port and its timeout,
			// then its poll interval and the shared try count.
			equOuts[i] = new EquOutput(equipIp.get(i).getHostAddress(),
					equipPort.get(i), equipTimeout.get(i));
			equOuts[i].setPollInterval(equipPollInterval.get(i));
			equOuts[i].setTries(ntries);
			equThreads[i] = new Thread(equOuts[i]);
			equThreads[i].start();
		}
		readers = new RfidInput[readerCount()];
		readerThreads = new Thread[readerCount()];
		for (int i = 0; i < readers.length; i++) {
			// Readers get 1-based ids (i + 1), which match the Reader ID column and the reader
			// numbering in the properties lists.
			readers[i] = new RfidInput(i + 1,
					readerIp.get(i).getHostAddress(),
					readerPort.get(i), 
					readerTimeout.get(i));
			readers[i].setPollInterval(readerPollInterval.get(i));
			readers[i].setAccountCheck(accountCheck);
			readerThreads[i] = new Thread(readers[i]);
			readerThreads[i].start();
		}
		// Cleared last, so RefreshDisplay sees the running state only after both arrays are fully
		// populated and started.
		stop = false;
	}
	
	/**
	 * Sets the label first, then checks the guard. Only when running does it ask each reader and
	 * equipment output to stop. The threads are not joined, and the arrays remain until the next
	 * start() replaces them.
	 */
	private void stop() {
		txtStop.setBackground(new Color(16764108));
		txtStop.setText("Stopped");
		if (stop)
			return;
		for (int i = 0; i < readers.length; i++) {
			readers[i].stop();
		}
		for (int i = 0; i < equOuts.length; i++) {
			equOuts[i].stop();
		}
		// From the next pass onward, RefreshDisplay empties its tag slots and skips the rest of
		// each pass.
		stop = true;
	}
	
	/**
	 * Writes the current day name, date and 12-hour time with AM/PM marker into the clock fields.
	 * It returns the same instant so RefreshDisplay can detect a change of day.
	 */
	private DateTime updateTime() {
		DateTime dt = new DateTime();
		txtDay.setText(DateTimeFormat.forPattern("EEEE").print(dt));
		txtDate.setText(DateTimeFormat.forPattern("MMMM dd, YYYY").print(dt));
		txtTime.setText(DateTimeFormat.forPattern("hh:mm:ss aa").print(dt));
		return dt;
	}
	
	/**
	 * Resets visible widgets only: it blanks every configured tag row and status text, turns
	 * configured antenna and equipment LEDs yellow, and empties their counts. RefreshDisplay's own
	 * tallies and tag slots are not touched here.
	 */
	private void clear() {
		txtStatus.setText(null);
		updateTime();
		// Only rows for configured antennas are cleared; the others stay hidden.
		for (int i = 0; i < tagCount(); i++) {
			tagIds[i].setText(null);
			rssis[i].setText(null);
			readIds[i].setText(null);
			antIds[i].setText(null);
			counts[i].setText(null);
			accIds[i].setText(null);
			firsts[i].setText(null);
		}
		
		//Initialize LEDs to yellow and clear the counts
		for (int i = 0; i < readerCount(); i++) {
			// Only antenna cells the reader actually has are reset, matching what
			// setReadersInvisible left visible.
			for (int j = 0; j < readerAnt.get(i); j++) {
				antStatus[i][j].setIcon(yellowIcon);
				antCounts[i][j].setText(null);
			}
		}
		
		// Equipment 1 is always reset, and equipment 2 only when two equipments exist, mirroring
		// setEquipFields.
		equStatus_1.setIcon(yellowIcon);
		equCount_1.setText(null);
		
		if (equipCount() == 2) {
			equStatus_2.setIcon(yellowIcon);
			equCount_2.setText(null);
		}

	}
	
	/**
	 * Runs on its own thread, one pass every pollInterval milliseconds. Each running pass drains
	 * reader queues into one slot per antenna, drops slots whose tag has gone quiet, rebuilds the
	 * tag table from the occupied slots, and updates the antenna and equipment counts and LEDs.
	 * Any exception ends the process.
	 */
	public class RefreshDisplay implements Runnable {
		
		/**
		 * Current tag per [reader][antenna] slot. null means that antenna has no tag in range.
		 */
		RfidEntry[][] tagArray = new RfidEntry[3][4];
		/**
		 * Counts of new arrivals per antenna and per equipment since the last change of day. Each
		 * is incremented once per arrival, not per reading.
		 */
		int[][] antCountVal = new int[3][4];
		int[] equipCountVal = new int[2];
		
		public void run() {
			// Starts at 0, outside Joda's 1 to 7 range for day of week, so the first running pass
			// always resets the tallies.
			int dayOfWeek = 0;
			try {
				// Only the catch below leaves this loop.
				while (true) {
					Thread.sleep(pollInterval);

					// While stopped, all slots are emptied so a later start() begins with no
					// remembered tags. The tallies and the display are left as they are.
					if (stop) {
						for (int i = 0; i < 3; i++)
							for (int j = 0; j < 4; j++)
								tagArray[i][j] = null;
						continue;
					} else {
						// updateTime also refreshes the clock fields on each running pass.
						int newDay = updateTime().getDayOfWeek();
						// When the day of week differs from the last pass, both tally tables are
						// zeroed, so counts restart each day.
						if (newDay != dayOfWeek) {
							dayOfWeek = newDay;
							Arrays.fill(equipCountVal, 0);
							for (int i = 0; i < 3; i++)
								Arrays.fill(antCountVal[i], 0);
						} 
					}

					// Assign tags from reader queues to antennas and equipment
					
					for (int i = 0; i < readerCount(); i++) {
						// Queues of readers not reporting OK are not drained during this pass.
						if (readers[i].isOk()) {
							RfidEntry entry = null;
							// Calls poll until it yields null, consuming every entry the reader
							// thread has queued since the last pass.
							while ((entry = readers[i].getList().
									poll()) != null) {
								// Antenna ids are 1-based, so the slot index is id - 1; antenna 3
								// uses column 2.
								int j = entry.getAntennaId() - 1;
								// With the default threshold of -50, an entry at -45 is strong and
								// one at -60 is weak.
								boolean rssiLow = entry.getRssi() < 
										rssiThreshold;
								boolean inTable = (tagArray[i][j] != null);
								// A strong reading on an empty slot is an arrival: first-seen is
								// set to this sighting, the entry is stored and queued to the
								// mapped equipment, and both tallies go up by one.
								if (!rssiLow && !inTable) {
									entry.setFirstSeen(entry.getLastSeen());
									tagArray[i][j] = entry;
									equOuts[mapAntEquips[i][j]].getList().
											add(entry);
									antCountVal[i][j]++;
									equipCountVal[mapAntEquips[i][j]]++;
									continue;
								} else if (!rssiLow && inTable) {
									// A strong reading on an occupied slot replaces the stored
									// entry with the newer one but carries over the original
									// first-seen time. Nothing is sent to the equipment, and the
									// tallies stay the same.
									entry.setFirstSeen(tagArray[i][j].
											getFirstSeen());
									tagArray[i][j] = entry;
									continue;
								} else if (rssiLow && inTable) {
									// A weak reading on an occupied slot is a departure: the
									// stored entry is queued to the equipment again and the slot
									// is emptied. A weak reading on an empty slot matches no
									// branch and is discarded.
									equOuts[mapAntEquips[i][j]].getList().
											add(tagArray[i][j]);
			 						tagArray[i][j] = null;
									continue;
								}
							}
						}
					}
					
					// Collect all tags into display table and check for timeouts
					
					for (int i = 0; i < tagCount(); i++) {
						// Every visible row is blanked before refilling, so rows vacated since the
						// last pass do not keep stale text.
						tagIds[i].setText(null);
						rssis[i].setText(null);
						readIds[i].setText(null);
						antIds[i].setText(null);
						accIds[i].setText(null);
						firsts[i].setText(null);
						counts[i].setText(null);
					}
					// k is the next free display row. It advances only when a tag is written, so
					// occupied slots are packed at the top in reader, then antenna, order.
					int k = 0;
					for (int i = 0; i < readerCount(); i++) {
						for (int j = 0; j < readerAnt.get(i); j++) {
							boolean inTable = tagArray[i][j] != null;
							// Example with timeout 5000 and lastSeen 10000: at now 15001 the tag
							// is dropped, while at now 15000 it is kept.
							long t = (new DateTime()).getMillis();
							if (inTable && t > tagArray[i][j].getLastSeen() + 
									timeout) {
								// A timed-out tag is queued to its equipment, as with a weak-RSSI
								// departure. The slot is cleared before the LED is chosen, so the
								// LED shows yellow on this pass.
								equOuts[mapAntEquips[i][j]].getList().
										add(tagArray[i][j]);
								tagArray[i][j] = null;
							}
							
							// The antenna count is rewritten on every pass from the tally,
							// including for readers that are not OK.
							antCounts[i][j].setText(String.
									valueOf(antCountVal[i][j]));
							// A reader that is not OK shows red for every antenna, and its tags
							// are not listed. Its slots keep their entries until timeout.
							if (!readers[i].isOk()) {
								setStatusLED(antStatus[i][j], RED);
								continue;
							} 
							else {
								// Only slots with a nonzero first-seen time are listed and lit
								// green. Any other slot shows yellow.
								if (tagArray[i][j] != null &&
										tagArray[i][j].getFirstSeen() != 0) {
									setStatusLED(antStatus[i][j], GREEN);
									// The row is filled from the slot's entry in the heading
									// columns' order: tag, RSSI, reader, antenna and account.
									tagIds[k].setText(tagArray[i][j].getTagId());
									rssis[k].setText(String.valueOf(tagArray[
											i][j].getRssi()));
									readIds[k].setText(String.valueOf(tagArray[
											i][j].getReaderId()));
									antIds[k].setText(String.valueOf(tagArray[
											i][j].getAntennaId()));
									accIds[k].setText(String.valueOf(tagArray[
											i][j].getAccountId()));
									long firstSeen = tagArray[i][j].
											getFirstSeen();
									if (firstSeen > 0) {
										// First-seen is shown as 24-hour HH:mm:ss in the default
										// time zone.
										DateTime dt = new DateTime(firstSeen);
										firsts[k].setText(DateTimeFormat.
												forPattern("HH:mm:ss").
												print(dt));
									} else
										firsts[k].setText(null);
									// The seen count is written last, and k is advanced here,
									// completing this display row.
									counts[k++].setText(String.valueOf(
											tagArray[i][j].getSeenCount()));
								}
								else
									setStatusLED(antStatus[i][j], YELLOW);
							}
						}
					}
					
					// Display all equipment info

					for (int i = 0; i < readerCount(); i++)
						for (int j = 0; j < readerAnt.get(i); j++) {
							// For each configured antenna, k is reused to hold the antenna's
							// equipment index from the map. That equipment's daily tally is
							// written, and its LED is set red when its output is not OK, green
							// when this antenna holds a listed tag, and yellow otherwise.
							k = mapAntEquips[i][j];
							
							equCounts[k].setText(String.valueOf(equipCountVal[k]));

							if (!equOuts[mapAntEquips[i][j]].isOk())
								setStatusLED(equStatus[k], RED);
							else if (tagArray[i][j] != null && tagArray[i][j].
									getFirstSeen() != 0)
								setStatusLED(equStatus[mapAntEquips[i][j]], GREEN);
							else
								setStatusLED(equStatus[mapAntEquips[i][j]], YELLOW);
						}
						
				}
			} catch (Exception e) {
				// Any exception, including an interrupt during sleep, logs its stack trace and
				// ends the whole process with status -1.
				logger.fatal(ExceptionUtils.getStackTrace(e));
				System.exit(-1);
			}
		}
		
	}
	
	/**
	 * GREEN and YELLOW select their icons, and any other value shows red. The icons come from the
	 * fields loaded in the constructor.
	 */
	public void setStatusLED(JLabel lbl, int status) {
		if (status == GREEN)
			lbl.setIcon(greenIcon);
		else if (status == YELLOW)
			lbl.setIcon(yellowIcon);
		else
			lbl.setIcon(redIcon);
	}

}
