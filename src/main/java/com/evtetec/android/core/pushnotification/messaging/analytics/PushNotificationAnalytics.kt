/*
 * Sends push notification events to the analytics tracker, all under one push notifications
 * category. Each method fixes which value is the action and which is the label.
 */
package com.evtetec.android.core.pushnotification.messaging.analytics

import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker

class PushNotificationAnalytics(
    private val analyticsTracker: AnalyticsTracker,
    private val helper: PushNotificationAnalyticsHelper
) {
    private val category by lazy { GAEventCategory.PUSH_NOTIFICATIONS }

    fun trackDeduplication() {
        analyticsTracker.sendEvent(category, "Deduplication", null)
    }

    fun trackClose(action: String, label: String) {
        analyticsTracker.sendEvent(category, action, label)
    }

    fun trackDisplay(action: String) {
        analyticsTracker.sendEvent(category, action, "Displayed")
    }

    /**
     * Unlike trackDisplay, the action is fixed and the event type goes into the label.
     */
    fun trackNoPermission(type: String) {
        analyticsTracker.sendEvent(category, "NoPermission", type)
    }

    /**
     * Sends nothing unless the helper reports the delivery as delayed; the hour count is sent as
     * the label string.
     */
    fun trackDeliveryDelayIfNeeded(deliveredTimestamp: Long) {
        if (helper.isDeliveryDelayed(deliveredTimestamp)) {
            val deliveryDelayHours = helper.getDeliveryDelayHours(deliveredTimestamp)
            analyticsTracker.sendEvent(category, "deliveryDelayHours", deliveryDelayHours.toString())
        }
    }
}
