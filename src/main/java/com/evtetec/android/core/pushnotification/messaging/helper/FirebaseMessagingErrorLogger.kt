package com.evtetec.android.core.pushnotification.messaging.helper

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics

/**
 * Error logger for firebase messaging service, we are interested in potential issues with the MSGRCVD type of notification.
 */
class FirebaseMessagingErrorLogger internal constructor(private val crashAnalytics: MpCrashAnalytics = MpCrashAnalytics) {

    fun logTimestamp(data: Map<String?, String?>) {
        // Exact, case-sensitive match, unlike PushNotificationType.forEvent.
        if ("MSGRCVD" == data["event"]) {
            crashAnalytics.logException(FirebaseMessagingTimestampException())
        }
    }

    fun logToken(data: Map<String?, String?>) {
        if ("MSGRCVD" == data["event"]) {
            crashAnalytics.logException(FirebaseMessagingTokenException())
        }
    }

    /**
     * Carries no message; the class name alone tells the two logged cases apart.
     */
    class FirebaseMessagingTokenException : RuntimeException()

    class FirebaseMessagingTimestampException : RuntimeException()
}
