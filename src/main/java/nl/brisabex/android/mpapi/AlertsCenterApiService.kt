package nl.brisabex.android.mpapi

import nl.brisabex.android.alerts.AlertsCount
import nl.brisabex.android.datamodel.alerts.Alerts
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Provides access to the new Alert center endpoints (BFF).
 */
interface AlertsCenterApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @GET("$ALERTS_CENTER_BFF/unreadCount")
    fun getMyAlertsCount(): Call<AlertsCount>

    /**
     * One page of the user's alerts after lastSeenNotificationId; the server marks them read.
     */
    @POST("$ALERTS_CENTER_BFF/read")
    fun getMyAlertsAndMarkRead(
        @Query("lastSeenNotificationId") lastSeenNotificationId: String?,
        @Query("limit") limit: Int,
    ): Call<Alerts>

    @DELETE("$ALERTS_CENTER_BFF/delete/{id}")
    fun deleteAlert(@Path("id") id: String): Call<Void>
}
