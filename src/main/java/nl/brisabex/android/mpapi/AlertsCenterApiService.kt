package nl.brisabex.android.mpapi

import nl.brisabex.android.alerts.AlertsCount
import retrofit2.Call
import retrofit2.http.GET

/**
 * Provides access to the new Alert center endpoints (BFF).
 */
interface AlertsCenterApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @GET("$ALERTS_CENTER_BFF/unreadCount")
    fun getMyAlertsCount(): Call<AlertsCount>
}
