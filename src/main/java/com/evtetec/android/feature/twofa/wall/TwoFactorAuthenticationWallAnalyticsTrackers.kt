/*
 * Sends the analytics event for when the two-factor wall is shown. It always uses the TWO_FA_PHONE
 * category and the label "MyProfile", through the injected AnalyticsTracker.
 */
package com.evtetec.android.feature.twofa.wall

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

@OpenForTesting
open class TwoFactorAuthenticationWallAnalyticsTrackers(private val analyticsTracker: AnalyticsTracker) {

    fun track2FAWallShown() {
        analyticsTracker.sendEvent(
            GAEventCategory.TWO_FA_PHONE,
            GoogleAnalyticsEvents.TWO_FA_WALL_SHOWN.value,
            "MyProfile",
        )
    }
}
