/*
 * Lists the kinds of email notification the app knows, each tied to a string resource key and a
 * boolean resource default through the push notification type spec interface.
 * EmailNotificationPreference.CHAT_BID groups BIDRCVD and MSGRCVD under one user setting, so both
 * follow a single stored switch.
 */
package com.evtetec.android.feature.settings.notifications

import androidx.annotation.BoolRes
import androidx.annotation.StringRes
import unnamed.NotificationResources
import com.evtetec.android.core.pushnotification.messaging.data.NotificationType as NotificationTypeSpec

enum class EmailNotificationType(
    @StringRes override val key: Int,
    @BoolRes override val default: Int,
    override val ignored: Boolean = false,
    override val shouldRegister: Boolean = true,
) : NotificationTypeSpec {
    /**
     * Resource id 0 is not a valid resource, so this fallback entry is flagged ignored and is
     * never registered.
     */
    UNKNOWN(
        key = 0,
        default = 0,
        ignored = true,
        shouldRegister = false
    ),

    /**
     * New Bid
     */
    BIDRCVD(
        key = NotificationResources.Keys.newBidEmailNotificationKey,
        default = NotificationResources.Defaults.newBidEmailNotificationDefaultValue
    ),

    /**
     * New Message
     */
    MSGRCVD(
        key = NotificationResources.Keys.chatMessageEmailNotificationKey,
        default = NotificationResources.Defaults.chatMessageEmailNotificationDefaultValue
    )
}
