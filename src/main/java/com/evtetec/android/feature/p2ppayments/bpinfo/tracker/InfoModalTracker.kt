/*
 * Sends analytics events under the SYI category. The two click helpers fix the action name and
 * always use the SYIPopUp label.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.tracker

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

@OpenForTesting
class InfoModalTracker(private val tracker: AnalyticsTracker) {
    fun trackBuyerProtectionChatPageClicked() {
        track(action = "BPChatPageClicked", label = "SYIPopUp")
    }

    fun trackBuyerProtectionHelpPageClicked() {
        track(action = "BPHelpPageClicked", label = "SYIPopUp")
    }

    /**
     * Public, so callers can send any action and label; the category is always SYI.
     */
    fun track(action: String, label: String) {
        tracker.sendEvent(category = GAEventCategory.SYI, action = action, label = label)
    }
}
