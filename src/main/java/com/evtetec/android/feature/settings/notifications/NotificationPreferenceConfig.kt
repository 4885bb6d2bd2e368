/*
 * Describes a notification preference as a key and a default, plus the notification types it
 * covers. It either wraps one type or groups several types under its own key.
 */
package com.evtetec.android.feature.settings.notifications

import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.NotificationType

sealed class NotificationPreferenceConfig: HasKeyAndDefault {
    class Single(
        notificationType: NotificationType,
    ) : NotificationPreferenceConfig() {
        override val key: Int = notificationType.key
        override val default: Int = notificationType.default
        /**
         * A single config covers exactly its one type and reuses that type's key and default.
         */
        override val notificationTypes = listOf(notificationType)
    }

    class Multi(
        override val key: Int,
        override val default: Int,
        override val notificationTypes: List<NotificationType>,
    ) : NotificationPreferenceConfig()

    abstract val notificationTypes: List<NotificationType>
}
