/*
 * Sends the enabled email notification types, tagged with the device token, to the settings API in
 * a background coroutine. invoke checks the login state and token, builds a
 * NotificationEventChange from getEmailNotificationsToRegister and calls
 * registerForEmailNotifications on scope, which defaults to an IO-dispatched scope.
 */
package com.evtetec.android.feature.settings.notifications.command.registration

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.pushnotification.messaging.command.CheckNotificationTypeEnabledCommand
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import com.evtetec.android.feature.settings.api.SettingsApiService as AccountApi2
import com.evtetec.android.feature.settings.notifications.EmailNotificationType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers as AppDispatchers
import kotlinx.coroutines.launch

class RegisterForEmailNotificationsCommand(
    private val api: AccountApi2,
    private val hzUserSettings: HzUserSettings,
    private val isEnabled: CheckNotificationTypeEnabledCommand = CheckNotificationTypeEnabledCommand(),
    private val scope: CoroutineScope = CoroutineScope(AppDispatchers.IO),
) {

    operator fun invoke(fcmToken: String?) {
        scope.launch {
            // Nothing is sent when the user is logged out or the token is null or empty.
            if (hzUserSettings.isUserLoggedIn && !fcmToken.isNullOrEmpty()) {
                val notificationEventChange = NotificationEventChange().apply {
                    deviceToken = fcmToken
                    events = getEmailNotificationsToRegister()
                }
                try {
                    api.registerForEmailNotifications(notificationEventChange)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Registration is skipped when the call fails; it is attempted again on the next invoke.
                }
            }
        }
    }

    private fun getEmailNotificationsToRegister(): ArrayList<String> {
        val notifications = ArrayList<EmailNotificationType>()

        // Keep only the email notification types that are enabled
        for (type in EmailNotificationType.values()) {
            if (isEnabled(type)) {
                notifications.add(type)
            }
        }

        // Names keep enum declaration order: with three constants where the first and third are
        // enabled, events holds those two names. With none enabled the list is empty and is still
        // sent.
        return ArrayList(notifications.map { it.name })
    }
}
