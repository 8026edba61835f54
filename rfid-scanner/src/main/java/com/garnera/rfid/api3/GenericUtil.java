package com.garnera.rfid.api3;

import java.util.ArrayList;

/**
* This class implements generic utility functions.
*/
class GenericUtil
{
    /**
     * Splits the dataToSplit into a String array, using delimiter as the separator.
     * The return value does not include the delimiter.
     * 
     * @param dataToSplit String that needs to be splitted
     * @param delimiter Delimiter to use for splitting the string
     * @return String[]
     */
    public static String[] split(String dataToSplit, String delimiter)
    {
        // An ArrayList collects the pieces because their number is not known until the scan ends.
        ArrayList stringArrayList = new ArrayList();
        String [] splitData;
        int i,beginIndex=0,endIndex=0;
        
        while(true)
        {
            endIndex=dataToSplit.indexOf(delimiter,beginIndex);
            // If the indexOf(delimiter) cannot find the delimiter, the last substring
            // should be added to the string array list and we should exit the loop.
            if(endIndex==-1) {
                                    
                String endString = dataToSplit.substring(beginIndex);
                if( endString.length() > 0 )
                {
                    stringArrayList.add(endString);
                }                
                break;
            }
                    
            String subString = dataToSplit.substring (beginIndex,endIndex);
            // dont add empty strings, so adjacent delimiters produce no entries
            if( subString.length() > 0 )
            {
                stringArrayList.add(subString);
            }
                    
            // The scan restarts just past the whole delimiter. For example, "a::b" with delimiter
            // "::" yields "a" and "b".
            beginIndex=endIndex+delimiter.length();
        }
        
        // If the input is empty or all delimiters, the result is a zero-length array, not null.
        splitData = new String[stringArrayList.size()];                
        for(i=0;      i<splitData.length;       i++)
        {
            splitData[i] = (String)stringArrayList.get(i);
        }            
        return splitData;
    }         
}
