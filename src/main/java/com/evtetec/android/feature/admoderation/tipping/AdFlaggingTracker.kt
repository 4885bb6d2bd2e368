/*
 * Sends analytics events when ad tipping starts and when it succeeds. Both methods first set the
 * logged-in dimension to "1" or "0", then send the event.
 */
package com.evtetec.android.feature.admoderation.tipping

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class AdFlaggingTracker constructor(
    private val analyticsTracker: AnalyticsTracker,
) {

    fun trackAdFlaggingBegin(isUserLoggedIn: Boolean) {
        analyticsTracker.set(CustomDimension.LOGGED_IN, if (isUserLoggedIn) "1" else "0")
        // The started event sends an empty label. Only the success event passes a label from the
        // caller.
        analyticsTracker.sendEvent(GAEventCategory.VIP, "TipMP_Started", "")
    }

    fun trackAdFlaggingSuccess(isUserLoggedIn: Boolean, label: String) {
        analyticsTracker.set(CustomDimension.LOGGED_IN, if (isUserLoggedIn) "1" else "0")
        analyticsTracker.sendEvent(GAEventCategory.VIP, "TipMP_Success", label)
    }
}
