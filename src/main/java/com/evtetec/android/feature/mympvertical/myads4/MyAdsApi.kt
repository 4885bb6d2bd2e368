/*
 * Declares suspend Retrofit calls on the my-account ads endpoints, each returning its payload
 * wrapped in ApiResponse.
 */
package com.evtetec.android.feature.mympvertical.myads4

import unnamed.ApiMessage
import com.evtetec.android.core.networking.ApiResponse
import retrofit2.http.Body as BodyParam
import retrofit2.http.GET as GetRequest
import retrofit2.http.HTTP as HttpEndpoint
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo.MyAdsResponse
import retrofit2.http.POST as PostRequest
import retrofit2.http.Query as QueryParam

interface MyAdsApi {
    /**
     * Pages through ads with the given status, where offset is the number of items skipped and
     * limit is the page size.
     */
    @GetRequest("my-account/v3/myads")
    suspend fun getMyAds(
        @QueryParam("status") status: String,
        @QueryParam("offset") offset: Int,
        @QueryParam("limit") limit: Int,
        @QueryParam("counts") counts: Boolean,
    ): ApiResponse<MyAdsResponse>

    /**
     * The generic HTTP annotation with hasBody is used because Retrofit's plain DELETE annotation
     * does not allow a request body.
     */
    @HttpEndpoint(hasBody = true, method = "DELETE", path = "my-account/v3/myads")
    suspend fun deleteMyAds(@BodyParam body: DeleteMyAdsBody): ApiResponse<ApiMessage>

    class DeleteMyAdsBody(
        val itemIds: List<String>,
        val reason: Int,
    )

    /**
     * The request is a POST to the hide path, carrying only the ids.
     */
    @PostRequest("my-account/v3/myads/hide")
    suspend fun deleteMyInactiveAds(@BodyParam body: DeleteMyInactiveAdsBody): ApiResponse<ApiMessage>

    /**
     * Since itemIds is a Set, duplicate ids are dropped before the request is sent.
     */
    class DeleteMyInactiveAdsBody(val itemIds: Set<String>)
}
