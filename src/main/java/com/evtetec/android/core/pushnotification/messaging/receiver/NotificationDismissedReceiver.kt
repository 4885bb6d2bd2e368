package com.evtetec.android.core.pushnotification.messaging.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.NotificationCloser

/**
 * Receives the delete intent of a push notification the user swiped away, and hands it to the
 * NotificationCloser, which cancels the notification and tracks the dismissal.
 */
class NotificationDismissedReceiver : BroadcastReceiver(), KoinComponent {

    private val notificationCloser: NotificationCloser by inject()

    override fun onReceive(context: Context, intent: Intent) {
        notificationCloser.closeNotification(intent)
    }
}
