/*
 * Retrofit endpoint that fetches one comparison result for several ads in a single GET request.
 */
package com.evtetec.android.feature.compare.feature.compare.data.datasource.remote

import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.CompareResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

private const val VIP_BFF = "vip/v3"

internal interface CompareApiService {

    /**
     * The ids segment receives the whole comma-joined list built by CompareRemoteDataSource.
     */
    @GET("$VIP_BFF/compare/{ids}")
    suspend fun getCompareResult(
        @Path("ids") ids: String,
    ): Response<CompareResponseDto>
}
