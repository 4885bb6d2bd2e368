/*
 * Retrofit interface for ad flagging; both calls suspend and return the raw Response, so callers
 * check the HTTP status and body themselves.
 */
package com.evtetec.android.feature.admoderation.api

import com.evtetec.android.core.networking.capi.PostReply
import com.evtetec.android.feature.admoderation.api.models.FlagAdConfigurations
import com.evtetec.android.feature.admoderation.api.models.FlagAdData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rest API for performing Ad based flagging.
 */
interface AdModerationApi {

    /**
     * Fetches the flagging configuration.
     */
    @GET("flag/config.json")
    suspend fun getFlaggingConfig(): Response<FlagAdConfigurations>

    /**
     * Posts the flag data as the request body to a path built from the ad id.
     */
    @POST("flag/{adId}.json")
    suspend fun flagAd(
        @Path("adId") adId: String,
        @Body flagAdData: FlagAdData,
    ): Response<PostReply>
}
