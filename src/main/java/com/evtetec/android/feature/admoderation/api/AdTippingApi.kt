/*
 * Retrofit interface for tipping on ads: reasons for an ad, a reported check, sending a tip, and
 * email verification. Each call suspends and returns the raw Response for the caller to check.
 */
package com.evtetec.android.feature.admoderation.api

import com.evtetec.android.feature.admoderation.api.models.AdTip
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationCodeRequest
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationRequest
import com.evtetec.android.feature.admoderation.api.models.TippingOptionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Rest Apis for providing ad based tipping
 */
interface AdTippingApi {

    /**
     * Returns tipping options for an ad.
     */
    @GET("flagging/v1/reasons/{adId}")
    suspend fun fetchTippingOptionsForAdId(@Path("adId") adId: String): Response<TippingOptionsResponse>

    /**
     * Sends a tip
     */
    @POST("flagging/v1/flagAd")
    suspend fun flagAd(@Body adTip: AdTip): Response<Unit>

    /**
     * The Boolean body tells whether this ad id is already reported.
     */
    @GET("flagging/v1/is-ad-reported/{adId}")
    suspend fun isAdAlreadyTipped(@Path("adId") adId: String): Response<Boolean>

    /**
     * Requests a verification email; success carries no body.
     */
    @POST("flagging/v1/send-verify-email")
    suspend fun sendEmailForVerification(@Body request: EmailVerificationRequest): Response<Unit>

    /**
     * send email verification code
     */
    @POST("flagging/v1/verify-code")
    suspend fun sendEmailVerificationCode(@Body request: EmailVerificationCodeRequest): Response<String?>
}
