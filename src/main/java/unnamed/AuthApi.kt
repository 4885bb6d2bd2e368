/*
 * Declares the Retrofit endpoints of the identity service: password login, silent login, token
 * refresh, account activation, password reset initiation, social login, social account creation
 * and two-factor confirmation. Every method returns an unexecuted Call, so the caller decides
 * whether to execute it synchronously or enqueue it. Each body object is converted by whatever
 * converter the Retrofit instance is built with. The nested classes define the request bodies that
 * are specific to this interface.
 */
package unnamed

import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.datamodel.api.UserIdentityResponse
import com.evtetec.android.core.datamodel.login.SocialLoginResponse
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import nl.brisabex.android.capi.json.RefreshTokenResponse
import nl.brisabex.android.capi.json.TokenRefreshData
import nl.brisabex.android.capi.json.SocialLoginCredentialsBody as SocialLoginCredentials
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationResponse as ConfirmationResult
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {
    @POST("identity/v3/login")
    fun login(
        @Body credentials: LoginCredentials,
    ): Call<LoginResponse>

    @POST("identity/v3/refreshtoken")
    fun refreshToken(
        @Body tokenData: TokenRefreshData,
    ): Call<RefreshTokenResponse>

    @POST("identity/v2/activate")
    fun activateUserAccount(
        @Body activateUserAccountBody: AccountActivationParams,
    ): Call<UserIdentityResponse>

    /**
     * Unlike the login calls, this one answers with a MessageHolder rather than a login or
     * identity response.
     */
    @POST("identity/v3/password-reset/initiate")
    fun resetPasswordForAccount(
        @Body resetPasswordBody: PasswordResetRequest,
    ): Call<MessageHolder>

    @POST("identity/v3/social/login")
    fun loginWithSocial(
        @Body socialLoginCredentialsBody: SocialLoginCredentials,
    ): Call<SocialLoginResponse>

    @POST("identity/v3/social/create")
    fun createAccountThroughSocial(
        @Body socialLoginCreateAccountBody: SocialLoginParams,
    ): Call<SocialLoginResponse>

    @POST("identity/v3/confirm")
    fun confirmTwoFactor(
        @Body confirmationBody: Confirmation,
    ): Call<ConfirmationResult>

    /**
     * Posts to the same path as login. Only the body differs: there are no verification
     * parameters, and type defaults to "android-silent" instead of "user-credentials".
     */
    @POST("identity/v3/login")
    fun silentLogin(
        @Body credentials: SilentLoginCredentials,
    ): Call<LoginResponse>

    /**
     * Callers normally pass only email and password, and password may be null. The type default is
     * what marks the request as silent.
     */
    class SilentLoginCredentials(
        val email: String,
        val password: String?,
        val type: String = "android-silent",
    )

    /**
     * Both password and verificationParameters are nullable, and type defaults to
     * "user-credentials".
     */
    class LoginCredentials(
        val email: String,
        val password: String?,
        val verificationParameters: VerificationParameters?,
        val type: String = "user-credentials",
    )

    class PasswordResetRequest(
        val email: String,
    )
}
