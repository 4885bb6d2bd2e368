/*
 * Retrofit interface for the notification-center endpoints: a POST that fetches alerts and marks
 * them read, paged by the last seen id and a limit, and a DELETE that removes one alert by id.
 */
package com.evtetec.android.feature.alertscompose.api

import com.evtetec.android.feature.alertscompose.datamodel.Alerts
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val ALERTS_CENTER_BFF = "notification-center/v1"

internal interface AlertsApiService {

    @POST("$ALERTS_CENTER_BFF/read")
    suspend fun getMyAlertsAndMarkReadSuspend(
        @Query("lastSeenNotificationId") lastSeenNotificationId: String?,
        @Query("limit") limit: Int
    ): Response<Alerts>

    /**
     * The body type is Void, so only the HTTP status of the response carries meaning.
     */
    @DELETE("$ALERTS_CENTER_BFF/delete/{id}")
    suspend fun deleteAlertSuspend(
        @Path("id") id: String
    ): Response<Void>
}
