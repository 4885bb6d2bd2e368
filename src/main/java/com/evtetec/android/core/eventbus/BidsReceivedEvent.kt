package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when the bids have been retrieved from the capi for a particular ad
 */
class BidsReceivedEvent : MpEvent()
