/*
 * Holds notification settings with defaults and builds NotificationCompat styles from them; the
 * brand color default is resolved through the application context each time an instance is created
 * without a color.
 */
package unnamed

import androidx.core.content.ContextCompat as ColorResolver
import android.graphics.Color
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigTextStyle
import androidx.core.app.NotificationCompat.MessagingStyle
import androidx.core.app.Person
import com.evtetec.android.core.base.BaseApplication

data class PushNotificationConfig(
    val autoCancel: Boolean = true,
    val onlyAlertOnce: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_MAX,
    val lightsColor: Int = Color.BLUE,
    val lightsTimeOn: Int = 1000,
    val lightsTimeOff: Int = 1000,
    val color: Int = ColorResolver.getColor(BaseApplication.appContext, AppResources.ChromeTabSettings.t1Brand01)

) {

    fun getNotificationStyle(person: Person, messageContent: String): MessagingStyle {
        // Marks the conversation as one-to-one and adds one message stamped with the current time,
        // sent by the same person who owns the style.
        val userCall = MessagingStyle(person)
            .setGroupConversation(false)
            .addMessage(messageContent, System.currentTimeMillis(), person)
        return userCall
    }

    fun getBigTextStyle(text: String): BigTextStyle {
        return BigTextStyle().bigText(text)
    }
}
