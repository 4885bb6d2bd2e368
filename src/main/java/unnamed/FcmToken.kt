package unnamed

import com.google.firebase.messaging.FirebaseMessaging

/**
 * Asks Firebase Messaging for the device's token and hands it to [callback]; a failed request
 * hands null.
 */
fun withFcmToken(callback: (String?) -> Unit) {
    FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        callback(if (task.isSuccessful) task.result else null)
    }
}
