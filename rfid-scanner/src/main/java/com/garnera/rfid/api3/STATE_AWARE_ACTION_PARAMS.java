package com.garnera.rfid.api3;

/**
 * Target flag and action of a state-aware pre-filter.
 */
class STATE_AWARE_ACTION_PARAMS
{
	public TARGET target;
	public STATE_AWARE_ACTION stateAwareAction;
}
