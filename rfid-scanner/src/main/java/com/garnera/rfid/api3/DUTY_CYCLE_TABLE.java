package com.garnera.rfid.api3;

/**
 * Valid duty cycle indexes run from 0 to numValues - 1. For example, numValues 4 allows indexes 0
 * to 3.
 */
class DUTY_CYCLE_TABLE
{
	/**The number of entries in the dutyCycleValueList array that represents
	  the list to be supported. Note (numValues -1) is the maximum value that 
	  can be used for setting the duty cycle. */
	short                 numValues;
	/**Duty cycle value list. Note entry 0 represents the smallest duty cycle 
	supported and (numValues - 1) represents the highest possible duty cycle 
	supported.*/
	short[]               dutyCycleValueList;
	/**Reserved.*/
	int[]                 reserved ;
}
