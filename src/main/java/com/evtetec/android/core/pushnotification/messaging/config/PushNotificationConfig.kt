/*
 * Bundles notification builder settings with defaults and builds the text styles used to show
 * them. Defaults are evaluated at each construction, so the color default reads
 * BaseApplication.appContext at that point and needs it initialized first. The lights fields
 * default to one second on and one second off.
 */
package com.evtetec.android.core.pushnotification.messaging.config

import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.content.ContextCompat
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.designsystemtokens.R

data class PushNotificationConfig(
    val autoCancel: Boolean = true,
    val onlyAlertOnce: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_MAX,
    val lightsColor: Int = Color.BLUE,
    val lightsTimeOn: Int = 1000,
    val lightsTimeOff: Int = 1000,
    val color: Int = ContextCompat.getColor(BaseApplication.appContext, R.color.t1Brand01),
) {
    fun getBigTextStyle(text: String): NotificationCompat.BigTextStyle = NotificationCompat.BigTextStyle().bigText(text)

    /**
     * The given person is both the style's user and the message sender, and the message is stamped
     * with the current time.
     */
    fun getNotificationStyle(person: Person, messageContent: String): NotificationCompat.MessagingStyle = NotificationCompat.MessagingStyle(person)
        .setGroupConversation(false)
        .addMessage(messageContent, System.currentTimeMillis(), person)
}
