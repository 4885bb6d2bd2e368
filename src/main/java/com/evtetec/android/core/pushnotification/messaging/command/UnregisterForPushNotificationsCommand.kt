package com.evtetec.android.core.pushnotification.messaging.command

import kotlinx.coroutines.Dispatchers as AppDispatchers
import unnamed.NotificationEventChange
import com.evtetec.android.core.pushnotification.messaging.PushNotificationApiService as PushNotificationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnregisterForPushNotificationsCommand(
    private val api: PushNotificationApi,
    private val scope: CoroutineScope = CoroutineScope(AppDispatchers.IO),
) {

    operator fun invoke(fcmToken: String?, authToken: String?) {
        // Both tokens must be non-null and non-empty, or nothing is sent.
        if (fcmToken?.isNotEmpty() == true && authToken?.isNotEmpty() == true) {
            scope.launch {
                val notificationRegistrationPayload = NotificationEventChange(
                    pushNotificationToken = fcmToken,
                    notificationsToRegisterList = ArrayList(),
                )

                // The auth token becomes a bearer header value, e.g. "abc" gives "Bearer abc".
                api.unregisterForPushNotifications(notificationRegistrationPayload, "Bearer $authToken")
            }
        }
    }
}
