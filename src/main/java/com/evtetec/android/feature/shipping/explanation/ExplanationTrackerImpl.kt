/*
 * Sends one analytics event under the payments category when the explanation begins. When buyer is
 * true the label is "buyer", and otherwise "seller".
 */
package com.evtetec.android.feature.shipping.explanation

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class ExplanationTrackerImpl(
    private val tracker: AnalyticsTracker,
): ExplanationTracker {
    override fun trackExplanationStart(buyer: Boolean) {
        tracker.sendEvent(
            category = GAEventCategory.PAYMENTS,
            action = "P2PShippingExplanationBegin",
            label = if (buyer) "buyer" else "seller"
        )
    }
}
