package com.garnera.rfid.api3;

/**
 * QT data of a tag
 */
public class ImpinjQTData
{      
    /**
     * QTData control value
     */
    short m_QTControlData = 0;

    /**
     * Constructor for the class
     */
    ImpinjQTData()
    {        
    }
    
    /**
     * Gets the QT data control value
     * @return QT control value
     */
    public short getQTControlData()
    {
        return m_QTControlData;
    }   
}
