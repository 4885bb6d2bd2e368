package com.evtetec.android.core.pushnotification.messaging.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.appresources.R as CoreR
import nl.brisabex.android.R as PushNotificationR
/**
 * All of the channels that will be available in the application.
 */
enum class MpNotificationChannel(
    private val id: Int,
    private val channelName: Int,
    val importance: Int,
    private val description: Int,
    /** flag notification channel to mute everything (no vibration, no sounds) for notifications sent to this channel **/
    private val muteAll: Boolean = false,
    /** flag whether the notification channel gets created; a disabled channel does not show up for the user */
    private val enabled: Boolean = true,
) {
    /** channel for received chat messages and bids */
    MSGRCVD(
        PushNotificationR.string.chatMessageNotificationKey,
        PushNotificationR.string.notifChannelsBidsAndMessages,
        NotificationManager.IMPORTANCE_HIGH,
        PushNotificationR.string.notifChannelsBidsAndMessagesDescription,
    ),

    /** channel for notifications about being outbid */
    OUTBID(
        PushNotificationR.string.outbidNotificationKey,
        PushNotificationR.string.notifChannelsOutbid,
        NotificationManager.IMPORTANCE_DEFAULT,
        PushNotificationR.string.notifChannelsOutbidDescription,
    ),

    /** channel for upcoming ad expiration reminders */
    AD_MARKED_EXPIRING(
        PushNotificationR.string.expiringAdNotificationKey,
        PushNotificationR.string.notifChannelsAdExpiring,
        NotificationManager.IMPORTANCE_DEFAULT,
        PushNotificationR.string.notifChannelsAdExpiringDescription,
    ),

    /** muted channel for the status of background processing of the app */
    APP_STATUS(
        PushNotificationR.string.keyBackgroundProcessStatusNotifications,
        PushNotificationR.string.notifChannelsAppStatus,
        NotificationManager.IMPORTANCE_LOW,
        PushNotificationR.string.notifChannelsAppStatusDescription,
        muteAll = true,
    ),

    /** muted channel for badge notifications */
    BADGES(
        PushNotificationR.string.keyBadgingServiceForNotifications,
        PushNotificationR.string.notifChannelsBadges,
        NotificationManager.IMPORTANCE_MIN,
        CoreR.string.dummyString,
        muteAll = true,
    ),

    /** channel for marketing notifications */
    MARKETING(
        PushNotificationR.string.marketingNotificationKey,
        PushNotificationR.string.notifChannelsMarketing,
        NotificationManager.IMPORTANCE_LOW,
        CoreR.string.dummyString,
    ),
    ;

    /**
     * Resolved from the string resource on every access. MSGRCVD, OUTBID, AD_MARKED_EXPIRING and
     * MARKETING share their key strings with the PushNotificationType entries of the same name, so
     * editing one of those strings gives the channel a new id.
     */
    val channelId: String
        get() = BaseApplication.appContext.resources.getString(id)

    fun getDescription(context: Context): String = context.getString(description)

    fun getName(context: Context) = context.getString(channelName)

    companion object {
        // Safe to call repeatedly. For an id Android already knows, only name and description are
        // updated, so later changes to muting, lights or vibration do not reach existing installs.
        @JvmStatic
        fun setupNotificationChannels(context: Context) {
            // The manager comes from the application context, while names and descriptions come
            // from the passed context.
            val manager = BaseApplication.appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            MpNotificationChannel.entries.forEach { channel ->
                if (channel.enabled) {
                    val notificationChannel = NotificationChannel(channel.channelId, channel.getName(context), channel.importance)

                    // description that will be shown in system settings
                    notificationChannel.description = channel.getDescription(context)

                    // enable or disable some ui features
                    notificationChannel.enableLights(true)
                    notificationChannel.lightColor = Color.BLUE

                    if (channel.muteAll) {
                        notificationChannel.enableVibration(false)
                        // Null uri and null attributes make the channel silent.
                        notificationChannel.setSound(null, null)
                    } else {
                        notificationChannel.enableVibration(true)
                    }

                    // submit notification channel creation to android
                    manager.createNotificationChannel(notificationChannel)
                }
            }
        }
    }
}
