package com.evtetec.android.core.pushnotification.messaging.helper

import unnamed.withFcmToken

/**
 * Wraps access to the firebase messaging token.
 */
class FirebaseMessagingToken {

    /**
     * The callback may receive null when no token is available.
     */
    fun get(callback: (String?) -> Unit) = withFcmToken { callback(it) }
}
