/*
 * Firebase messaging service that registers each new token and, for every incoming message, runs
 * diagnostic commands found in the notification body, records the delivery delay and debug data,
 * then shows the converted notification unless the validator reports a duplicate. Every dependency
 * is resolved from Koin's global context as a default argument, so Koin must be started before the
 * service is constructed. Diagnostic state is the "pushTrackingTimestamp" entry in HzSettings,
 * which startTracking writes, stopTracking removes, and the two-day check reads.
 */
package com.evtetec.android.core.pushnotification.messaging

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.pushnotification.messaging.analytics.PushNotificationAnalytics
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.helper.PushNotificationValidator
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.base.utils.LocaleHelper
import com.evtetec.android.core.pushnotification.messaging.NotificationDataConverter as PushNotificationConverter
import org.koin.core.context.GlobalContext
import unnamed.DebugNotifier
import unnamed.NotificationHelper as PushNotificationHelper

/**
 * Receives Firebase Messages.
 *
 * @param registerCommand The push register command is able to register a new device token.
 * @param notificationManager The main notification manager. Handles displaying the push notification.
 * @param debugNotificationManager The debug notification manager. Handles notification debugging.
 * @param analytics Responsible for tracking and monitoring of push notifications.
 * @param validator Responsible for preventing duplicate notifications.
 * @param converter Converter to transform data to a notification.
 * @param crashAnalytics Analytics for logging exceptions.
 */
internal class FirebaseMessagingReceiver(
    private val registerCommand: RegisterForPushNotificationsCommand = GlobalContext.get().get(),
    private val notificationManager: PushNotificationManager = GlobalContext.get().get(),
    private val debugNotificationManager: DebugNotifier = GlobalContext.get().get(),
    private val analytics: PushNotificationAnalytics = GlobalContext.get().get(),
    private val validator: PushNotificationValidator = GlobalContext.get().get(),
    private val converter: PushNotificationConverter = GlobalContext.get().get(),
    private val crashAnalytics: CrashAnalytics = GlobalContext.get().get(),
) : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        registerCommand.invoke(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // Diagnostics run first but do not stop processing, so a diagnostic message is still
        // tracked, deduplicated and possibly shown like any other.
        handlePossibleDiagnosticMessage(message)

        analytics.trackDeliveryDelayIfNeeded(message.sentTime)
        debugNotificationManager.showNotificationDataIfNeeded(message.data)

        assertNoDuplicates(message.data) {
            // If the converter returns null, nothing is displayed.
            converter
                .convert(message.data)
                ?.let(notificationManager::showNotification)
        }
    }

    private fun assertNoDuplicates(data: Map<String, String>, onSuccess: () -> Unit) {
        // The map is copied into nullable key and value types for the validator; a duplicate is
        // only counted in analytics and never displayed.
        validator.checkDuplicate(data.toMap<String?, String?>()) { isDuplicate ->
            if (isDuplicate) {
                analytics.trackDeduplication()
            } else {
                onSuccess()
            }
        }
    }

    public override fun attachBaseContext(base: Context) {
        // The service uses the context returned by LocaleHelper.onAttach, built from the stored
        // language settings, in place of the raw base context.
        super.attachBaseContext(LocaleHelper(base, HzLanguageSettings(base)).onAttach())
    }

    // Diagnostic commands are sent as the notification body.
    private fun handlePossibleDiagnosticMessage(message: RemoteMessage) {
        val messageNotification = message.notification
        // A message without a notification payload or body returns here, which also skips the
        // tracking log below.
        val body = messageNotification?.body ?: return
        // Commands match by prefix, so "startTracking now" counts as startTracking; only the first
        // matching branch runs.
        if (body.startsWith("showTestPush")) {
            showTestPush(message.notification?.title)
        } else if (body.startsWith("startTracking")) {
            HzSettings(this).set("pushTrackingTimestamp", System.currentTimeMillis())
        } else if (body.startsWith("stopTracking")) {
            HzSettings(this).remove("pushTrackingTimestamp")
        }

        // This applies to every message with a body, not only to diagnostic ones.
        if (isInTrackMessagesMode()) {
            crashAnalytics.logException(PushDiagnosticTracked("Received Push"), "id: ${message.messageId}")
        }
    }

    private fun isInTrackMessagesMode(): Boolean {
        // A missing entry reads as 0, so the difference equals the current epoch time and falls
        // far outside the window.
        val startTrackingTimestamp = HzSettings(this)
            .settingsPrefs()
            .getLong("pushTrackingTimestamp", 0L)
        // Example: tracking started 36 hours ago gives 129,600,000 ms, below the 172,800,000 ms
        // limit, so the message is logged.
        val deltaStartTracking = System.currentTimeMillis() - startTrackingTimestamp
        // Tracking for 2 days
        return deltaStartTracking < 2L * 24 * 60 * 60 * 1000
    }

    private fun showTestPush(title: String?) {
        // Whether notifications are enabled is reported as the text "true" or "false" next to a
        // non-fatal diagnostic exception.
        crashAnalytics.logException(
            PushDiagnosticTracked("areNotificationsEnabled"),
            NotificationManagerCompat.from(BaseApplication.appContext).areNotificationsEnabled().toString(),
        )
        PushNotificationHelper().showPushNotification(
            this,
            "Test Push Notification",
            title ?: "Can you see me?",
        )
    }
}
