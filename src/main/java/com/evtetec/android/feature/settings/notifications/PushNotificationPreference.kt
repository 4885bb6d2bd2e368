package com.evtetec.android.feature.settings.notifications

import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType
import unnamed.NotificationResources

/**
 * Maps the push notification toggles in the notification settings to the notification types they cover.
 */
enum class PushNotificationPreference(val config: NotificationSetting) {
    /**
     * One preference key covers two types, so a single toggle controls both bid and message
     * notifications.
     */
    CHAT_BID(
        NotificationSetting.NotificationSettingGroup(
            preferenceKey = NotificationResources.Keys.chatOrBidInAppPushMessageNotificationKey,
            defaultValue = NotificationResources.Defaults.chatOrBidInAppPushNotificationDefaultValue,
            notificationTypes = listOf(PushNotificationType.BIDRCVD, PushNotificationType.MSGRCVD),
        ),
    ),
    /**
     * These cover exactly one type each and supply no key or default of their own.
     */
    OUTBID(
        NotificationSetting.SingleNotificationSetting(PushNotificationType.OUTBID),
    ),
    AD_EXPIRING(
        NotificationSetting.SingleNotificationSetting(PushNotificationType.AD_MARKED_EXPIRING),
    ),
}
