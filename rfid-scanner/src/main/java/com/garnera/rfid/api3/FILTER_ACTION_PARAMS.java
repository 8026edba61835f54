package com.garnera.rfid.api3;

/**
 * Only the field that matches the chosen filter action is meant to be filled.
 */
class FILTER_ACTION_PARAMS
{
	public STATE_AWARE_ACTION_PARAMS stateAwareParams;    /**< Used when FILTER_ACTION_STATE_AWARE is specified for filterAction */
	public STATE_UNAWARE_ACTION stateUnawareAction;    /**< used when FILTER_ACTION_STATE_UNAWARE is specified for filterAction */	
}
