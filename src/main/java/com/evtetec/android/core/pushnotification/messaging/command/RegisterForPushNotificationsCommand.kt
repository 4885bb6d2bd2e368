/*
 * Sends the device token and the names of the enabled push notification types to the server, but
 * only while a user is logged in. invoke forwards the token to registerForPushNotifications. That
 * method checks the token and the login state, then builds the payload from the types that pass
 * CheckNotificationTypeEnabledCommand. It starts the request on the injected scope, so the caller
 * returns before the request runs.
 */
package com.evtetec.android.core.pushnotification.messaging.command

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import com.evtetec.android.core.pushnotification.messaging.PushNotificationApiService as PushNotificationApi
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType
import kotlinx.coroutines.Dispatchers as AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RegisterForPushNotificationsCommand(
    private val hzUserSettings: HzUserSettings,
    private val api: PushNotificationApi,
    private val scope: CoroutineScope = CoroutineScope(AppDispatchers.IO),
    private val isEnabled: CheckNotificationTypeEnabledCommand = CheckNotificationTypeEnabledCommand(),
) {
    /**
     * A null list becomes an empty event list, so the payload always carries a non-null list.
     */
    private fun getNotificationRegistrationPayload(
        token: String,
        list: ArrayList<String>?,
    ) = NotificationEventChange(
        deviceToken = token,
        events = list ?: ArrayList(),
    )

    /**
     * Keeps each PushNotificationType, in enum order, whose check returns true and sends its name.
     * If no type is enabled, the list is empty.
     */
    private fun getPushNotificationsToRegister() = ArrayList(
        PushNotificationType
            .values()
            .filter { isEnabled(it) }
            .map { it.name },
    )

    private fun registerForPushNotifications(token: String?) {
        // A null or empty token skips registration, so no request is made.
        if (token?.isNotEmpty() == true) {
            if (hzUserSettings.isUserLoggedIn) {
                val notificationRegistrationPayload = getNotificationRegistrationPayload(
                    token = token,
                    list = getPushNotificationsToRegister(),
                )

                // runCatching swallows any failure of the request, so errors are never reported
                // back to the caller.
                scope.launch { runCatching { api.registerForPushNotifications(notificationRegistrationPayload) } }
            }
        }
    }

    operator fun invoke(token: String?) = registerForPushNotifications(token)
}
