/*
 * Declares one Retrofit POST that sends a declaration status to the profile path and returns the
 * whole Response, so callers can check the HTTP status and the body.
 */
package com.evtetec.android.feature.ndfc.api

import com.evtetec.android.feature.ndfc.api.model.NdfcStatusResponseBody
import com.evtetec.android.feature.ndfc.api.model.UpdateNdfcStatusBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

private const val MY_ACCOUNT_PROFILE_BFF = "my-account/profile/v2"

interface NdfcApi {
    @POST("$MY_ACCOUNT_PROFILE_BFF/ndfc")
    suspend fun updateNdfcStatus(@Body updateNdfcStatusBody: UpdateNdfcStatusBody): Response<NdfcStatusResponseBody>
}
