/*
 * Sends payments-category analytics events for pick-up point selection: its start, each search
 * with result count and closest distance, and the chosen point's position. Details go in a
 * comma-separated key:value label.
 */
package com.evtetec.android.feature.shipping.servicepoints

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class ServicePointTracker(private val tracker: AnalyticsTracker) {
    fun trackPickUpPointSelectionStart() {
        // The start event carries no label.
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingPickupPointSelectionStart", null)
    }

    fun trackPickUpPointSearch(carrierId: String, packageType: String, results: Int, closestDistance: String) {
        tracker.sendEvent(
            GAEventCategory.PAYMENTS,
            "P2PShippingPickUpPointSelectionSearch",
            "carrier:$carrierId,package:$packageType,results:$results,closest:$closestDistance",
        )
    }

    /**
     * For example, index 2, carrier "abc" and distance "1 km" give the label
     * "carrier:abc,position:2,distance:1 km".
     */
    fun trackPickUpPointSelected(index: Int, carrierId: String, distance: String) {
        tracker.sendEvent(
            GAEventCategory.PAYMENTS,
            "P2PShippingPickUpPointSelected",
            "carrier:$carrierId,position:$index,distance:$distance",
        )
    }
}
