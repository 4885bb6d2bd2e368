package com.evtetec.android.core.eventbus

/**
 * Event that's sent to the bus when a bid is successfully deleted. It holds the minimum bid for the ad after the bid is deleted
 */
class BidDeletedEvent (
    val currentMinBid: Long? = null,
    val removedBidId: String? = null
) : MpEvent()
