/*
 * Retrofit service interface with one suspending GET call, built on the flagging path prefix,
 * whose result is a possibly null ReportedTime.
 */
package nl.brisabex.android.chat.tips.api

import retrofit2.http.GET

/**
 * Path prefix joined in front of each endpoint path in this interface.
 */
private const val USER_FLAGGING_BFF = "flagging/v1"

interface UserFlaggingServiceApi {

    @GET("$USER_FLAGGING_BFF/flags-by-userid")
    suspend fun fetchLastTimeReportedTimeStamp(): ReportedTime?
}
