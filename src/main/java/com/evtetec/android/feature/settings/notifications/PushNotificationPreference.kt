/*
 * Pairs each push notification toggle with its NotificationPreferenceConfig. CHAT_BID uses a Multi
 * config with its own key and default covering two notification types, while OUTBID and
 * AD_EXPIRING each wrap a Single config for one type.
 */
package com.evtetec.android.feature.settings.notifications

import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType
import unnamed.NotificationResources

/**
 * Maps the push notification toggles in the notification settings to the notification types they cover.
 */
enum class PushNotificationPreference(val config: NotificationPreferenceConfig) {
    CHAT_BID(
        NotificationPreferenceConfig.Multi(
            key = NotificationResources.Keys.chatOrBidInAppPushMessageNotificationKey,
            default = NotificationResources.Defaults.chatOrBidInAppPushNotificationDefaultValue,
            notificationTypes = listOf(PushNotificationType.BIDRCVD, PushNotificationType.MSGRCVD),
        ),
    ),
    OUTBID(
        NotificationPreferenceConfig.Single(PushNotificationType.OUTBID),
    ),
    AD_EXPIRING(
        NotificationPreferenceConfig.Single(PushNotificationType.AD_MARKED_EXPIRING),
    ),
}
