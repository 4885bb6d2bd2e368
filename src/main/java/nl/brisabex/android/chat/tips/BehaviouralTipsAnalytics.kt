/*
 * Sends messaging-category analytics events for acknowledgement of the behavioural tips. It uses
 * separate actions for a first and a repeated acknowledgement, each with an empty label.
 */
package nl.brisabex.android.chat.tips

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class BehaviouralTipsAnalytics(private val analyticsTracker: AnalyticsTracker) {

    fun trackFirstTimeAcknowledgement() = analyticsTracker.sendEvent(
        category = GAEventCategory.MESSAGING,
        action = "ChatTipsShown",
        label = "",
    )

    fun trackMultipleTimesAcknowledgement() = analyticsTracker.sendEvent(
        category = GAEventCategory.MESSAGING,
        action = "ChatTipsRepeat",
        label = "",
    )
}
