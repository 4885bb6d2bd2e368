/*
 * Sends click events for the shipping-label screen to the analytics tracker.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class ShippingLabelTracker(private val tracker: AnalyticsTracker) {

    fun trackBarcodeClick() = sendEvent(
        action = "P2PShippingLabelBarcodeClick",
    )

    fun trackServicePointsClick() = sendEvent(
        action = "P2PShippingLabelServicePointsClick",
    )

    /**
     * The defaults put every event in the PAYMENTS category with no label, so callers only vary
     * the action name.
     */
    private fun sendEvent(
        category: GAEventCategory = GAEventCategory.PAYMENTS,
        action: String,
        label: String? = null,
    ) = tracker.sendEvent(category, action, label)
}
