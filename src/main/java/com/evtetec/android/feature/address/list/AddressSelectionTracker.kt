/*
 * Sends payments-category analytics events for the address list: when selection starts, when an
 * address is picked and when adding a new one is chosen. Each call passes null as the third
 * argument.
 */
package com.evtetec.android.feature.address.list

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

internal class AddressSelectionTracker(private val tracker: AnalyticsTracker) {

    fun trackAddNewAddress() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingHomeAddressAddNew", null)
    }

    fun trackSelectAddress() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingHomeAddressSelected", null)
    }

    fun trackStartAddressSelection() {
        tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingHomeAddressSelectionStart", null)
    }
}
