/*
 * Asks the server to stop push notifications for a device token. It sends an empty event list and
 * the user's auth token as a Bearer header. The request runs on the injected scope, so invoke
 * returns at once.
 */
package com.evtetec.android.core.pushnotification.messaging.command

import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import com.evtetec.android.core.pushnotification.messaging.PushNotificationApiService as PushNotificationApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnregisterForPushNotificationsCommand(
    private val api: PushNotificationApi,
    private val scope: CoroutineScope = CoroutineScope(AppDispatchers.IO),
) {

    operator fun invoke(fcmToken: String?, authToken: String?) {
        // Nothing is sent unless both tokens are non-null and non-empty.
        if (fcmToken?.isNotEmpty() == true && authToken?.isNotEmpty() == true) {
            scope.launch {
                val notificationRegistrationPayload = NotificationEventChange(
                    deviceToken = fcmToken,
                    events = ArrayList(),
                )

                try {
                    api.unregisterForPushNotifications(notificationRegistrationPayload, "Bearer $authToken")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Unregistration is best effort; a failed request is ignored.
                }
            }
        }
    }
}
