package com.evtetec.android.feature.shipping.change

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * Sends the analytics events for the shipping warning modal: shown, proposal button clicked and
 * closed. Each event goes under the payments category with null as the third argument.
 */
class ChangeSelfShippingAnalyticsHelper(private val tracker: AnalyticsTracker) {

    fun trackAcceptButton() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, ACCEPT_BUTTON_EVENT, null)
    }

    fun trackClose() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, CLOSE_EVENT, null)
    }

    /**
     * The activity calls this only on a fresh create, not after recreation.
     */
    fun trackOpen() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, OPEN_EVENT, null)
    }

    companion object {
        const val ACCEPT_BUTTON_EVENT = "ShippingWarningModalProposalButtonClicked"
        const val CLOSE_EVENT = "ShippingWarningModalClosed"
        const val OPEN_EVENT = "ShippingWarningModalShowed"
    }
}
