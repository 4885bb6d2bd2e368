/*
 * Retrofit interface for push subscriptions, in which both calls POST a NotificationEventChange to
 * the same path. Each returns Response<Void>, so callers check only the status.
 */
package com.evtetec.android.core.pushnotification.messaging

import com.evtetec.android.core.datamodel.notifications.NotificationEventChange
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PushNotificationApiService {

    @POST("messaging/v1/subscriptions/push")
    suspend fun registerForPushNotifications(
        @Body change: NotificationEventChange,
    ): Response<Void>

    /**
     * Same path as registration; Retrofit omits the Authorization header when authToken is null.
     */
    @POST("messaging/v1/subscriptions/push")
    suspend fun unregisterForPushNotifications(
        @Body change: NotificationEventChange,
        @Header(value = "Authorization") authToken: String?,
    ): Response<Void>
}
