package nl.brisabex.android.service.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.NotificationManager.IMPORTANCE_LOW
import android.app.NotificationManager.IMPORTANCE_MIN
import android.content.Context
import android.graphics.Color
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

// The naming convention:
//      id              - is the resource string ID whose value is used as the ID of the notification channel
//      channelName     - is the resource string ID used for the name of the notification channel in the Android settings
//      importance      - is used for the importance level in the Android settings of the notification channel
//      description     - is the resource string ID used for the description of the notification channel in the Android settings
//      muteAll         - disables vibration and sound(if any)
//      enabled         - if false, then this channel will not get created
//
enum class MpNotificationChannel(private val id: Int,
                                 private val channelName: Int,
                                 val importance: Int,
                                 private val description: Int,
                                 private val muteAll: Boolean = false,
                                 private val enabled: Boolean = true)
{
//                  |            id                                     |                channelName            | importance |                   description               | muteAll | enabled
    MSGRCVD         (R.string.chatMessageNotificationKey                 , R.string.notifChannelsBidsAndMessages , IMPORTANCE_HIGH,    R.string.notifChannelsBidsAndMessagesDescription)           ,
    OUTBID          (R.string.outbidNotificationKey                      , R.string.notifChannelsOutbid          , IMPORTANCE_DEFAULT, R.string.notifChannelsOutbidDescription)                    ,
    AD_MARKED_EXPIRING (R.string.expiringAdNotificationKey               , R.string.notifChannelsAdExpiring       , IMPORTANCE_DEFAULT, R.string.notifChannelsAdExpiringDescription)                ,
    APP_STATUS      (R.string.keyBackgroundProcessStatusNotifications    , R.string.notifChannelsAppStatus       , IMPORTANCE_LOW,     R.string.notifChannelsAppStatusDescription            , true),
    /**
     * BADGES is muted and uses IMPORTANCE_MIN. Its description is a placeholder string.
     */
    BADGES          (R.string.keyBadgingServiceForNotifications          , R.string.notifChannelsBadges          , IMPORTANCE_MIN,     R.string.dummyString, true);

    /**
     * The value of this resource string is the channel ID. MSGRCVD, OUTBID and AD_MARKED_EXPIRING
     * use the same string resources as the preference keys in NotificationType. It is read through
     * the application context, so it does not depend on any caller's context.
     */
    fun getChannelId(): String {
        return MpApplication.getAppContext().resources.getString(this.id)
    }

    fun getName(context: Context): String {
        return context.getString(this.channelName)
    }

    fun getDescription(context: Context): String {
        return context.getString(this.description)
    }

    companion object {
        @JvmStatic
        fun setupNotificationChannels(context: Context) {
            val notificationManager = MpApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE)
                                          as NotificationManager
            // NotificationChannel exists only from API 26 (O). On older devices no channel is
            // created, and notifications use the per-notification settings instead.
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                for(channel in MpNotificationChannel.values()){
                    if(channel.enabled) {
                        // Android keys channels by ID. Once a channel exists, this call only
                        // updates its name and description. Importance, lights, vibration and
                        // sound set here reach only users whose channel is created fresh. Changing
                        // the ID string makes a new channel, and the old one stays on the device.
                        val notificationChannel = NotificationChannel(channel.getChannelId(),
                                                                      channel.getName(context),
                                                                      channel.importance).apply {
                            description = channel.getDescription(context)
                            enableLights(true)
                            lightColor = Color.BLUE
                            // setSound(null, null) removes the default sound. Disabling vibration
                            // alone would still let the channel play a sound.
                            if(channel.muteAll) {
                                enableVibration(false)
                                setSound(null, null)
                            }
                            else
                                enableVibration(true)
                        }

                        // This is safe to run on every start, because an existing ID is updated
                        // rather than duplicated.
                        notificationManager.createNotificationChannel(notificationChannel)
                    }
                }
            }
        }
    }
}
