/*
 * Carries the bids and the current minimum bid after a bid is placed, as a serializable event
 * whose equality and hash use only these two values.
 */
package com.evtetec.android.core.eventbus

import com.evtetec.android.core.datamodel.CapiMpBid
import java.io.Serializable

/**
 * Event that's sent to the bus when the bid on ad is placed.
 */
class MpBidPlacedEvent(
    val bids: List<CapiMpBid>? = null,
    val currentMinimumBid: Long? = null,
) : MpEvent(), Serializable {
    companion object {
        const val KEY = "mpPlaceBidEvent"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MpBidPlacedEvent

        if (bids != other.bids) return false
        return currentMinimumBid == other.currentMinimumBid
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        var result = bids?.hashCode() ?: 0
        result = 31 * result + (currentMinimumBid?.hashCode() ?: 0)
        return result
    }
}
