package com.garnera.rfid.api3;

/**
 * Tag access operations of a reader; the NXP and Impinj members hold the vendor-specific ones.
 */
public class TagAccess
{
	int m_hReaderHandle;
	boolean m_IsUTCClockSupported;
	NativeLibParams m_nativeLibParams;

	public NXP NXP;
	public Impinj Impinj;
	public OperationSequence OperationSequence;

	public TagAccess()
	{
		NXP = new NXP(this);
		Impinj = new Impinj(this);
		OperationSequence = new OperationSequence();
	}

	/**
	 * Operations run as one access sequence.
	 */
	public class OperationSequence
	{
		int m_hReaderHandle;

		void init()
		{
		}
	}

	/**
	 * Parameters of a read access: which memory bank, from which byte offset, how many bytes and
	 * the access password.
	 */
	public class ReadAccessParams
	{
		private long m_nAccessPassword;
		private int m_nByteCount;
		private int m_nByteOffset;
		private MEMORY_BANK m_eMemoryBank = MEMORY_BANK.MEMORY_BANK_EPC;

		public long getAccessPassword()
		{
			return m_nAccessPassword;
		}

		public void setAccessPassword(long accessPassword)
		{
			m_nAccessPassword = accessPassword;
		}

		public int getByteCount()
		{
			return m_nByteCount;
		}

		public void setByteCount(int byteCount)
		{
			m_nByteCount = byteCount;
		}

		public int getByteOffset()
		{
			return m_nByteOffset;
		}

		public void setByteOffset(int byteOffset)
		{
			m_nByteOffset = byteOffset;
		}

		public MEMORY_BANK getMemoryBank()
		{
			return m_eMemoryBank;
		}

		public void setMemoryBank(MEMORY_BANK memoryBank)
		{
			m_eMemoryBank = memoryBank;
		}
	}

	public class WriteAccessParams
	{
	}

	public class KillAccessParams
	{
	}

	public class LockAccessParams
	{
	}

	public class BlockEraseAccessParams
	{
	}

	public class RecommisionAccessParams
	{
	}

	public class BlockPermalockAccessParams
	{
	}

	/**
	 * The native params must be set before any access operation, which reads the tag data handle
	 * from them; NXP and Impinj get the same params.
	 */
	void init(NativeLibParams nativeLibParams)
	{
		m_nativeLibParams = nativeLibParams;
		NXP.init(nativeLibParams);
		Impinj.init(nativeLibParams);
	}

	void Dispose()
	{
		NXP = null;
		Impinj = null;
		OperationSequence = null;
	}

	/**
	 * Reads from every tag in range that matches accessFilter (null: all tags) on the antennas in
	 * antennaInfo (null: all antennas). The tags read are fetched afterwards with
	 * Actions.getReadTags.
	 */
	public void readEvent(ReadAccessParams readAccessParams, AccessFilter accessFilter, AntennaInfo antennaInfo)
		throws InvalidUsageException, OperationFailureException
	{
		if (null == readAccessParams)
		{
			throw new InvalidUsageException("ReadEvent - readAccessParams", "ERROR_PARAMETER_NULL");
		}

		AccessOperationParams accessOperationParams = new AccessOperationParams();
		accessOperationParams.m_AccessOperationCode = ACCESS_OPERATION_CODE.ACCESS_OPERATION_READ;
		accessOperationParams.m_ReadAccessParams = readAccessParams;

		RFIDResults result = API3Natives.C1G2AccessOperation(m_hReaderHandle, "", accessOperationParams, accessFilter,
				antennaInfo, null, null, null, m_nativeLibParams.getTagDataHandle(), m_IsUTCClockSupported);
		if (RFIDResults.RFID_API_SUCCESS != result)
		{
			ProcessErrorCode.ThrowException(m_hReaderHandle, "ReadEvent", result, true);
		}
	}
}
