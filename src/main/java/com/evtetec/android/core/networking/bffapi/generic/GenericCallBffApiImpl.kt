/*
 * Sends a generic call by mapping the verb string to the matching GenericCallApiService method and
 * enqueuing it with a new GenericApiCallCallback. The result therefore arrives only as an EventBus
 * event.
 */
package com.evtetec.android.core.networking.bffapi.generic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class GenericCallBffApiImpl(private val apiService: GenericCallApiService) : GenericCallBffApi {
    override fun doGenericApiCall(url: String, method: String, bodyAsString: String?) {
        // A null body becomes an empty JSON body. GET and DELETE never send it.
        val requestBody = (bodyAsString ?: "").toRequestBody(MEDIA_TYPE_JSON.toMediaTypeOrNull())

        // Matching is exact and case-sensitive, so "get" or any other verb sends nothing and posts
        // no event.
        when (method) {
            "GET" ->
                apiService.doGetRequest(url).enqueue(GenericApiCallCallback())
            "PUT" ->
                apiService.doPutRequest(url, requestBody).enqueue(GenericApiCallCallback())
            "POST" ->
                apiService.doPostRequest(url, requestBody).enqueue(GenericApiCallCallback())
            "PATCH" ->
                apiService.doPatchRequest(url, requestBody).enqueue(GenericApiCallCallback())
            "DELETE" ->
                apiService.doDeleteRequest(url).enqueue(GenericApiCallCallback())
        }
    }
}
