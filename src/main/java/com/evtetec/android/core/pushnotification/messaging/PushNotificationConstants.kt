/*
 * Groups string keys for push payload fields and analytics names. The nested objects give
 * qualified access such as PushNotificationConstants.Analytics.Action.DEDUPLICATION.
 */
package com.evtetec.android.core.pushnotification.messaging

object PushNotificationConstants {
    const val EVENT = "event"
    const val TYPE = "push_notification_type"
    const val ID = "push_notification_id"
    const val LABEL = "push_notification_label"
    /**
     * Key under which FCM payloads carry the send time in epoch milliseconds.
     */
    const val GOOGLE_MESSAGE_TIMESTAMP = "google.sent_time"
    const val REGISTRATION_TOKEN = "registrationToken"

    object Analytics {
        object Action {
            const val DEDUPLICATION = "Deduplication"
            const val DELIVERY_DELAY = "deliveryDelayHours"
        }
        object Label {
            const val DISPLAYED = "Displayed"
            const val DISMISSED = "Dismissed"
        }
    }
}
