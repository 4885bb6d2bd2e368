package com.evtetec.android.feature.twofa.api

import com.evtetec.android.core.base.OpenForTesting
import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.datamodel.twofactor.ResendCodeBody
import com.evtetec.android.core.datamodel.twofactor.TwoFactorVerifiedPhoneResponse
import com.evtetec.android.core.datamodel.twofactor.VerificationCodeBody
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.feature.twofa.api.models.DialCodesResponse
import com.evtetec.android.feature.twofa.api.models.RecoveryPhoneNumber
import com.evtetec.android.feature.twofa.api.models.VerificationSetupResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * This file will hold all of the BE endpoints related to 2FA.
 */
@OpenForTesting
interface TwoFactorAuthApi {
    /**
     * Validates and sends an SMS with verification code to the provided phone number.
     *
     * @param phoneNumber The phone number to send the verification code to.
     * @return A [Response] indicating the result of the operation.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers")
    suspend fun sendPhoneNumberForTwoFactorVerification(
        @Body phoneNumber: RecoveryPhoneNumber,
    ): Response<Unit>

    /**
     * Resend the verification code to confirm the phone number.
     *
     * @param resendCodeBody The phone number to resend the verification code for.
     * @return A [Response] indicating the result of the operation.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers/resend-code")
    suspend fun resendTwoFactorCode(
        @Body resendCodeBody: ResendCodeBody,
    ): Response<Unit>

    /**
     * Receives the 2FA verification code, verifies it and completes the 2FA setup.
     *
     * @param verificationCodeBody  The [VerificationCodeBody] with the verification code.
     * @return A [Response] with the [VerificationSetupResponse].
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/setup/phone-numbers/verify-code")
    suspend fun verifyTwoFactorCode(
        @Body verificationCodeBody: VerificationCodeBody,
    ): Response<VerificationSetupResponse>

    /**
     * Receives the 2FA verification code, verifies it and completes the 2FA login.
     *
     * @param verificationCodeBody  The [VerificationCodeBody] with the verification code.
     * @return A [Response] with the [LoginResponse].
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/verify-code")
    suspend fun verifyTwoFactorCodeForLogin(
        @Path(value = "requestId") requestId: String,
        @Body verificationCodeBody: VerificationCodeBody,
    ): Response<LoginResponse>

    /**
     * Resend the verification code to confirm the code in the login process.
     *
     * @param verificationParameters The type of code verifyCodeType used to send the SMS.
     * @return A [Response] indicating the result of the operation.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/resend-code/")
    suspend fun resendCodeForTwoFactorLogin(
        @Path(value = "requestId") requestId: String,
        @Body verificationParameters: VerificationParameters?,
    ): Response<Unit>

    /**
     * Verifies if a user with 2FA enabled has a verified phone number.
     *
     * @return A [TwoFactorVerifiedPhoneResponse] with the result.
     */
    @GET("$IDENTITY_BFF_VERSION_V3/two-factor-auth/info")
    suspend fun get2FAVerifiedPhoneNumber(): TwoFactorVerifiedPhoneResponse

    /**
     * Calls the BE to retrieve the supported dial codes to use when communicating between the app and the BE
     *
     * @return A [DialCodesResponse] with the supported dial codes.
     */
    @GET("$IDENTITY_BFF_VERSION_V3/two-factor-auth/country-dial-codes")
    suspend fun getSupportedDialCodes(): DialCodesResponse

    /**
     * Holds the path prefix shared by every endpoint in this interface. It lives in the companion
     * so the annotation strings above can reference it.
     */
    companion object {
        /**
         * This must stay a const val because annotation arguments have to be compile-time
         * constants, so a plain val would not compile inside the path templates. Changing the
         * value moves every 2FA endpoint to another version at once. The prefix has no leading
         * slash, so Retrofit resolves each path relative to the base URL and keeps any path
         * segment that base URL ends with.
         */
        private const val IDENTITY_BFF_VERSION_V3 = "identity/v3"
    }
}
