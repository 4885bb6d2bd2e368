/*
 * Declares a Retrofit interface for reporting an ad: fetch the reasons a user can pick for an ad,
 * check whether that ad was already reported, submit a report, send a verification email and
 * submit a verification code. Every call is a suspend function that returns a Retrofit Response,
 * so callers read the HTTP status themselves instead of getting an exception on error codes.
 */
package unnamed

import com.evtetec.android.feature.admoderation.api.models.AdTip
import com.evtetec.android.feature.admoderation.api.models.AdTippedCheckResponse
import com.evtetec.android.feature.admoderation.api.models.EmailTokenVerificationResponse
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationCodeRequest
import com.evtetec.android.feature.admoderation.api.models.EmailVerificationRequest
import com.evtetec.android.feature.admoderation.api.models.TipOption
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response

@Suppress("Detekt.TooManyFunctions")
interface AdFlaggingApi {
    /**
     * adId is substituted into the URL path and URL-encoded by Retrofit, since encoded is not set
     * on the Path annotation.
     */
    @GET("flagging/v1/flag-ad-reasons/{adId}")
    suspend fun fetchTippingOptionsForAdId(@Path("adId") adId: String): Response<List<TipOption>>

    @GET("flagging/v1/flag-is-ad-reported/{adId}")
    suspend fun isAdAlreadyTipped(@Path("adId") adId: String): Response<AdTippedCheckResponse>

    /**
     * The response has no body, so the outcome comes only from the Response status.
     */
    @POST("flagging/v1/flag-ad-dsa")
    suspend fun flagAd(@Body adTip: AdTip): Response<Unit>

    @POST("flagging/v1/flag-ad-send-verify-email")
    suspend fun sendEmailForVerification(
        @Body request: EmailVerificationRequest,
    ): Response<Unit>

    @POST("flagging/v1/flag-ad-verify-email-code")
    suspend fun sendEmailVerificationCode(
        @Body request: EmailVerificationCodeRequest,
    ): Response<EmailTokenVerificationResponse>
}
