package com.evtetec.android.core.labs

import retrofit2.Response
import retrofit2.http.GET

/**
 * Remote access to the labs endpoint
 */
interface LabsApiService {

    /**
     * Returns the raw Response so the caller can handle an empty body itself.
     */
    @GET("labs/config.json")
    suspend fun getLabsConfig(): Response<LabsConfig>
}
