/*
 * Retrofit service whose endpoints take the target URL per call through @Url instead of a fixed
 * path. The five Call-returning methods back GenericCallBffApiImpl, one per HTTP verb, and parse
 * the reply as PostReply. The two suspend methods return the raw ResponseBody and send their query
 * parameters as a map.
 */
package com.evtetec.android.core.networking.bffapi.generic

import com.evtetec.android.core.networking.capi.PostReply

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GenericCallApiService {
    @GET
    fun doGetRequest(@Url url: String): Call<PostReply>

    @PUT
    fun doPutRequest(
        @Url url: String,
        @Body body: RequestBody
    ): Call<PostReply>

    @POST
    fun doPostRequest(
        @Url url: String,
        @Body body: RequestBody
    ): Call<PostReply>

    @PATCH
    fun doPatchRequest(
        @Url url: String,
        @Body body: RequestBody
    ): Call<PostReply>

    @DELETE
    fun doDeleteRequest(
        @Url url: String
    ): Call<PostReply>

    @GET
    @JvmSuppressWildcards
    suspend fun doGenericGetRequest(@Url url: String, @QueryMap queryParams: Map<String, String>): Response<ResponseBody>?

    @POST
    @JvmSuppressWildcards
    suspend fun doGenericPostRequest(@Url url: String, @QueryMap queryParams: Map<String, String>): Response<ResponseBody>?
}
