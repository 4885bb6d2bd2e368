/*
 * Declares the Retrofit endpoints for identity v3 two-factor authentication. One group sets up a
 * recovery phone number: send it, resend the code, then verify the code. A second group verifies
 * or resends a login code tied to a requestId in the path. Every call suspends. Most calls return
 * a Response wrapper, so callers must check the status themselves, but getSupportedDialCodes
 * returns the body directly.
 */
package unnamed

import retrofit2.Response as ApiResponse2
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse
import com.evtetec.android.core.datamodel.twofactor.ResendCodeBody
import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.datamodel.twofactor.VerificationCodeBody
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.feature.twofa.api.models.RecoveryPhoneNumber
import com.evtetec.android.feature.twofa.api.models.VerificationSetupResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ApiService2
internal interface TwoFactorApi {

    /**
     * The constant is joined into the path at compile time, which gives
     * "identity/v3/two-factor-auth/setup/phone-numbers".
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers")
    suspend fun sendPhoneNumberForTwoFactorVerification(@Body phoneNumber: RecoveryPhoneNumber): ApiResponse2<Unit>

    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers/resend-code")
    suspend fun resendTwoFactorCode(@Body resendCodeBody: ResendCodeBody): ApiResponse2<Unit>

    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers/verify-code")
    suspend fun verifyTwoFactorCode(@Body verificationCodeBody: VerificationCodeBody): ApiResponse2<VerificationSetupResponse>

    /**
     * Retrofit URL-encodes requestId and puts it into the path, so verifying a login code needs
     * the id of an existing verification request.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/verify-code")
    suspend fun verifyTwoFactorCodeForLogin(
        @Path("requestId") requestId: String,
        @Body verificationCodeBody: VerificationCodeBody,
    ): ApiResponse2<LoginResponse>

    @GET("$IDENTITY_BFF_VERSION_V3/two-factor-auth/country-dial-codes")
    suspend fun getSupportedDialCodes(): DialCodesResponse

    /**
     * Unlike the setup resend route, this path ends with a slash.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/resend-code/")
    suspend fun resendCodeForTwoFactorLogin(
        @Path("requestId") requestId: String,
        @Body verificationParameters: VerificationParameters?,
    ): ApiResponse2<Unit>

    companion object {
        // There is no leading slash, so Retrofit resolves the paths relative to the base URL's
        // path.
        private const val IDENTITY_BFF_VERSION_V3 = "identity/v3"
    }
}
