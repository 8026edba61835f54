package com.garnera.rfid.api3;

/**
 * This class indicates the Impinj QT statistics.
 */

public class ImpinjStats
{
    /**
     * QTSuccesCount value
     */
    int m_QTSuccesCount;

    /**
     * QTFailureCount value
     */
    int m_QTFailureCount;

    /**
     * ImpinjStats Constructor
     */
    ImpinjStats()
    {
    }
    
    /**
     * Gets the QT success count value
     * @return QTSuccesCount
     */
    public int getQTSuccesCount()
    {
        return m_QTSuccesCount;
    }
    
    /**
     * Gets the QT failure count value
     * @return QTFailureCount
     */
    public int getQTFailureCount()
    {
        return m_QTFailureCount;
    }    
}
