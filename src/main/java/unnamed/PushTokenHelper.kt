@file:JvmName("PushTokenHelper")

package unnamed

import com.evtetec.android.feature.settings.notifications.EmailNotificationType
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Asks Firebase Cloud Messaging for this device's token and hands it to the callback once it
 * arrives; when no token can be had, the callback is not called.
 */
fun withFcmToken(callback: (String) -> Unit) {
    FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> callback(token) }
}

/**
 * The server lists the email events the device is registered for by type name; the combined chat
 * and bid setting is on when either of its types is listed.
 */
fun List<String>?.emailEventsAsBoolean(): Boolean =
    this != null && (contains(EmailNotificationType.BIDRCVD.name) || contains(EmailNotificationType.MSGRCVD.name))
