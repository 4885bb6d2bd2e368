/*
 * Posts a high-importance notification built from a NotificationIntentModel. It creates a fixed
 * channel, fills title, text, ticker and expanded text from the model's description and title, and
 * attaches a pending intent that opens a fixed activity with a relaunch action. Because the
 * notification id and the request code are constants, each call replaces the notification shown
 * before and reuses the same pending intent.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalviria.sdk.presentation.ZalviriaActivity
import java.util.Date
import javax.inject.Inject

class StudyNotificationHelper @Inject constructor(context: Context) {

    private val notificationManager: NotificationManager
    private val context: Context

    init {
        this.context = context
        notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    fun showNotification(notificationModel: NotificationIntentModel) {
        val currentapiVersion = Build.VERSION.SDK_INT

        val channel = NotificationChannel(
            "ZalviRia01", "ZalviRiaChannel",
            NotificationManager.IMPORTANCE_HIGH
        )
        // Creating a channel that already exists only updates its name and description, so calling
        // this on every post adds no duplicate.
        notificationManager.createNotificationChannel(channel)

        val builder: Notification.Builder = Notification.Builder(context)
            .setWhen(Date().time)
            .setSmallIcon(smallIconRes ?: notificationModel.icon)
            .setTicker(notificationModel.description)
            .setContentText(notificationModel.description)
            .setContentTitle(notificationModel.title)
            .setDefaults(Notification.DEFAULT_VIBRATE)

        val notificationIntent = Intent(
            context,
            ZalviriaActivity::class.java
        )

        notificationIntent.action = "com.zalviria.sdk.RELAUNCH_APP"

        // API 31 and later demand an explicit mutability flag, so FLAG_MUTABLE is chosen there;
        // earlier versions update the extras of any matching pending intent.
        val notificationPendingIntent: PendingIntent = if (currentapiVersion >= 31) {
            PendingIntent.getActivity(
                context, 1, notificationIntent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, 1, notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val notificationConfiguredBuilder = builder.setContentIntent(notificationPendingIntent)
            .setStyle(Notification.BigTextStyle().bigText(notificationModel.description))

        notificationConfiguredBuilder.setVisibility(Notification.VISIBILITY_PUBLIC)
        notificationConfiguredBuilder.setChannelId("ZalviRia01")

        val notification = notificationConfiguredBuilder.build()
        // These fields are written after build(); the flags assignment replaces whatever flags the
        // builder produced, leaving only one-time alerting and dismissal on tap.
        notification.priority = Notification.PRIORITY_HIGH
        notification.flags = Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(1967364183, notification)
    }

    var smallIconRes: Int? = null
}
