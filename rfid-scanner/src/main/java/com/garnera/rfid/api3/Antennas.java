/*
 * Exposes a reader's antennas, numbered from 1, and passes each per-antenna read or write of
 * physical state, config, singulation settings and RF mode to a native call in API3Natives. The
 * constructor builds one AntennaProperties per antenna up front. The public methods look up the
 * 1-based index through AntennaProperties(int), which throws InvalidUsageException when the index
 * is out of range, and then delegate to it. The inner methods call the native function with the
 * reader handle and antenna number, and hand any result other than RFID_API_SUCCESS to
 * ProcessErrorCode.ThrowException. Config, SingulationControl, RFMode and PhysicalProperties are
 * holders that these calls fill or read.
 */
package com.garnera.rfid.api3;

import java.util.ArrayList;

//------------------------------------------------------------------------------------------
// <summary>
//		The Antennas namespace contains various classes that provide properties
//		of the reader.
// </summary>
//------------------------------------------------------------------------------------------
public class Antennas
{
	/**
	 * Holds AntennaProperties in antenna order, so list position i holds antenna number i+1.
	 */
	private ArrayList m_Antennas;
	int m_hReaderHandle;
	/**
	 * Holds the antenna numbers 1 to nNumAntenna, in the same order as m_Antennas.
	 */
	private short[] m_AvailableAntennas;
	
	
	/**
	 * With nNumAntenna zero both collections stay empty, so every index lookup fails. A negative
	 * count makes the short array allocation throw NegativeArraySizeException.
	 */
	Antennas(int hReaderHandle, int nNumAntenna)
	{	
		m_hReaderHandle = hReaderHandle;
		m_Antennas = new ArrayList();
		m_AvailableAntennas = new short[nNumAntenna];		
		
		// Example: nNumAntenna 2 creates antennas 1 and 2 at list positions 0 and 1, and sets
		// m_AvailableAntennas to {1, 2}.
		for (int nIndex = 0; nIndex < nNumAntenna; ++nIndex)
		{
			// Create a new AntennaProperties
			AntennaProperties antennaProperties = new AntennaProperties(m_hReaderHandle, (short)(nIndex + 1));

			// Add the antenna
			m_Antennas.add(antennaProperties);
			
			//Set the antenna Index.
			m_AvailableAntennas[nIndex] = (short)(nIndex + 1);
		}
	}

	// <summary>
	// Returns the numbers of antennas that can be queried through this interface
	// </summary>
	public int getLength()
	{ 
		return m_Antennas.size();
	}

	public PhysicalProperties getPhysicalProperties( int antennaIndex )
									throws InvalidUsageException,
										OperationFailureException
	{ 
		// A bad index throws in the lookup before any native call is made.
		PhysicalProperties antennaPhysicalProps =
			AntennaProperties(antennaIndex).getPhysicalProperties();

		return antennaPhysicalProps; 
	}

	public Config getAntennaConfig( int antennaIndex )
							throws InvalidUsageException,
									 OperationFailureException
	{ 
		Config antennaConfig = AntennaProperties(antennaIndex).GetAntennaConfig();

		return antennaConfig;
	}

	public void setAntennaConfig( int antennaIndex
							, Config antennaConfig )
							throws InvalidUsageException,
									 OperationFailureException
	{ 
		AntennaProperties(antennaIndex).setAntennaConfig(antennaConfig); 
	}

	public SingulationControl getSingulationControl( int antennaIndex )
									throws InvalidUsageException,
										   OperationFailureException
	{ 
		SingulationControl antennaSingulation =
			AntennaProperties(antennaIndex).getSingulationControl();

		return antennaSingulation; 
	}

	public void setSingulationControl( int antennaIndex
									, SingulationControl antennaSingulationControl )
									throws InvalidUsageException,
										OperationFailureException
	{ 
		AntennaProperties(antennaIndex).setSingulationControl(antennaSingulationControl);
	}

	public RFMode getRFMode( int antennaIndex )
						throws InvalidUsageException,
							 OperationFailureException
	{ 
		RFMode antennaRFMode = AntennaProperties(antennaIndex).getRFMode();

		return antennaRFMode; 
	}

	public void setRFMode( int antennaIndex
						  , RFMode antennaRFMode )
						  throws InvalidUsageException,
							   OperationFailureException
	{ 
		AntennaProperties(antennaIndex).setRFMode(antennaRFMode); 
	}

	/**
	 * The index is 1-based: with 4 antennas, 1 to 4 map to list positions 0 to 3, while 0 or 5
	 * throws InvalidUsageException with ERROR_INDEXOUTOFRANGE.
	 */
	public AntennaProperties AntennaProperties( int index )
		throws InvalidUsageException
	{ 
		if( 0 < index && index <= m_Antennas.size() ) {
			return (AntennaProperties)m_Antennas.get( index-1 );
		}

		throw new InvalidUsageException( "AntennaProperties[] : " 
								 , "ERROR_INDEXOUTOFRANGE"); 
	}
	
	public short[] getAvailableAntennas()
	{ 				
		// Hands back the field's own array rather than a new one, so a caller's writes to it show
		// in later calls.
		return m_AvailableAntennas;
	}
	
	/**
	 * Holds only a reader handle and an antenna number, with no cached settings, so each getter or
	 * setter reaches the reader through a native call.
	 */
	public class	AntennaProperties
	{
		private short m_nIndex;
		int m_hReaderHandle;
	
		AntennaProperties(int hReaderHandle, short nIndex)
		{ 
			m_nIndex = nIndex;
			m_hReaderHandle = hReaderHandle;
		}

		public short getIndex()
		{ 
			return m_nIndex;
		}

		PhysicalProperties getPhysicalProperties()
									throws InvalidUsageException,
										OperationFailureException
		{
			PhysicalProperties antennaPhysicalProps = new PhysicalProperties();
			// One-element arrays serve as out-parameters for the native call; if it does not write
			// them they keep false and 0.
			boolean[] connected = new boolean[1];
			int[] antennaGain = new int[1];
			connected[0] = false;
			antennaGain[0] = 0;
			RFIDResults result = API3Natives.GetPhysicalAntennaProperties(m_hReaderHandle, m_nIndex, connected, antennaGain);

			// The outputs are copied into the returned object only when the result is
			// RFID_API_SUCCESS. Any other result goes to ThrowException with the handle and the
			// operation name.
			if (RFIDResults.RFID_API_SUCCESS != result) {
				ProcessErrorCode.ThrowException(
					m_hReaderHandle,"GetPhysicalProperties", result, true );
			}
			else {
				antennaPhysicalProps.m_Connected = connected[0];
				antennaPhysicalProps.m_AntennaGain = antennaGain[0];
			}
			
			return antennaPhysicalProps;
		}

		Config GetAntennaConfig()
							   throws InvalidUsageException,
								      OperationFailureException
		{
			Config antennaConfig = new Config();
			// The native call fills antennaConfig in place, and that same object is returned.
			RFIDResults result =  API3Natives.GetAntennaConfig(m_hReaderHandle, m_nIndex, antennaConfig);
			
			if (RFIDResults.RFID_API_SUCCESS != result)
			{				
				ProcessErrorCode.ThrowException(m_hReaderHandle,"GetConfig", result, true );
			}

			return antennaConfig;
		}

		void setAntennaConfig(Config antennaConfig)
							   throws InvalidUsageException,
								      OperationFailureException
		{			
			// A null config is reported as RFID_API_PARAM_ERROR with false as the last argument,
			// where native failures pass true. The native setter is not reached in that case.
			if (null == antennaConfig ) //antennaConfig is of a class
			{				
				ProcessErrorCode.ThrowException(
					m_hReaderHandle,"SetConfig - antennaConfig is null",
					RFIDResults.RFID_API_PARAM_ERROR, false );
			}
			else
			{
				RFIDResults result = API3Natives.SetAntennaConfig(m_hReaderHandle, m_nIndex, antennaConfig);
				
				if (RFIDResults.RFID_API_SUCCESS != result)
				{					
					ProcessErrorCode.ThrowException(m_hReaderHandle,"SetConfig", result, true);
				}
			}
		}

		SingulationControl getSingulationControl()
									throws InvalidUsageException,
										   OperationFailureException
		{
			
			SingulationControl antennaSingulation = new SingulationControl();
			// The native call fills the new holder, including its nested Action object, in place.
			RFIDResults result = API3Natives.GetSingulationControl(m_hReaderHandle, m_nIndex, antennaSingulation);

			if (RFIDResults.RFID_API_SUCCESS != result)
			{				
				ProcessErrorCode.ThrowException(m_hReaderHandle,"GetSingulationControl", result, true);
			}

			return antennaSingulation;
		}

		void setSingulationControl(SingulationControl antennaSingulationControl)
										throws InvalidUsageException,
											OperationFailureException
		{
			// A null value goes to ThrowException with RFID_API_PARAM_ERROR, and the native setter
			// is only called in the else branch.
			if (null == antennaSingulationControl)
			{				
				ProcessErrorCode.ThrowException(
					m_hReaderHandle,"SetSingulationControl - antennaSingulationControl is null",
					RFIDResults.RFID_API_PARAM_ERROR, false);
			}
			else
			{		
				RFIDResults result = API3Natives.SetSingulationControl(m_hReaderHandle, m_nIndex, antennaSingulationControl);
				
				if (RFIDResults.RFID_API_SUCCESS != result)
				{					
					ProcessErrorCode.ThrowException(m_hReaderHandle,"SetSingulationControl", result, true);
				}
			}
		}

		RFMode getRFMode()
						 throws InvalidUsageException,
							 OperationFailureException
		{
			RFMode antennaRFMode = new RFMode();
			// The native call writes the table index and Tari into the new RFMode. If the result
			// is not success, the object is handed to ThrowException before return.
			RFIDResults result = API3Natives.GetRFMode(m_hReaderHandle, m_nIndex, antennaRFMode);
			
			if (RFIDResults.RFID_API_SUCCESS != result)
			{			
				ProcessErrorCode.ThrowException(m_hReaderHandle,"GetRFMode", result, true);
			}

			return antennaRFMode;
		}

		void setRFMode( RFMode antennaRFMode)
							 throws InvalidUsageException,
									OperationFailureException
		{
			if (null == antennaRFMode)
			{				
				ProcessErrorCode.ThrowException(
					m_hReaderHandle,"SetRFMode - antennaRFMode is null",
					RFIDResults.RFID_API_PARAM_ERROR, false);
			}
			else
			{
				RFIDResults result = API3Natives.SetRFMode(m_hReaderHandle, m_nIndex, antennaRFMode);
				
				if (RFIDResults.RFID_API_SUCCESS != result)
				{					
					ProcessErrorCode.ThrowException(m_hReaderHandle,"SetRFMode", result, true);
				}				
			}
		}
	}	
	/**
	 * Filled only by getPhysicalProperties. Its fields are package-private and have no public
	 * setters, so callers can only read them.
	 */
	public class	PhysicalProperties
	{
		boolean m_Connected;
		int m_AntennaGain;

		/// <summary>
		/// Returns the Antenna Gain.
		/// </summary>
		public int getAntennaGain()
		{
			return m_AntennaGain;
		}

		/// <summary>
		/// Returns TRUE if physical antenna is connected to the reader.
		/// </summary>
		public boolean isConnected()
		{ 
			return m_Connected; 
		}
	}
	/// <summary>
	/// The Config class exposes the various configuration aspects of the antenna.
	/// </summary>
	public class	Config
	{		
		/**
		 * Holds three short indices that start at 0. This class applies no range checks, and the
		 * setters store whatever value they are given.
		 */
		private short m_nReceiveSensitivityIndex;
		private short m_nTransmitPowerIndex;
		private short m_nTransmitFrequencyIndex;		

		public short getReceiveSensitivityIndex()
		{
			return m_nReceiveSensitivityIndex;
		}
		public void setReceiveSensitivityIndex(short receiveSensitivityIndex)
		{
			m_nReceiveSensitivityIndex = receiveSensitivityIndex;
		}

		public short getTransmitFrequencyIndex()
		{
			return m_nTransmitFrequencyIndex;
		}
		public void setTransmitFrequencyIndex(short transmitFrequencyIndex)
		{
			m_nTransmitFrequencyIndex = transmitFrequencyIndex;
		}

		public short getTransmitPowerIndex()
		{
			return m_nTransmitPowerIndex;
		}
		public void setTransmitPowerIndex(short transmitPowerIndex)
		{
			m_nTransmitPowerIndex = transmitPowerIndex;
		}

		public Config()
		{
			m_nReceiveSensitivityIndex = 0;
			m_nTransmitPowerIndex = 0;
			m_nTransmitFrequencyIndex = 0;
		}
		
		public Config( final short receiveSensitivityIndex
			, final short transmitPowerIndex
			, final short transmitFrequencyIndex ) 
		{
			m_nReceiveSensitivityIndex = receiveSensitivityIndex;
			m_nTransmitPowerIndex = transmitPowerIndex;
			m_nTransmitFrequencyIndex = transmitFrequencyIndex;
		}		
	}
	/// <summary>
	/// The SingulationControl class exposes the various aspects of the use of singulation.
	/// </summary>	
	public class	SingulationControl
	{		
		/**
		 * Starts null until it is set or filled by the native getter.
		 */
		private SESSION m_Session;
		private short m_TagPopulation;
		private short m_TagTransitTime;
		/**
		 * Created together with its holder, so Action is never null at first. Its own fields start
		 * as false or null.
		 */
		public SingulationAction Action = new SingulationAction();		

		/// <summary>
		/// Specify the session to be used
		/// </summary>			
		public SESSION getSession()
		{
			return m_Session;
		}
		public void setSession(SESSION session)
		{
			m_Session = session;
		}

		public short getTagPopulation()
		{
			return m_TagPopulation;
		}
		public void setTagPopulation(short tagPopulation)
		{
			m_TagPopulation = tagPopulation;
		}
		
		public short getTagTransitTime()
		{
			return m_TagTransitTime;
		}
		public void setTagTransitTime(short tagTransitTime)
		{
			m_TagTransitTime = tagTransitTime; 
		}
		public class	SingulationAction
		{
			private boolean m_PerformStateAwareSingulationAction;
			private INVENTORY_STATE m_InventoryState;
			private SL_FLAG m_SLFlag;			

			public INVENTORY_STATE getInventoryState()
			{
				return m_InventoryState;
			}
			public void setInventoryState(INVENTORY_STATE inventoryState)
			{				
				m_InventoryState = inventoryState;
			}

			public boolean isPerformStateAwareSingulationActionSet()
			{ 
				return m_PerformStateAwareSingulationAction; 
			}
			/**
			 * The parameter has the same name as the field, so the assignment needs this.
			 */
			public void setPerformStateAwareSingulationAction(boolean m_PerformStateAwareSingulationAction)
			{				
				this.m_PerformStateAwareSingulationAction = m_PerformStateAwareSingulationAction;
			}

			public SL_FLAG getSLFlag()
			{
				return m_SLFlag;
			}
			public void setSLFlag(SL_FLAG slFlag)
			{				
				m_SLFlag = slFlag;
			}
					
		}
	}


	/// <summary>
	/// The RFMode class holds the RF mode table index and the Tari value
	/// used by the antenna.
	/// </summary>
	public class	RFMode 
	{
		/**
		 * Both values are 0 after the no-arg constructor, which is the form getRFMode passes to
		 * the native call to fill.
		 */
		private int m_TableIndex;
		private int m_Tari;

		public RFMode()
		{
			m_TableIndex = 0;
			m_Tari = 0;
		}

		public RFMode( final int tableIndex
			, final int tari ) 
		{
			m_TableIndex = tableIndex;
			m_Tari = tari;
		}

		public int getTableIndex()
		{
			return m_TableIndex;
		}
		public void setTableIndex(int tableIndex)
		{
			m_TableIndex = tableIndex;
		}
		
		public int getTari()
		{
			return m_Tari;
		}
		public void setTari(int tari)
		{
			m_Tari = tari;
		}		
	}
}//end of public class Antennas
