/*
 * Reports ad flagging start and success to analytics, each time setting the logged-in dimension to
 * "1" or "0" before sending a VIP event.
 */
package com.evtetec.android.feature.admoderation.ui

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class AdFlaggingTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackAdFlaggingBegin(isUserLoggedIn: Boolean) {
        analyticsTracker.apply {
            set(CustomDimension.LOGGED_IN, if (isUserLoggedIn) "1" else "0")
            // The start event sends an empty label.
            sendEvent(GAEventCategory.VIP, "TipMP_Started", "")
        }
    }

    fun trackAdFlaggingSuccess(isUserLoggedIn: Boolean, label: String) {
        analyticsTracker.apply {
            set(CustomDimension.LOGGED_IN, if (isUserLoggedIn) "1" else "0")
            // The caller's label is sent unchanged.
            sendEvent(GAEventCategory.VIP, "TipMP_Success", label)
        }
    }
}
