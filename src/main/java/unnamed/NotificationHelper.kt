/*
 * Posts a plain notification with an alert icon on the fixed "diagnostic" channel, registering
 * that channel on every call so that it exists before posting.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationHelper {

    /**
     * Registering a channel whose id already exists does not create a duplicate; it only updates
     * the name and description, so calling this before each notification is acceptable.
     */
    private fun createNotificationChannel(context: Context) {
        val name = "diagnostic"
        val descriptionText = "for diagnostic only"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel("diagnostic", name, importance).apply {
            description = descriptionText
        }
        val notificationManager: NotificationManager? =
            context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    fun showPushNotification(context: Context, title: String?, text: String?) {
        createNotificationChannel(context)

        val builder = NotificationCompat.Builder(context, "diagnostic")
            .setSmallIcon(android.R.drawable.ic_dialog_alert)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Because the id is always 0, each new notification replaces the one shown before it.
        notificationManager.notify(0, builder.build())
    }
}
