/*
 * Bridges native reader notifications to Java listeners. Each notification type a caller enables
 * through a setter is registered with the native library against its own native event handle, and
 * the handle is kept in a table keyed by that handle. Registering starts two daemon threads.
 * NotificationsMonitorThread waits on the control handles and every registered handle, queues the
 * event type of whichever handle fires, and wakes ReadDataAndFireEventThread. That thread drains
 * the queue in processReceivedEvents and calls each RfidEventsListener with read or status data
 * fetched from the reader. init must run before registering or adding listeners; dispose stops
 * both threads and closes the control handles.
 */
package com.garnera.rfid.api3;

import creme.Noblock;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Events
{
	/**
	 * Starts idle. processReceivedEvents moves it to a lost, exception or reader-initiated state
	 * when a disconnection notification arrives, and dispose returns it to idle.
	 */
	RfidConnectionState m_RfidConnectionState = RfidConnectionState.CONNECTION_IDLE;
	
	/**
	 * Holds RfidEventsListener entries; every read and status notification is passed to each entry
	 * in insertion order, on the worker thread.
	 */
	private Vector             m_eventlisteners;
	
	// events data
	private int m_hCancelAndReWaitEvent;
	/**
	 * Control handles created in init and closed in dispose. The abort handle sits at index 0 of
	 * both threads' wait lists, so signaling it makes whichever thread wakes set m_bAbortThreads
	 * and leave its loop.
	 */
	private int m_hAbortWaitEvent;
	/**
	 * Signaled by the monitor thread after it queues an event type; reset by the worker thread
	 * once it has drained the queue.
	 */
	private int m_hNotifyReadDataAndFireEventThread;
	/**
	 * Signaled by the worker thread as its last step on exit, after the monitor thread has
	 * stopped; stopEventThreads waits on it before it disposes the registered events.
	 */
	private int m_hStopThreadsWaitEvent;

	/**
	 * Set true by startEventThreads and cleared only in the monitor thread's finally block. The
	 * worker loop and the tag loop in notifyReadEvent both end once it is false.
	 */
	private boolean m_bNotificationsMonitorThread_Running;
	/**
	 * Cleared in the worker thread's finally block; startEventThreads creates a new worker only
	 * while this is false.
	 */
	private boolean m_bReadDataAndFireEventThread_Running;

	/**
	 * These flags record what the setters last asked for. Each is written after the register or
	 * unregister call, whatever the native result was.
	 */
	private boolean m_bNotifyHandheldEvent;
	private boolean m_bNotifyGPIEvent;
	private boolean m_bNotifyBufferFullWarningEvent;
	private boolean m_bNotifyBufferFullEvent;
	private boolean m_bNotifyAntennaEvent;
	private boolean m_bNotifyInventoryStartEvent;
	private boolean m_bNotifyInventoryStopEvent;
	private boolean m_bNotifyAccessStartEvent;
	private boolean m_bNotifyAccessStopEvent;
	private boolean m_bNotifyReaderDisconnectEvent;
	private boolean m_bNotifyReaderExceptionEvent;
	private boolean m_bNotifyEASAlarmEvent;
	/**
	 * When true (the init default), a read notification pulls tags one at a time from the reader;
	 * when false, listeners get the read event with no tag data.
	 */
	private boolean m_bAttachTagDataWithReadEvent;
	private boolean m_bNotifyTagReadEvent;
	private boolean m_bNotifyThermalAlarmEvent;
	/**
	 * Count of entries added to m_RegisteredEvents. When unRegisterForNotification brings it to 0,
	 * both threads are stopped.
	 */
	private int m_nEventHandlersAdded;

	NotificationsMonitorThread m_NotificationsMonitorThread;			
	ReadDataAndFireEventThread m_ReadDataAndFireEventThread;



	// events related vars
	NativeLibParams m_nativeLibParams;
	/**
	 * Passed through to each GetReadTag call in notifyReadEvent.
	 */
	boolean m_IsUTCClockSupported;
	TAG_DATA m_tagDataStruct;
	/**
	 * The same instance is passed for every read notification, with setReadEventData called before
	 * each round of listener calls; m_rfidStatusEvents is reused the same way for status
	 * notifications.
	 */
	RfidReadEvents m_rfidReadEvents;
	RfidStatusEvents m_rfidStatusEvents;
	/**
	 * Filled by the monitor thread and drained in processReceivedEvents on the worker thread.
	 */
	private Queue m_ReceivedEvents; // will contain RFID_EVENT_TYPE entries
	/**
	 * Keyed by the boxed native event handle, so the monitor thread can map a signaled handle
	 * straight back to its EventInfo; lookups by event type have to scan all entries.
	 */
	private Hashtable m_RegisteredEvents; // will contain EventInfo entries
	/**
	 * Set true by whichever thread sees the abort handle. The worker thread clears it in its
	 * finally block, so threads started later do not exit at once.
	 */
	private boolean m_bAbortThreads;
	/**
	 * Chosen once in init from the java.vm.vendor property. It decides whether the native waits
	 * are wrapped in Noblock calls and whether the tag loop pauses.
	 */
	private boolean m_isRunsOnNSIJvm;
	/**
	 * Must be set through setReaderHandle before registering, because registration, deregistration
	 * and every data fetch pass this value to the native library.
	 */
	int m_hReaderHandle;
	String m_sHostName;

	
	// Events Helper class
	Events()
	{
		
	}
	
	/**
	 * Resets all thread flags, creates the table, queue and listener list, and creates four native
	 * control events. Any of those being null or 0 would break registration and the threads, so
	 * this must run first.
	 */
	void init(NativeLibParams nativeLibParams)
	{
		m_nativeLibParams = nativeLibParams;
		m_bReadDataAndFireEventThread_Running = false;
		m_bNotificationsMonitorThread_Running =false;
		m_bAbortThreads = false;

		m_RegisteredEvents = new Hashtable();
		m_ReceivedEvents = new Queue();

		m_hCancelAndReWaitEvent = 0;
		m_hAbortWaitEvent = 0;
		m_hStopThreadsWaitEvent = 0;
		m_hNotifyReadDataAndFireEventThread = 0;
		m_nEventHandlersAdded = 0;

		m_hAbortWaitEvent = API3Natives.rfidUtils_CreateEvent(0, 1, 0, 0);
		m_hCancelAndReWaitEvent = API3Natives.rfidUtils_CreateEvent(0, 1, 0, 0);
		m_hStopThreadsWaitEvent = API3Natives.rfidUtils_CreateEvent(0, 1, 0, 0);
		m_hNotifyReadDataAndFireEventThread = API3Natives.rfidUtils_CreateEvent(0, 1, 0, 0);

		//set notify reads to be false by default
		m_bNotifyGPIEvent = false;
		m_bNotifyBufferFullWarningEvent = false;
		m_bNotifyAntennaEvent = false;
		m_bNotifyInventoryStartEvent = false;
		m_bNotifyInventoryStopEvent = false;
		m_bNotifyAccessStartEvent = false;
		m_bNotifyAccessStopEvent = false;
		m_bNotifyReaderDisconnectEvent = false;
		m_bNotifyHandheldEvent = false;
		m_bNotifyReaderExceptionEvent = false;
		m_bNotifyBufferFullEvent = false;
		m_bNotifyEASAlarmEvent = false;

		// Tag data is attached by default; every other notification starts disabled.
		m_bAttachTagDataWithReadEvent = true;
		m_bNotifyThermalAlarmEvent = false;

		m_rfidReadEvents = new RfidReadEvents(this);
		m_rfidStatusEvents = new RfidStatusEvents(this);
		m_eventlisteners = new Vector();
		
		// Exact, case-sensitive comparison of the vendor string; any other VM takes the direct
		// native-call paths.
		if(System.getProperty("java.vm.vendor").compareTo("NSIcom")==0)
			m_isRunsOnNSIJvm = true;
		else m_isRunsOnNSIJvm = false;
		
	}
	
	/**
	 * Stops the threads first, since both of them wait on the control handles that are closed
	 * below. Checking each handle for 0 and then zeroing it means a second dispose closes nothing
	 * again.
	 */
	void dispose()
	{
		stopEventThreads();
		
		if(m_hAbortWaitEvent != 0)
		{
			API3Natives.rfidUtils_CloseHandle(m_hAbortWaitEvent);
			m_hAbortWaitEvent = 0;
		}
		
		if(m_hCancelAndReWaitEvent != 0)
		{
			API3Natives.rfidUtils_CloseHandle(m_hCancelAndReWaitEvent);
			m_hCancelAndReWaitEvent = 0;
		}
		
		if(m_hStopThreadsWaitEvent != 0)
		{
			API3Natives.rfidUtils_CloseHandle(m_hStopThreadsWaitEvent);
			m_hStopThreadsWaitEvent = 0;
		}
		
		if(m_hNotifyReadDataAndFireEventThread != 0)
		{
			API3Natives.rfidUtils_CloseHandle(m_hNotifyReadDataAndFireEventThread);
			m_hNotifyReadDataAndFireEventThread = 0;
		}
		
		m_RfidConnectionState = RfidConnectionState.CONNECTION_IDLE;
	}

	/// <summary>
	/// Gets whether the buffer full notification is set
	/// </summary>
	public boolean isBufferFullEventSet()
	{
		return m_bNotifyBufferFullEvent;
	}
	/// <summary>
	/// Sets whether the buffer full notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setBufferFullEvent(boolean value)
	{
		// Each setter follows this shape. Enabling a type that is already registered adds nothing.
		// Disabling a type that was never registered only reaches the thread-stop check in
		// unRegisterForNotification.
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.BUFFER_FULL_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.BUFFER_FULL_EVENT);

		m_bNotifyBufferFullEvent = value; 
	}

	/// <summary>
	/// Gets whether the TagRead notification is set
	/// </summary>
	public boolean isTagReadEventSet()
	{
		return m_bNotifyTagReadEvent;
	}
	/// <summary>
	/// Sets whether the TagRead notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setTagReadEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.TAG_READ_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.TAG_READ_EVENT);

		m_bNotifyTagReadEvent = value; 
	}

	/// <summary>
	/// Gets whether the EAS alarm notification is set
	/// </summary>
	public boolean isEASAlarmEventSet()
	{
		return m_bNotifyEASAlarmEvent;
	}
	/// <summary>
	/// Sets whether the EAS alarm notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setEASAlarmEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT);

		m_bNotifyEASAlarmEvent = value; 
	}

	/// <summary>
	/// Gets whether the hand held trigger notification is set
	/// </summary>
	public boolean isHandheldEventSet()
	{
		return m_bNotifyHandheldEvent;
	}
	/// <summary>
	/// Sets whether the hand held trigger notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setHandheldEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);

		m_bNotifyHandheldEvent = value; 
	}

	/// <summary>
	/// Gets whether the Reader exception notification is set
	/// </summary>
	public boolean isReaderExceptionEventSet()
	{
		return m_bNotifyReaderExceptionEvent;
	}
	/// <summary>
	/// Sets whether the Reader exception notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setReaderExceptionEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.READER_EXCEPTION_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.READER_EXCEPTION_EVENT);

		m_bNotifyReaderExceptionEvent = value; 
	}

	/// <summary>
	/// Gets the connection state
	/// </summary>
	public RfidConnectionState getRfidConnectionState()
	{
		return m_RfidConnectionState;
	}
	/// <summary>
	/// Sets the connection state.
	/// </summary>
	/// <param name="state">The new value.</param>
	public void setRfidConnectionState(RfidConnectionState state)
	{
		m_RfidConnectionState = state;
	}

	/// <summary>
	/// Gets whether the Access start notification is set
	/// </summary>
	public boolean isAccessStartEventSet()
	{
		return m_bNotifyAccessStartEvent;
	}
	/// <summary>
	/// Sets whether the Access start notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setAccessStartEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.ACCESS_START_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.ACCESS_START_EVENT);

		m_bNotifyAccessStartEvent = value; 
	}

	/// <summary>
	/// Gets whether the Access Stop notification is set
	/// </summary>
	public boolean isAccessStopEventSet()
	{
		return m_bNotifyAccessStopEvent;
	}
	/// <summary>
	/// Sets whether the Access Stop notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setAccessStopEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.ACCESS_STOP_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.ACCESS_STOP_EVENT);

		m_bNotifyAccessStopEvent = value; 
	}

	/// <summary>
	/// Gets whether antenna notification is set
	/// </summary>
	public boolean isAntennaEventSet()
	{
		return m_bNotifyAntennaEvent;
	}
	/// <summary>
	/// Sets whether antenna notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setAntennaEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.ANTENNA_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.ANTENNA_EVENT);

		m_bNotifyAntennaEvent = value; 
	}

	/// <summary>
	/// Gets whether Buffer full warning notification is set
	/// </summary>
	public boolean isBufferFullWarningEventSet()
	{
		return m_bNotifyBufferFullWarningEvent;
	}
	/// <summary>
	/// Sets whether Buffer full warning notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setBufferFullWarningEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);

		m_bNotifyBufferFullWarningEvent = value; 
	}

	/// <summary>
	/// Gets whether GPI notification is set
	/// </summary>
	public boolean isGPIEventSet()
	{
		return m_bNotifyGPIEvent;
	}
	/// <summary>
	/// Sets whether GPI notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setGPIEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.GPI_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.GPI_EVENT);

		m_bNotifyGPIEvent = value; 
	}

	/// <summary>
	/// Gets whether Inventory Start notification is set
	/// </summary>
	public boolean isInventoryStartEventSet()
	{
		return m_bNotifyInventoryStartEvent;
	}
	/// <summary>
	/// Sets whether Inventory Start notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setInventoryStartEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.INVENTORY_START_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.INVENTORY_START_EVENT);

		m_bNotifyInventoryStartEvent = value;
	}

	/// <summary>
	/// Gets whether Inventory Stop notification is set
	/// </summary>
	public boolean isInventoryStopEventSet()
	{
		return m_bNotifyInventoryStopEvent;
	}
	/// <summary>
	/// Sets whether Inventory Stop notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setInventoryStopEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.INVENTORY_STOP_EVENT);

		m_bNotifyInventoryStopEvent = value;
	}

	/// <summary>
	/// Gets whether Temperature Alarm notification is set
	/// </summary>
	public boolean isTemperatureAlarmEventSet()
	{
		return m_bNotifyThermalAlarmEvent;
	}
	/// <summary>
	/// Sets whether Temperature Alarm notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setTemperatureAlarmEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);

		m_bNotifyThermalAlarmEvent = value;
	}

	/// <summary>
	/// Gets whether the reader disconnect notification is set
	/// </summary>
	public boolean isReaderDisconnectEventSet()
	{
		return m_bNotifyReaderDisconnectEvent;
	}
	/// <summary>
	/// Sets whether the reader disconnect notification state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setReaderDisconnectEvent(boolean value)
	{
		if(true == value)
			registerForNotification(RFID_EVENT_TYPE.DISCONNECTION_EVENT);
		else
			unRegisterForNotification(RFID_EVENT_TYPE.DISCONNECTION_EVENT);

		m_bNotifyReaderDisconnectEvent = value;
	}

	/// <summary>
	/// Gets whether attach tag data to read events is set
	/// </summary>
	public boolean isAttachTagDataWithReadEventSet()
	{
		return m_bAttachTagDataWithReadEvent;
	}
	/// <summary>
	/// Sets whether attach tag data to read events state.
	/// </summary>
	/// <param name="value">The new value.</param>
	public void setAttachTagDataWithReadEvent(boolean value)
	{
		// Only changes how later read notifications are handled; no native registration or
		// deregistration happens.
		m_bAttachTagDataWithReadEvent = value;
	}

	/// <summary>
	/// Gets the reader handle
	/// </summary>
	public int getReaderHandle()
	{
		return m_hReaderHandle;
	}
	/// <summary>
	/// Sets the reader handle
	/// </summary>
	/// <param name="readerHandle">The new value.</param>
	public void setReaderHandle(int readerHandle)
	{
		m_hReaderHandle = readerHandle;
	}
	/// <summary>
	/// Gets the host name
	/// </summary>
	public String getHostName()
	{
		return m_sHostName;
	}
	
	/**
	 * Creates a fresh native event, asks the library to signal it for eventType, and records it
	 * only on success; on failure the new handle is closed. startEventThreads runs in both cases
	 * whenever the type was not already present, and it also wakes a running monitor thread so the
	 * new handle joins its wait. Returns true on every path; the native result is not passed back.
	 */
	boolean registerForNotification(RFID_EVENT_TYPE eventType)
	{
		int lresult;

		// Scans the table by type, so a second enable of the same type creates no second handle.
		if(false == isEventRegistered(eventType))
		{
			EventInfo eventInfo = new EventInfo();
			lresult = API3Natives.RFID_RegisterEventNotification(m_hReaderHandle, eventType, eventInfo.m_hEventHandle);
			if(lresult == RFIDResults.RFID_API_SUCCESS.getValue())
			{
				eventInfo.m_bIsRegistered = true;
				eventInfo.m_bNotifyApp = false;
				eventInfo.m_bNotifyDll = false;
				eventInfo.m_eEventType = eventType;

				// The key is the handle value, matching how the monitor thread looks up a signaled
				// entry from its handle array.
				Integer eventHandle = new Integer(eventInfo.m_hEventHandle);
				// The put and the counter increment happen together under this object's lock,
				// which initNotificationWaitHandles also takes while it reads the table.
				synchronized (this)
				{
 					m_RegisteredEvents.put(eventHandle,  eventInfo);
					m_nEventHandlersAdded++;
				}					
			}
			else
				eventInfo.dispose();

			startEventThreads();

		}
		return true;
	}

	/**
	 * Finds the handle registered for eventType, deregisters it with the native library, closes it
	 * and drops the entry. When no handlers remain, it pauses briefly and stops both threads.
	 * Returns true on every path.
	 */
	boolean unRegisterForNotification(RFID_EVENT_TYPE eventType)
	{
		//find it
		EventInfo eventInfo;
		// getEventHandle yields 0 for a type not in the table; the lookup then finds nothing, and
		// only the count check below runs.
		Integer eventHandle = new Integer(getEventHandle(eventType));
		eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
		if(eventInfo !=null && eventInfo.m_bIsRegistered == true)
		{
			// The deregistration result is not checked; local cleanup runs either way.
			API3Natives.RFID_DeregisterEventNotification(m_hReaderHandle,eventType);
			synchronized(this)
			{
				eventInfo.dispose();
				m_RegisteredEvents.remove(eventHandle);
				m_nEventHandlersAdded--;
			}
		}
		
		// Give the thread(s) a few moments to finish processing events before aborting them !
		if(m_nEventHandlersAdded == 0)
		{
			try 
			{
				Thread.sleep(100);
			} 
			catch (InterruptedException e) 
			{
			}

			// Reached whenever the count is 0, even if eventType was not registered;
			// stopEventThreads returns at once when neither thread is running.
			stopEventThreads();
		}

		return true;
		
	}


	/**
	 * If the monitor thread is not running, starts it; otherwise signals the cancel handle so the
	 * running monitor rebuilds its handle list. Then starts the worker if needed. The monitor goes
	 * first because the worker's loop exits as soon as the monitor's running flag is false.
	 */
	void startEventThreads()
	{
		if(false == m_bNotificationsMonitorThread_Running)
		{
			m_NotificationsMonitorThread = 
				new NotificationsMonitorThread(this,m_hReaderHandle,this);
			m_NotificationsMonitorThread.setDaemon(true);
			m_NotificationsMonitorThread.start();
			// Set here rather than inside run, so the worker started just below already sees it as
			// true at its first loop check.
			m_bNotificationsMonitorThread_Running = true;
		}
		else
		{
			// Cancel and restart new wait
			API3Natives.rfidUtils_SetEvent(m_hCancelAndReWaitEvent);
		}

		if(false == m_bReadDataAndFireEventThread_Running)
		{
			m_ReadDataAndFireEventThread = new ReadDataAndFireEventThread(this);
			m_ReadDataAndFireEventThread.setDaemon(true);
			m_ReadDataAndFireEventThread.start();
			m_bReadDataAndFireEventThread_Running = true;
		}

	}

	/**
	 * Signals abort, then waits on the stop handle, which the worker signals only after both
	 * threads have finished. Only then are the remaining registered events disposed and the table
	 * emptied. Abort is reset at the end in every case, so threads started later get a fresh wait.
	 */
	void stopEventThreads()
	{
		if(true == m_bNotificationsMonitorThread_Running ||
			true == m_bReadDataAndFireEventThread_Running)
		{
			// stop all the threads first
			API3Natives.rfidUtils_SetEvent(m_hAbortWaitEvent);
			
			try 
			{
				Thread.sleep(200);
			} 
			catch (InterruptedException ex) 
			{
				ex.printStackTrace();
			}
			
			// A result of 0 is taken as the stop handle having been signaled. On any other result
			// the registered entries stay in the table, and only the abort reset below runs.
			if (API3Natives.rfidUtils_WaitForSingleObject(m_hStopThreadsWaitEvent,500000) == 0)
			{
				// Reset so a later stop waits for its own shutdown signal instead of returning on
				// this one.
				API3Natives.rfidUtils_ResetEvent(m_hStopThreadsWaitEvent);

				// dispose all the registered events in our cached hash table
				Enumeration keys = m_RegisteredEvents.keys();
				// Each remaining handle is closed and its entry dropped, without a native
				// deregistration call.
				while(keys.hasMoreElements())
				{
					Integer eventHandle = (Integer) keys.nextElement();
					EventInfo eventInfo;
					eventInfo = (EventInfo) m_RegisteredEvents.get(eventHandle);
					eventInfo.dispose();
					m_RegisteredEvents.remove(eventHandle);
				}
				// Zeroed to match the now-empty table.
				m_nEventHandlersAdded = 0;
			}
			
			// Resetting abort here keeps newly started threads from seeing it already signaled and
			// exiting immediately.
			API3Natives.rfidUtils_ResetEvent(m_hAbortWaitEvent);
		}
	}

	/**
	 * Builds the array the monitor thread waits on: abort at index 0, cancel at index 1, then one
	 * slot per table entry in enumeration order. The monitor maps a signaled index of 2 or more
	 * back through this same array, so the layout must stay as is. Example: with GPI and antenna
	 * registered, the array has 4 slots, and index 3 names whichever of the two enumerated second.
	 */
	int[] initNotificationWaitHandles()
	{
		int[] handles;

		synchronized(this)
		{
			handles = new int[m_RegisteredEvents.size()+2];
			int index = 2;
			handles[0] = m_hAbortWaitEvent;
			handles[1] = m_hCancelAndReWaitEvent;


			Enumeration keys = m_RegisteredEvents.keys();
			while(keys.hasMoreElements())
			{
				Integer eventHandle = (Integer) keys.nextElement();
				EventInfo eventInfo;
				eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
				if(eventInfo !=null )
					handles[index++] = eventInfo.m_hEventHandle;
			}
		}

		return handles;
	}

	/**
	 * Linear scan comparing each entry's stored type with eventType.
	 */
	boolean isEventRegistered(RFID_EVENT_TYPE eventType)
	{
		Enumeration keys = m_RegisteredEvents.keys();
		while(keys.hasMoreElements())
		{
			Integer eventHandle = (Integer) keys.nextElement();
			EventInfo eventInfo;
			eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
			if(eventInfo !=null && eventInfo.m_eEventType == eventType)
				return true;
		}
		return false;
	}

	/**
	 * The same scan as isEventRegistered, returning the handle of the first entry whose type
	 * matches.
	 */
	int getEventHandle(RFID_EVENT_TYPE eventType)
	{
		Enumeration keys = m_RegisteredEvents.keys();
		while(keys.hasMoreElements())
		{
			Integer eventHandle = (Integer) keys.nextElement();
			EventInfo eventInfo;
			eventInfo = (EventInfo)m_RegisteredEvents.get(eventHandle);
			if(eventInfo !=null && eventInfo.m_eEventType == eventType)
				return eventInfo.m_hEventHandle;
		}
		return 0; // 0 is always an invalid event handle(aka NULL)
	}
	
	/**
	 * One tag read; notifyReadEvent creates one per tag and GetReadTag fills its TagData.
	 */
	public class ReadEventData
	{
		public TagData tagData;
		ReadEventData()
		{
			tagData = new TagData();
		}
	}
			
	/**
	 * One status notification. processReceivedEvents builds a fresh instance per event, sets its
	 * type, and has GetEventData fill only the member that type uses; the other members keep their
	 * defaults.
	 */
	public class StatusEventData
	{
		private STATUS_EVENT_TYPE m_StatusEventType;

		public GPIEventData GPIEventData;
		public BufferFullWarningEventData BufferFullWarningEventData;
		public AntennaEventData AntennaEventData;
		public InventoryStartEventData InventoryStartEventData;
		public InventoryStopEventData InventoryStopEventData;
		public AccessStartEventData AccessStartEventData;
		public AccessStopEventData AccessStopEventData;
		public DisconnectionEventData DisconnectionEventData;
		public ReaderExceptionEventData ReaderExceptionEventData;
			
		public NXPEASAlarmEventData NXPEASAlarmEventData;
			
		public HandheldTriggerEventData HandheldTriggerEventData;
		public TemperatureAlarmData TemperatureAlarmData;

		/**
		 * Every member is created up front, so GetEventData and listeners get a non-null object
		 * whatever the event type.
		 */
		StatusEventData()
		{
			GPIEventData = new GPIEventData();
			BufferFullWarningEventData = new BufferFullWarningEventData();
			AntennaEventData = new AntennaEventData();
			InventoryStartEventData = new InventoryStartEventData();
			InventoryStopEventData = new InventoryStopEventData();
			AccessStartEventData = new AccessStartEventData();
			AccessStopEventData = new AccessStopEventData();
			DisconnectionEventData = new DisconnectionEventData();	
			NXPEASAlarmEventData = new NXPEASAlarmEventData();
			ReaderExceptionEventData = new ReaderExceptionEventData();
			HandheldTriggerEventData = new HandheldTriggerEventData();
			TemperatureAlarmData = new TemperatureAlarmData();
		}
			
		public STATUS_EVENT_TYPE getStatusEventType() 
		{
			return m_StatusEventType;
		}

		public void setStatusEventType(STATUS_EVENT_TYPE eventType) 
		{
			m_StatusEventType = eventType;
		}
	}
		
	public class GPIEventData 
	{ 
	    int m_GPIPort; 
	    boolean m_bGPIEvent; 

	    GPIEventData() 
	    { 
	    } 

	    /**
	     * Package-private setter; the public side of this class only reads.
	     */
	    void setGPIEventData(int gpiPort, boolean gpiEvent) 
	    { 

	        m_GPIPort = gpiPort; 
	        m_bGPIEvent = gpiEvent; 
	    } 
		
		public int getGPIPort() 
		{ 
		    return m_GPIPort; 
		} 

		public boolean getGPIEventState() 
		{ 
		    return m_bGPIEvent; 
		} 
	} 
		
	public class HandheldTriggerEventData
	{
	    HANDHELD_TRIGGER_EVENT_TYPE m_eHandheldEvent;

	    HandheldTriggerEventData()
	    {
	    }

	    void SetHandheldTriggerEventData(HANDHELD_TRIGGER_EVENT_TYPE handheldEvent)
	    {
	         
	        m_eHandheldEvent = handheldEvent;
	    }

		public HANDHELD_TRIGGER_EVENT_TYPE getHandheldEvent ()
		{
		    return m_eHandheldEvent; 
		}
	}

	public class ReaderExceptionEventData 
	{ 
	    READER_EXCEPTION_EVENT_DATA m_ReaderExceptionEventData = new READER_EXCEPTION_EVENT_DATA(); 

	    ReaderExceptionEventData() 
	    { 
	    } 
	    
		public String getReaderExceptionEventInfo()
		{
		    return m_ReaderExceptionEventData.exceptionInfo;
		}

		public READER_EXCEPTION_EVENT_TYPE getReaderExceptionEventType()
		{
		    return m_ReaderExceptionEventData.exceptionType;
		}

	    /**
	     * Copies both fields into this object's own READER_EXCEPTION_EVENT_DATA instead of keeping
	     * the passed instance, unlike DisconnectionEventData.
	     */
	    void setReaderExceptionEventData(READER_EXCEPTION_EVENT_DATA readerExceptionEventData)
	    {
	        m_ReaderExceptionEventData.exceptionType = readerExceptionEventData.exceptionType;
	        m_ReaderExceptionEventData.exceptionInfo = readerExceptionEventData.exceptionInfo;
	    }
	}

	public class NXPEASAlarmEventData 
	{ 
	    String m_EASAlarmCode; 
	    short m_antennaID; 

	    NXPEASAlarmEventData() 
	    { 
	    } 

	    void setEASAlarmData(String AlarmCode, short AntennaID) 
	    { 
	        m_EASAlarmCode = AlarmCode; 
	        m_antennaID = AntennaID; 
	    } 
	    
	    public String getEASAlarmCode() 
	    { 
	        return m_EASAlarmCode; 
	    } 
		
		public short getantennaID() 
		{ 
		    return m_antennaID; 
		} 
	} 

	/**
	 * This class and the inventory and access start/stop classes carry no data; the status event
	 * type alone identifies the event.
	 */
	public class BufferFullWarningEventData 
	{ 
	    BufferFullWarningEventData() 
	    { 
	    } 
	} 

	public class AntennaEventData 
	{ 
	    int m_AntennaID; 
	    ANTENNA_EVENT_TYPE m_AntennaEvent; 

	    AntennaEventData() 
	    { 
	    } 

	    void SetAntennaEventData(int antennaID, ANTENNA_EVENT_TYPE antennaEvent) 
	    { 

	        m_AntennaID = antennaID; 
	        m_AntennaEvent = antennaEvent;
	    } 

		public ANTENNA_EVENT_TYPE getAntennaEvent() 
		{ 
		    return m_AntennaEvent; 
		} 

		public int getAntennaID() 
		{ 
		    return m_AntennaID; 
		} 
	} 

	public class InventoryStartEventData 
	{ 
	    InventoryStartEventData() 
	    { 
	    } 
	} 

	public class InventoryStopEventData 
	{ 
	    InventoryStopEventData() 
	    { 
	    } 
	} 

	public class AccessStartEventData 
	{ 
	    AccessStartEventData() 
	    { 
	    } 
	} 

	public class AccessStopEventData 
	{ 
	    AccessStopEventData() 
	    { 
	    } 
	} 

	public class DisconnectionEventData 
	{ 
	    /**
	     * Starts as an empty DISCONNECTION_EVENT_DATA, so getDisconnectionEvent has an object to
	     * read even if no data was ever set.
	     */
	    DISCONNECTION_EVENT_DATA m_DisconnectionEvent = new DISCONNECTION_EVENT_DATA(); 
		
	    DisconnectionEventData() 
	    { 
	    } 

		public DISCONNECTION_EVENT_TYPE getDisconnectionEvent() 
		{ 
		    return m_DisconnectionEvent.eventInfo; 
		} 

	    void setDisconnectionEvent(DISCONNECTION_EVENT_DATA disconnectionEvent) 
	    { 
	        // Keeps the passed object itself, so later changes to it show through
	        // getDisconnectionEvent.
	        m_DisconnectionEvent = disconnectionEvent;  
	    } 
	} 

	public class TemperatureAlarmData
	{
		TEMPERATURE_SOURCE m_sourceName;
		ALARM_LEVEL m_alarmLevel;
		short m_currentTemperature;

	    TemperatureAlarmData()
	    {
	    }

	    void setTemperatureAlarmData(TEMPERATURE_SOURCE source, ALARM_LEVEL level, short currentTemperature)
	    {
	         
	        m_sourceName = source;
	        m_alarmLevel = level;
	        m_currentTemperature = currentTemperature;
	    }

		public TEMPERATURE_SOURCE getTemperatureSource()
		{
		    return m_sourceName; 
		}

		public ALARM_LEVEL getAlarmLevel()
		{
		    return m_alarmLevel;
		}
		
		/**
		 * Widens the stored short to int.
		 */
		public int getCurrentTemperature()
		{
		    return m_currentTemperature;
		}	
	}
	
	/**
	 * Duplicates are allowed: a listener added twice is notified twice, and removeEventsListener
	 * takes out only its first occurrence.
	 */
	public void addEventsListener(RfidEventsListener listener)
	{
		m_eventlisteners.add(listener);
	}
	
	public void removeEventsListener(RfidEventsListener listener)
	{
		m_eventlisteners.remove(listener);
	}
	
	
	/**
	 * Wraps the native wait between Noblock.on and Noblock.off when init detected that VM;
	 * otherwise it calls the native wait directly. The native result is returned unchanged.
	 */
	private int WaitForMultipleObjects(int nCount, int[] lphObjects,
			boolean bWaitAll, int dwMilliseconds)
	{
        int waitResult = 0;

        if (m_isRunsOnNSIJvm)
        {
            Noblock.on();
            waitResult = API3Natives.rfidUtils_WaitForMultipleObjects(nCount, lphObjects, bWaitAll, dwMilliseconds);
            Noblock.off();
        }
        else
        	waitResult = API3Natives.rfidUtils_WaitForMultipleObjects(nCount, lphObjects, bWaitAll, dwMilliseconds);
        
        return waitResult;
	}

	private int WaitForSingleObject(int hEvent,
			int dwMilliseconds)
	{
        int waitResult = 0;

        if (m_isRunsOnNSIJvm)
        {
            Noblock.on();
            waitResult = API3Natives.rfidUtils_WaitForSingleObject(hEvent, dwMilliseconds);
            Noblock.off();
        }
        else
        	waitResult = API3Natives.rfidUtils_WaitForSingleObject(hEvent, dwMilliseconds);
        
        return waitResult;
	}

	/**
	 * Runs on the worker thread and drains m_ReceivedEvents, dispatching on the numeric value of
	 * each event type. For GPI, antenna, EAS alarm, reader exception, handheld and temperature
	 * events, data is fetched in a loop until GetEventData returns anything but success, with one
	 * listener round per success, so one queued entry can produce several notifications. The other
	 * status types are sent once with no data fetched.
	 */
	private void processReceivedEvents()
	{
		while(!m_ReceivedEvents.isEmpty())
		{
			RFID_EVENT_TYPE eventType = null;
			
			synchronized(this)
			{
				try 
				{
					eventType = (RFID_EVENT_TYPE)m_ReceivedEvents.dequeue();
					// Once the monitor thread has stopped, draining ends. The entry just dequeued
					// is dropped and any later entries stay queued.
					if(false == m_bNotificationsMonitorThread_Running)
					{
						return;
					}
				} 
				catch (InterruptedException e) 
				{
					// An interrupted dequeue ends this pass.
					return;
				}
			}
			
			RFIDResults result;
				
			RFID_EVENT_TYPE aRfidEventType;
			StatusEventData statusEventData;
				
			// A value with no case here, such as 13, is dropped without any notification.
			switch(eventType.getValue())
			{
			// EVENT_TYPE - RFID_EVENT_GPI_EVENT
			case 0:
				do
				{
					aRfidEventType = RFID_EVENT_TYPE.GPI_EVENT;
					statusEventData = new StatusEventData();
					statusEventData.setStatusEventType(STATUS_EVENT_TYPE.GPI_EVENT);
					// A new StatusEventData is built on each pass, so one fetch never writes into
					// an object already handed to listeners.
					result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.GPIEventData);
					if(result == RFIDResults.RFID_API_SUCCESS)
					{
						notifyStatusEvent(statusEventData);
					}				
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				break;

			//EVENT_TYPE - tag read
			case 1:
				// No GetEventData call is made for reads; notifyReadEvent fetches the tags itself.
				notifyReadEvent();
				break;

			//EVENT_TYPE - RFID_EVENT_BUFFER_FULL_WARNING
			case 2:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.BUFFER_FULL_WARNING_EVENT);
				notifyStatusEvent(statusEventData);
				break;

			//EVENT_TYPE - RFID_EVENT_ANTENNA
			case 3:
				do
				{
					aRfidEventType = RFID_EVENT_TYPE.ANTENNA_EVENT;
					statusEventData = new StatusEventData();
					statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ANTENNA_EVENT);

					result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.AntennaEventData);
					
					if(result == RFIDResults.RFID_API_SUCCESS)
					{
						notifyStatusEvent(statusEventData);
					}
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				break;

			//EVENT_TYPE - RFID_EVENT_INVENTORY_START
			case 4:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.INVENTORY_START_EVENT);
				notifyStatusEvent(statusEventData);
				break;
				
			//EVENT_TYPE - RFID_EVENT_INVENTORY_STOP
			case 5:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.INVENTORY_STOP_EVENT);
				notifyStatusEvent(statusEventData);
				break;

			//EVENT_TYPE - RFID_EVENT_ACCESS_START
			case 6:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ACCESS_START_EVENT);
				notifyStatusEvent(statusEventData);
				break;
				
			//EVENT_TYPE - RFID_EVENT_ACCESS_STOP
			case 7:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.ACCESS_STOP_EVENT);
				notifyStatusEvent(statusEventData);
				break;

			//EVENT_TYPE - RFID_EVENT_DISCONNECTION
			case 8:
				aRfidEventType = RFID_EVENT_TYPE.DISCONNECTION_EVENT;
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.DISCONNECTION_EVENT);
				// The result is not checked: listeners are notified once either way, and the
				// connection state changes only if the data read back matches one of the three
				// types below.
				result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.DisconnectionEventData);

				DISCONNECTION_EVENT_TYPE disconnectionEventType = statusEventData.DisconnectionEventData.getDisconnectionEvent();
				// Example: a fetched CONNECTION_LOST sets m_RfidConnectionState to CONNECTION_LOST
				// before listeners run; any other type leaves the state unchanged.
				if (disconnectionEventType== DISCONNECTION_EVENT_TYPE.CONNECTION_LOST)
				{
				    m_RfidConnectionState = RfidConnectionState.CONNECTION_LOST;	        
				}
				
				if (disconnectionEventType == DISCONNECTION_EVENT_TYPE.READER_EXCEPTION)
				{
				    m_RfidConnectionState = RfidConnectionState.READER_EXCEPTION;	        
				}

				if (disconnectionEventType == DISCONNECTION_EVENT_TYPE.READER_INITIATED_DISCONNECTION)
				{
				    m_RfidConnectionState = RfidConnectionState.READER_INITIATED_DISCONNECTION;	        
				}

				notifyStatusEvent(statusEventData);
				break;

			//EVENT_TYPE - RFID_EVENT_BUFFER_FULL
			case 9:
				statusEventData = new StatusEventData();
				statusEventData.setStatusEventType(STATUS_EVENT_TYPE.BUFFER_FULL_EVENT);
				notifyStatusEvent(statusEventData);
				break;

			//EVENT_TYPE - RFID_EVENT_NXP_EAS_ALARM
			case 10:
				do
				{
						aRfidEventType = RFID_EVENT_TYPE.NXP_EAS_ALARM_EVENT;
						statusEventData = new StatusEventData();
						statusEventData.setStatusEventType(STATUS_EVENT_TYPE.NXP_EAS_ALARM_EVENT);

						result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.NXPEASAlarmEventData);
						
						if(result == RFIDResults.RFID_API_SUCCESS)
						{
							notifyStatusEvent(statusEventData);
						}				
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				break;

			//EVENT_TYPE - RFID_EVENT_READER_EXCEPTION
			case 11:
				do
				{
					aRfidEventType = RFID_EVENT_TYPE.READER_EXCEPTION_EVENT;
					statusEventData = new StatusEventData();
					statusEventData.setStatusEventType(STATUS_EVENT_TYPE.READER_EXCEPTION_EVENT);
					result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.ReaderExceptionEventData);
					if(result == RFIDResults.RFID_API_SUCCESS)
					{
						notifyStatusEvent(statusEventData);
					}
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				break;

			//EVENT_TYPE - RFID_EVENT_HANDHELD_TRIGGER
			case 12:
				do
				{
					aRfidEventType = RFID_EVENT_TYPE.HANDHELD_TRIGGER_EVENT;
					statusEventData = new StatusEventData();
					statusEventData.setStatusEventType(STATUS_EVENT_TYPE.HANDHELD_TRIGGER_EVENT);
					result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.HandheldTriggerEventData);
					if(result == RFIDResults.RFID_API_SUCCESS)
					{
						notifyStatusEvent(statusEventData);
					}				
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				// falls through: pending temperature alarms are fetched as well

			//EVENT_TYPE - RFID_EVENT_TEMPERATURE_ALARM
			case 14:
				do
				{
					aRfidEventType = RFID_EVENT_TYPE.TEMPERATURE_ALARM_EVENT;
					statusEventData = new StatusEventData();
					statusEventData.setStatusEventType(STATUS_EVENT_TYPE.TEMPERATURE_ALARM_EVENT);
					result = API3Natives.GetEventData(m_hReaderHandle, aRfidEventType, statusEventData.TemperatureAlarmData);
					if(result == RFIDResults.RFID_API_SUCCESS)
					{
						notifyStatusEvent(statusEventData);
					}				
				}
				while(result == RFIDResults.RFID_API_SUCCESS);
				break;
			}
			
		}
	}
	
	/**
	 * With tag data attached, this returns at once if there are no listeners. Otherwise it fetches
	 * tags one at a time with GetReadTag and calls every listener per tag, stopping on the first
	 * non-success result or once the monitor thread stops. Without tag data, listeners get a
	 * single call with the read data cleared.
	 */
	private void notifyReadEvent()
	{
		if(m_bAttachTagDataWithReadEvent)
		{
			// No GetReadTag call is made while the listener list is empty.
			if(m_eventlisteners.size() == 0)
				return;
			
			int counter = 0; 
			
			do 
			{
				ReadEventData readEventData = new ReadEventData();
				RFIDResults rresult = API3Natives.GetReadTag(m_hReaderHandle, readEventData.tagData, 
						m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
				if(rresult != RFIDResults.RFID_API_SUCCESS)
				{
					break;
				}

				m_rfidReadEvents.setReadEventData(readEventData);
				for (int i =0; i < m_eventlisteners.size(); i++)
					 ((RfidEventsListener)m_eventlisteners.get(i)).eventReadNotify(m_rfidReadEvents);
				
				// on the NSIcom VM yield briefly after every 10 tags
				if(true == m_isRunsOnNSIJvm)
				{
					// Trace: counter starts at 0 and reaches 10 on the 11th tag, which sleeps,
					// resets it to 0 and then increments it to 1. After that the pause falls on
					// every 10th tag.
					if(counter == 10)
					{
						try
						{
							Thread.sleep(10);
							counter = 0;
						}						
						catch (InterruptedException e) 
						{
							// An interrupt during the pause ends the tag loop.
							break;
						}
					}
				}
				counter++;
			}
			while(m_bNotificationsMonitorThread_Running);
		}
		else
		{
			m_rfidReadEvents.setReadEventData(null);
			for (int i =0; i < m_eventlisteners.size(); i++)
				 ((RfidEventsListener)m_eventlisteners.get(i)).eventReadNotify(m_rfidReadEvents);
		}
	}
	
	private void notifyStatusEvent(Events.StatusEventData statusEventData)
	{
		// Every listener receives the same m_rfidStatusEvents object, refreshed with this event's
		// data first.
		m_rfidStatusEvents.setStatusEventData(statusEventData);
		for (int i =0; i < m_eventlisteners.size(); i++)
			 ((RfidEventsListener)m_eventlisteners.get(i)).eventStatusNotify(m_rfidStatusEvents);
	}
	
	/**
	 * Pairs one native event handle with the event type registered on it. The handle is created in
	 * the constructor, before registration, so a failed registration must still dispose it, as
	 * registerForNotification does.
	 */
	class EventInfo
	{
		int m_hEventHandle;
		RFID_EVENT_TYPE m_eEventType;
		boolean m_bIsRegistered;
		boolean m_bNotifyApp;
		boolean m_bNotifyDll;

		public EventInfo()
		{
			m_hEventHandle = 0;
			m_bIsRegistered = false;
			m_bNotifyApp = false;
			m_bNotifyDll = false;

			m_hEventHandle = API3Natives.rfidUtils_CreateEvent(0, 1, 0, 0);
		}

		/**
		 * Closes the handle and zeroes it, so a second dispose closes nothing and the entry reads
		 * as unregistered.
		 */
		public void dispose()
		{
			if(m_hEventHandle != 0)
			{
				API3Natives.rfidUtils_CloseHandle(m_hEventHandle);
				m_hEventHandle = 0;
			}
			m_bIsRegistered = false;
			m_bNotifyApp = false;
			m_bNotifyDll = false;
		}

	}

	/**
	 * Each pass resets the cancel handle, rebuilds the handle list and waits on all of it. Index 0
	 * ends the loop; index 1 only loops back to rebuild; any other index queues the matching event
	 * type, wakes the worker and resets the fired handle. The finally block clears the running
	 * flag on any exit, including an exception, which also ends the worker loop and any tag loop
	 * in progress.
	 */
	static class NotificationsMonitorThread extends Thread
	{
		private final Events owner;
		int readerhandle, lhandle;
		Events readerEvents;

		public NotificationsMonitorThread(Events pThis, int handle, Events Events) 
		{
			owner =pThis;
			readerhandle = handle;
			readerEvents = Events;
		}

		public void run()
		{
			try
			{
				int[] handles = null;

				while(false == owner.m_bAbortThreads)
				{
					// Clears any cancel signal raised before this wait starts, so a stale signal
					// does not make the wait return at once; the handles are rebuilt after it, so
					// an event registered while a notification was handled is waited on too.
					API3Natives.rfidUtils_ResetEvent(owner.m_hCancelAndReWaitEvent);

					handles = owner.initNotificationWaitHandles();

					int index = 0;
					// Calls the native wait directly rather than through the Noblock wrapper.
					index =API3Natives.rfidUtils_WaitForMultipleObjects(handles.length, handles, false, 500000);

					// A result that is not below handles.length skips the switch, and the loop
					// waits again.
					if(index < handles.length)
					{
						switch(index)
						{
						case 0: // Abort and exit immediately
							owner.m_bAbortThreads = true;
							break;

						case 1: // Cancel and start a fresh wait;refresh the handles as well
							API3Natives.rfidUtils_ResetEvent(owner.m_hCancelAndReWaitEvent);

							synchronized(this)
							{
								handles = owner.initNotificationWaitHandles();
							}
							break;

						default: // Notification received

							// now get the event type
							EventInfo eventInfo;
							synchronized(this)
							{
								// The index is resolved against the array built before this wait,
								// which is the layout the native call used.
								Integer eventHandle = new Integer(handles[index]);
								// This is null if the entry was removed after the list was built;
								// then no type is queued, but the worker is still woken.
								eventInfo = (EventInfo)owner.m_RegisteredEvents.get(eventHandle);

								// now add it to the notifications queue
								if(eventInfo != null)
									owner.m_ReceivedEvents.enqueue(eventInfo.m_eEventType);

								// set event so that the ReadDataAndFireEventThread can start processing
								API3Natives.rfidUtils_SetEvent(owner.m_hNotifyReadDataAndFireEventThread);
							}

							// Now reset it !
							API3Natives.rfidUtils_ResetEvent(handles[index]);

							break;
						}
					}

				}
			}
			catch (Exception ex)
			{
			}
			finally
			{
				owner.m_bNotificationsMonitorThread_Running = false;
			}
		}

	}

	/**
	 * Waits on abort and the notify handle; on notify, it drains the queue and then resets the
	 * notify handle. On exit it clears its own flag, waits in 100 ms steps until the monitor's
	 * flag is false, signals the stop handle that stopEventThreads waits for, and clears
	 * m_bAbortThreads so threads can be started again.
	 */
	static class ReadDataAndFireEventThread extends Thread
	{
		private final Events owner;

		ReadDataAndFireEventThread(Events parent)
		{
			owner = parent;
		}

		public void ReadDataAndFireEventThread()
		{
		}

		public void run()
		{
			try
			{
				int[] tHandles = new int[2];

				// Copied once at thread start; these control handles stay the same until dispose
				// closes them.
				tHandles[0] = owner.m_hAbortWaitEvent;
				tHandles[1] = owner.m_hNotifyReadDataAndFireEventThread;

				// The loop also ends once the monitor thread has stopped, since nothing else would
				// signal the notify handle after that.
				while(false == owner.m_bAbortThreads && true == owner.m_bNotificationsMonitorThread_Running)
				{
					int dwResult;
					dwResult =API3Natives.rfidUtils_WaitForMultipleObjects(tHandles.length, tHandles, false, /*INFINIT_WAIT*/-1);

					if(dwResult < tHandles.length)
					{
						switch(dwResult)
						{
						case 0:
							owner.m_bAbortThreads = true;
							break;

						default:
							// Listener callbacks run on this thread, so a slow listener delays
							// further draining while the monitor keeps queuing.
							owner.processReceivedEvents();

							// Done processing the notifications. Now reset it
							API3Natives.rfidUtils_ResetEvent(owner.m_hNotifyReadDataAndFireEventThread);
							break;
						}
					}

				}
			}
			catch (Exception ex)
			{
			}
			finally
			{
				owner.m_bReadDataAndFireEventThread_Running = false;
				
				// Waiting here means the stop signal below comes only after both threads have
				// finished.
				while(true == owner.m_bNotificationsMonitorThread_Running)
				{
					try 
					{
						Thread.sleep(100);
					} 
					catch (InterruptedException ex) 
					{
						ex.printStackTrace();
					}
				}
				API3Natives.rfidUtils_SetEvent(owner.m_hStopThreadsWaitEvent);
				
				// Cleared last, so threads started afterwards do not exit at their first loop
				// check.
				owner.m_bAbortThreads = false;
			}
		}

	}
	
}
