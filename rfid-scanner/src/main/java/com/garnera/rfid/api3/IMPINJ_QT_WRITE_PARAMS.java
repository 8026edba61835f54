package com.garnera.rfid.api3;

/** information needed to perform a QT write operation */
class IMPINJ_QT_WRITE_PARAMS
{
    /** Access password */
    public long accessPassword;
    /** persistency of the operation */
    public boolean qtPersist;
    /** data to be written */
    public IMPINJ_QT_DATA qtData;
    /** reserved */
    public int [] reserved;
}
