package com.evtetec.android.core.pushnotification.messaging.helper

import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand

/**
 * Validate the data being sent over firebase
 */
class PushNotificationValidator internal constructor(
    private val settings: HzSettings,
    private val registerCommand: RegisterForPushNotificationsCommand,
    private val token: FirebaseMessagingToken,
    private val errorLogger: FirebaseMessagingErrorLogger,
) {

    /** Check if timestamp that came from data payload has changed by comparing it to the one that's stored in local settings.
     * If they don't match, then we consider timestamp changed and save it in settings, then return true. Else return false.
     */
    internal fun isTimestampChanged(map: Map<String?, String?>): Boolean {
        // The sent time is the duplicate marker. When the key is missing and nothing is stored,
        // both are null and the message counts as unchanged.
        val last = settings.lastProcessedPushNotificationIdentifier
        val current = map["google.sent_time"]

        val changedTimestamp = last != current
        if (changedTimestamp) {
            settings.lastProcessedPushNotificationIdentifier = current
        } else {
            errorLogger.logTimestamp(map)
        }

        return changedTimestamp
    }

    fun checkDuplicate(data: Map<String?, String?>, callback: (Boolean) -> Unit) {
        token.get { oldFcmToken ->
            val postedFcmToken = data["registrationToken"]
            var changedToken = false
            if (!postedFcmToken.isNullOrEmpty() && !oldFcmToken.isNullOrEmpty() && postedFcmToken != oldFcmToken) {
                registerCommand.invoke(postedFcmToken)
                errorLogger.logToken(data)

                changedToken = true
            }

            // Runs even after a token change, so the stored sent time is always updated to a new
            // value.
            val changedTimestamp = isTimestampChanged(data)
            // True means treat as duplicate: the same sent time as last processed, or a posted
            // token that differs from the current one (which also triggers re-registration).
            callback(!changedTimestamp || changedToken)
        }
    }
}
