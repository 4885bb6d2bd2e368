/*
 * Declares Retrofit calls for image recognition: one multipart picture upload and two JSON posts
 * of an ImRequest, each answered with an ImResponse.
 */
package com.evtetec.android.feature.instantmatch.api

import com.evtetec.android.feature.instantmatch.ImRequest
import com.evtetec.android.feature.instantmatch.ImResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ImageRecognitionApiService {

    /**
     * The part name carries escaped quotes, so the part's header also gets the filename
     * picture.jpg.
     */
    @Multipart
    @POST("saleability/v4/recognize")
    fun getRecognize(@Part("picture\"; filename=\"picture.jpg") file: RequestBody): Call<ImResponse>

    @POST("saleability/v4/process")
    fun getProcess(@Body input: ImRequest): Call<ImResponse>

    @POST("saleability/v4/processCar")
    fun getProcessCar(@Body input: ImRequest): Call<ImResponse>
}
