package com.evtetec.android.feature.settings.notifications

import unnamed.NotificationResources

/**
 * Preferences/"configuration" for [EmailNotificationType]s
 * These are in this class and not encapsulated by the [EmailNotificationType] class, since we may want to have a 1 to many mapping,
 * that is, a single user preference might be used for multiple [EmailNotificationType]s
 */
enum class EmailNotificationPreference(
    val config: NotificationPreferenceConfig,
) {
    /**
     * Setting should be enabled when either the [EmailNotificationType.BIDRCVD] or [EmailNotificationType.MSGRCVD] notifications are enabled
     */
    CHAT_BID(config = NotificationPreferenceConfig.Multi(
        NotificationResources.Keys.chatOrBidInEmailNotificationKey,
        NotificationResources.Defaults.chatOrBidInEmailNotificationDefaultValue,
        listOf(EmailNotificationType.BIDRCVD, EmailNotificationType.MSGRCVD)
    ))
}
