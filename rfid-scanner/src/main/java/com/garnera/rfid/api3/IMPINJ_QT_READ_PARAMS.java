package com.garnera.rfid.api3;

/** information needed to perform a QT read operation */
class IMPINJ_QT_READ_PARAMS
{
    /**
     * This field has package access, unlike the public reserved array.
     */
    long accessPassword;
    /** reserved */
    public int [] reserved;
}
