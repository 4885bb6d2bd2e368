/*
 * Sends analytics events for taps on the shipping label's barcode and service points. Each event
 * uses the PAYMENTS category and no label.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

internal class ShippingLabelTracker(
    private val tracker: AnalyticsTracker,
) {

    fun trackBarcodeClick() {
        sendEvent(action = "P2PShippingLabelBarcodeClick")
    }

    fun trackServicePointsClick() {
        sendEvent(action = "P2PShippingLabelServicePointsClick")
    }

    /**
     * The defaults let each public method pass only an action name. A caller could still supply
     * another category or a label.
     */
    private fun sendEvent(
        category: GAEventCategory = GAEventCategory.PAYMENTS,
        action: String,
        label: String? = null,
    ) {
        tracker.sendEvent(
            category,
            action,
            label,
        )
    }
}
