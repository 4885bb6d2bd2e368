package com.evtetec.android.core.pushnotification.messaging.data

import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R as CoreR
import nl.brisabex.android.R as PushNotificationR
/**
 * Defines the types of push notifications that can be recognized.
 * Each type of push notification and flags which can determine the logic on how to handle it.
 */
enum class PushNotificationType(
    @StringRes override val key: Int,
    @BoolRes override val default: Int,
    /** flags for ignoring the notification, so that its no longer posted to android system */
    override val ignored: Boolean = false,
    /** flag indicating if push notification should be registered for this category */
    override val shouldRegister: Boolean = true,
    /** small icon (status-bar icon) resource we want to use specifically for this category */
    @DrawableRes val smallIconResource: Int = CoreR.drawable.statusbar_icon,
    /** large icon (image in the notification) resource we want to use specifically for this category */
    @DrawableRes val largeIconResource: Int = CoreR.drawable.brand_icon,
) : NotificationType {
    /** unknown notification type, map result for unimplemented notification type */
    UNKNOWN(0, 0, true, false, 0, 0),
    /**
     * Entry names are matched against the payload "event" value, so renaming an entry stops
     * matching that event.
     */
    BIDRCVD(PushNotificationR.string.newBidNotificationKey, PushNotificationR.bool.newBidNotificationDefaultValue),
    OUTBID(PushNotificationR.string.outbidNotificationKey, PushNotificationR.bool.outbidNotificationDefaultValue),
    MSGRCVD(PushNotificationR.string.chatMessageNotificationKey, PushNotificationR.bool.chatMessageNotificationDefaultValue),
    AD_MARKED_EXPIRING(PushNotificationR.string.expiringAdNotificationKey, PushNotificationR.bool.adExpiringNotificationDefaultValue),
    NTFRCVD(PushNotificationR.string.badgingInfoNotificationKey, PushNotificationR.bool.badgeInfoNotificationDefaultValue),
    /**
     * Still recognised, but not registered for push.
     */
    MARKETING(
        PushNotificationR.string.marketingNotificationKey,
        PushNotificationR.bool.marketingNotificationDefaultValue,
        shouldRegister = false,
    ),
    ;

    companion object {
        @JvmStatic
        fun forEvent(event: String?): PushNotificationType = entries.firstOrNull { it.name.equals(event, ignoreCase = true) } ?: UNKNOWN

        @JvmStatic
        fun forOrdinal(ordinal: Int): PushNotificationType = entries.firstOrNull { it.ordinal == ordinal } ?: UNKNOWN
    }
}
