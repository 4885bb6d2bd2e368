/*
 * Declares the Retrofit endpoints for the notification center: a POST to the read path fetches a
 * limited page of alerts after an optional last-seen id, and a DELETE removes one alert by id.
 */
package com.evtetec.android.feature.alerts.api

import com.evtetec.android.feature.alerts.datamodel.Alerts
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface AlertsApiService {

    /**
     * When lastSeenNotificationId is null, Retrofit omits that query parameter.
     */
    @POST("notification-center/v1/read")
    fun getMyAlertsAndMarkRead(
        @Query("lastSeenNotificationId") lastSeenNotificationId: String?,
        @Query("limit") limit: Int,
    ): Call<Alerts?>

    @DELETE("notification-center/v1/delete/{id}")
    fun deleteAlert(
        @Path("id") id: String,
    ): Call<Void>
}
