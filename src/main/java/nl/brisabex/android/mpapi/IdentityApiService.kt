package nl.brisabex.android.mpapi

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.datamodel.api.UserIdentityResponse
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationResponse
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.networking.capi.PostReply
import nl.brisabex.android.capi.json.ActivateUserAccountBody
import nl.brisabex.android.capi.json.RefreshTokenResponse
import nl.brisabex.android.capi.json.SocialLoginCreateAccountBody
import nl.brisabex.android.capi.json.SocialLoginCredentialsBody
import nl.brisabex.android.capi.json.TokenRefreshData
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode
import nl.brisabex.android.login.SocialLoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Provides access to the new identity endpoints (BFF).
 */
interface IdentityApiService {

    /**
     * Log in to the brisabex mp-api.
     *
     * @param credentials The credentials to use for login.
     * @return The login response object
     */
    @POST("$IDENTITY_BFF_VERSION_V3/login")
    fun login(@Body credentials: LoginCredentials): Call<LoginResponse>

    /**
     * Same endpoint as login(); the body differs by its type field, which defaults to
     * android-silent, and it carries no verificationParameters.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/login")
    fun silentLogin(@Body credentials: SilentLoginCredentials): Call<LoginResponse>

    /**
     * Second step of two-factor login, sent to the v3 confirm endpoint.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/confirm")
    fun confirmTwoFactor(@Body confirmationBody: Confirmation): Call<ConfirmationResponse>

    /**
     * @param tokenData which is the access token and refresh token of the current user
     * @return A newly generated access and refresh token
     */
    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/verify-code")
    fun verifyTwoFactorCodeForLogin(
        @Path("requestId") requestId: String,
        @Body verificationCode: VerificationCode,
    ): Call<nl.brisabex.android.login.LoginResponse>

    @POST("$IDENTITY_BFF_VERSION_V3/two-factor-auth/verification/requests/{requestId}/resend-code/")
    fun resendCodeForTwoFactorLogin(
        @Path("requestId") requestId: String,
        @Body verificationParameters: VerificationParameters?,
    ): Call<Void>

    @POST("$IDENTITY_BFF_VERSION_V3/refreshtoken")
    fun refreshToken(@Body tokenData: TokenRefreshData): Call<RefreshTokenResponse>

    /**
     * The only identity call here on v2; every other identity endpoint uses v3, so bumping one
     * constant does not move this call.
     */
    @POST("$IDENTITY_BFF_VERSION_V2/activate")
    fun activateUserAccount(@Body activateUserAccountBody: ActivateUserAccountBody): Call<UserIdentityResponse>

    /**
     * Social account creation and social login share the v3 social path and both return
     * SocialLoginResponse.
     */
    @POST("$IDENTITY_BFF_VERSION_V3/social/create")
    fun createAccountThroughSocial(@Body socialLoginCreateAccountBody: SocialLoginCreateAccountBody): Call<SocialLoginResponse>

    @POST("$IDENTITY_BFF_VERSION_V3/social/login")
    fun loginWithSocial(@Body socialLoginCredentialsBody: SocialLoginCredentialsBody): Call<SocialLoginResponse>

    /**
     * Reset the password for an account.
     *
     * @param resetPasswordBody the body of the reset request containing the e-mail address of the account to reset
     * @return the response
     */
    @POST("$IDENTITY_BFF_VERSION_V3/password-reset/initiate")
    fun resetPasswordForAccount(@Body resetPasswordBody: ForgotPasswordData): Call<PostReply>

    /**
     * Holds the data for the reset action
     */
    @StabilityInferred(parameters = 0)
    class ForgotPasswordData(val email: String)

    /**
     * This class holds the login credentials to perform a login action to the brisabex api.
     * These parameters should match the structure defined by the MpApi data model.
     *
     * @param email
     * @param password can be null if not using manual login
     * @param verificationParameters They will be null if <strong>not trying</strong> to confirm 2FA code
     * @param type Defines the type of login is being performed, by default `user-credentials`
     */
    @StabilityInferred(parameters = 0)
    class LoginCredentials(
        val email: String,
        val password: String?,
        val verificationParameters: VerificationParameters?,
        val type: String = "user-credentials",
    )

    /**
     * Has no verificationParameters, so a silent login never carries 2FA data; the default type
     * distinguishes it from user-credentials on the shared login endpoint.
     */
    @StabilityInferred(parameters = 0)
    class SilentLoginCredentials(
        val email: String,
        val password: String?,
        val type: String = "android-silent",
    )
}
