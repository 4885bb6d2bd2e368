/*
 * Implements the identity API on top of IdentityApiService. Most calls are enqueued
 * asynchronously, and their results go either to the caller's callback or to a callback class
 * created here. The token refresh is the exception: it runs on the calling thread, reads the SSO
 * refresh token from hzNetworkSettings, executes the request through getAuthTokenFromService and
 * writes the returned token pair back. A missing refresh token, or a refresh error other than 408
 * or 503, clears the user settings through MpSettings.
 */
package nl.brisabex.android.bffapi.identity

import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationResponse
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.networking.CurrentTokenProvider
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.NetworkErrorsUtils
import com.evtetec.android.core.networking.capi.PostReply
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.capi.json.ActivateUserAccountBody
import nl.brisabex.android.capi.json.SocialLoginCreateAccountBody
import nl.brisabex.android.capi.json.SocialLoginCredentialsBody
import nl.brisabex.android.capi.json.TokenRefreshData
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.datamodel.chat.payment.kyc.VerificationCode
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.intentdata.AccountActivationData
import nl.brisabex.android.login.ActivateAccountCallback
import nl.brisabex.android.login.LoginCallback
import nl.brisabex.android.login.LoginResponseCallback
import nl.brisabex.android.login.ResendVerificationCodeCallback
import nl.brisabex.android.login.SocialCreateAccountCallback
import nl.brisabex.android.login.SocialLoginCallback
import nl.brisabex.android.login.VerifyTwoFactorCodeCallback
import nl.brisabex.android.mpapi.IdentityApiService
import retrofit2.Callback
import timber.log.Timber
import java.io.IOException

class IdentityBffApiImpl(
    private val apiService: IdentityApiService,
    private val hzNetworkSettings: HzNetworkSettings,
    private val currentTokenProvider: CurrentTokenProvider,
) : IdentityBffApi {
    /**
     * Executes the refresh synchronously and returns the auth token from the reply, or null when
     * the body is empty or the request fails. A 408 or 503 is retried once with retries turned
     * off, so at most two requests go out, and the retry's result is returned as it is. Any other
     * error code discards the user settings, and every failure that ends here is logged. An
     * IOException from execute() propagates to the caller. For example, a 503 followed by a 401
     * makes the retry discard the settings, log the error and return null.
     */
    @Throws(IOException::class)
    private fun getAuthTokenFromService(tokenData: TokenRefreshData, withRetryOnFailure: Boolean = true): AuthToken? {
        val tokenReply = apiService.refreshToken(tokenData).execute()
        if (tokenReply.isSuccessful) {
            return tokenReply.body()?.auth
        } else {
            val errorCode = tokenReply.code()

            if (isNetworkErrorOrServerError(errorCode) && withRetryOnFailure) {
                return getAuthTokenFromService(tokenData, false)
            }

            if (!isNetworkErrorOrServerError(errorCode)) {
                MpSettings.discardUserSettings()
            }

            val error = MpNetworkError(tokenReply.errorBody(), errorCode)

            MpCrashAnalytics.logException(error, "code: $errorCode error: ${NetworkErrorsUtils.getNewApiError(error).message}")
        }
        return null
    }

    override fun getCurrentToken(): String? {
        return currentTokenProvider.getCurrentToken()
    }

    /**
     * The result goes to VerifyTwoFactorCodeCallback, not to the caller.
     */
    override fun verifyTwoFactorCodeForLogin(requestId: String, verificationCode: VerificationCode) {
        apiService.verifyTwoFactorCodeForLogin(requestId, verificationCode).enqueue(VerifyTwoFactorCodeCallback())
    }

    override fun resendCodeForTwoFactorLogin(requestId: String, verificationParameters: VerificationParameters?) {
        apiService.resendCodeForTwoFactorLogin(requestId, verificationParameters).enqueue(ResendVerificationCodeCallback())
    }

    override fun activateAccount(data: AccountActivationData) {
        apiService.activateUserAccount(ActivateUserAccountBody.createFrom(data))
            .enqueue(ActivateAccountCallback())
    }

    override fun confirmTwoFactor(
        confirmation: Confirmation,
        callback: Callback<ConfirmationResponse>,
    ) {
        apiService.confirmTwoFactor(confirmation).enqueue(callback)
    }

    override fun getConfirmationStatus(magicToken: String, callback: Callback<ConfirmationResponse>) {
        val confirmation = Confirmation(magicToken = magicToken)
        apiService.confirmTwoFactor(confirmation).enqueue(callback)
    }

    /**
     * LoginCallback wraps the caller's callback, and silentLogin reuses the same wrapper.
     */
    override fun login(
        email: String,
        password: String,
        verificationParameters: VerificationParameters?,
        callback: LoginResponseCallback,
    ) = apiService
        .login(IdentityApiService.LoginCredentials(email, password, verificationParameters))
        .enqueue(LoginCallback(callback))

    override fun resetPassword(email: String, callback: Callback<PostReply>) {
        apiService
            .resetPasswordForAccount(IdentityApiService.ForgotPasswordData(email))
            .enqueue(callback)
    }

    override fun silentLogin(email: String, password: String, callback: LoginResponseCallback) =
        apiService
            .silentLogin(IdentityApiService.SilentLoginCredentials(email, password))
            .enqueue(LoginCallback(callback))

    /**
     * The network is also passed to SocialCreateAccountCallback so the response can be handled per
     * network.
     */
    override fun socialCreateAccount(token: String?, network: String?, emailNewsletterOptin: Boolean) {
        apiService.createAccountThroughSocial(
            SocialLoginCreateAccountBody(token, network, emailNewsletterOptin),
        ).enqueue(SocialCreateAccountCallback(network))
    }

    override fun socialLogin(
        token: String?,
        network: String?,
        email: String?,
        verificationParameters: VerificationParameters?,
    ) {
        // The same body object goes to SocialLoginCallback. The email is not part of the request
        // and only reaches the callback.
        val body = SocialLoginCredentialsBody(token, network, verificationParameters)
        apiService.loginWithSocial(body).enqueue(SocialLoginCallback(body, email))
    }

    @Synchronized
    override fun synchronousRefreshAccessToken(oldToken: String?) {
        // With no logged-in user there is nothing to refresh, and the settings stay untouched.
        if (!MpDataModel.isUserLoggedIn()) {
            return
        }
        if (oldToken != null && getCurrentToken() != oldToken) {
            return
        }

        val currentSsoRefreshToken = hzNetworkSettings.getCurrentSsoRefreshToken()
        // Without a refresh token the session cannot be renewed, so the user settings are
        // discarded.
        if (currentSsoRefreshToken.isNullOrEmpty()) {
            MpSettings.discardUserSettings()
            return
        }

        val data = TokenRefreshData().apply {
            refreshToken = currentSsoRefreshToken
        }

        try {
            val authToken = getAuthTokenFromService(data)
            // A null token leaves the stored tokens unchanged. Otherwise, the reply's access token
            // and refresh token replace both stored values.
            authToken?.apply {
                hzNetworkSettings.setCurrentSsoUserAT(accessToken, refreshToken)
            }
        } catch (e: IOException) {
            Timber.e("execute failed", e)
            MpCrashAnalytics.logException(e)
        }
    }
}

// Request timeout or service unavailable: retried once and keeps the user settings.
fun isNetworkErrorOrServerError(errorCode: Int): Boolean = errorCode == 408 || errorCode == 503
