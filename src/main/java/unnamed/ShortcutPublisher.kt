/*
 * Publishes a long-lived dynamic shortcut for a chat message notification and offers factories for
 * notification builders and channels. updateShortcut turns the notification data into a
 * ShortcutInfo through createShortcut and hands it to the injected ShortcutManager, so publishing
 * needs API level 30 while building the shortcut alone needs 29.
 */
package unnamed

import android.app.NotificationChannel
import android.app.Person
import android.content.Context
import android.content.Intent
import android.content.LocusId
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.evtetec.android.core.pushnotification.messaging.data.ChatMessageNotificationData as ChatMessageNotification

class ShortcutPublisher(
    private val context: Context,
    private val shortcutManager: ShortcutManager,
) {

    /**
     * setFlags replaces whatever flags the conversations-list intent already carried, leaving only
     * FLAG_ACTIVITY_CLEAR_TASK.
     */
    private fun createDynamicShortcutIntent(): Intent =
        ChatIntents
            .openConversationsList()
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /**
     * The same shortcutId serves as both shortcut id and LocusId, and the title as both short
     * label and person name.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createShortcut(notification: ChatMessageNotification): ShortcutInfo =
        ShortcutInfo
            .Builder(context, notification.shortcutId)
            .setLocusId(LocusId(notification.shortcutId))
            .setShortLabel(notification.title)
            .setLongLived(true)
            .setIntent(createDynamicShortcutIntent())
            .setPerson(Person.Builder().setName(notification.title).build())
            .build()

    fun getNotificationBuilder(channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)

    fun getNotificationChannel(id: String, name: String, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)

    @RequiresApi(Build.VERSION_CODES.R)
    fun updateShortcut(data: ChatMessageNotification) {
        val shortcut = createShortcut(data)
        shortcutManager.pushDynamicShortcut(shortcut)
    }
}
