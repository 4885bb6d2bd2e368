/*
 * Sends account requests through AuthApi: login, silent login, social login and account creation,
 * account activation, two-factor confirmation and password reset. Most calls are enqueued with
 * callbacks or adapters. The blocking path is synchronousRefreshAccessToken, which is serialized
 * on the instance. It checks that a user is logged in and that the token was not already replaced.
 * It then reads the SSO refresh token from settings, exchanges it through getAuthTokenFromService
 * and writes the returned pair back into settings. getAuthTokenFromService retries once on codes
 * that isNetworkErrorOrServerError accepts, and clears user settings on any other failure.
 */
package unnamed

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.SettingsContract
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics

import java.io.IOException

import nl.brisabex.android.capi.json.RefreshTokenResponse
import nl.brisabex.android.capi.json.TokenRefreshData
import nl.brisabex.android.intentdata.AccountActivationData
import com.evtetec.android.core.networking.ApiResponse

/**
 * Authentication service for the HZ-network.
 */
class AuthServiceImpl(
        private val apiService: AuthApi,
        private val hzNetworkSettings: SettingsContract,
        private val userSettings: HzUserSettings,
        private val currentTokenProvider: CurrentTokenProvider,
) : AccountApi {

    /**
     * allowRetry is true on the first call and false on the recursive one, so at most two requests
     * go out. For example, two failing codes that isNetworkErrorOrServerError accepts mean two
     * requests, a log entry, a null result and kept settings. A failing code it rejects means one
     * request, discarded settings, a log entry and null.
     */
    private fun getAuthTokenFromService(data: TokenRefreshData, allowRetry: Boolean = true): AuthToken? {
        // execute() blocks the calling thread. An IOException from it passes through this method
        // to the catch in synchronousRefreshAccessToken.
        val refreshTokenResponse: Response<RefreshTokenResponse> = apiService.refreshToken(data).execute()

        if (refreshTokenResponse.isSuccessful) {
            // A successful response with no body also yields null, with nothing logged or
            // discarded.
            return refreshTokenResponse.body()?.auth
        }

        val statusCode = refreshTokenResponse.code()
        if (isNetworkErrorOrServerError(statusCode) && allowRetry) {
            return getAuthTokenFromService(data, allowRetry = false)
        }

        // A rejected refresh (not a network or server code) clears the stored user settings, which
        // logs the user out. A network or server failure after the retry keeps them.
        if (!isNetworkErrorOrServerError(statusCode)) {
            SettingsPrefs.discardUserSettings()
        }

        val error = MpNetworkError(refreshTokenResponse.errorBody(), statusCode)
        MpCrashAnalytics.logException(error, "code: $statusCode error: ${getNewApiError(error).message}")

        return null
    }

    private fun getCurrentToken() = currentTokenProvider.currentToken

    override fun activateAccount(data: AccountActivationData) {
        apiService.activateUserAccount(AccountActivationParams.createFrom(data))
                .enqueue(ActivationCallback())
    }

    override fun confirmTwoFactor(confirmation: Confirmation, callback: Callback<ConfirmationResult>) {
        apiService.confirmTwoFactor(confirmation)
                .enqueue(callback)
    }

    /**
     * Reuses the two-factor confirmation endpoint, sending a Confirmation that carries only the
     * magic token.
     */
    override fun getConfirmationStatus(magicToken: String, callback: Callback<ConfirmationResult>) {
        val confirmation = Confirmation(magicToken = magicToken)

        apiService.confirmTwoFactor(confirmation)
                .enqueue(callback)
    }

    override fun login(
            email: String,
            password: String,
            parameters: VerificationParameters?,
            callback: LoginCallback,
    ) {
        apiService.login(AuthApi.LoginCredentials(email, password, parameters))
                .enqueue(LoginCallbackAdapter(callback))
    }

    override fun resetPassword(email: String, callback: Callback<ApiResponse>) {
        apiService.resetPasswordForAccount(AuthApi.PasswordResetRequest(email)).enqueue(callback)
    }

    override fun silentLogin(email: String, password: String, callback: LoginCallback) {
        apiService.silentLogin(AuthApi.SilentLoginCredentials(email, password))
                .enqueue(LoginCallbackAdapter(callback))
    }

    override fun socialCreateAccount(token: String?, email: String?, isOauth1: Boolean) {
        // The callback keeps the email so it is available when the response arrives.
        val callback = SocialLoginCallback(email)
        apiService.createAccountThroughSocial(SocialLoginParams(token, email, isOauth1))
                .enqueue(callback)
    }

    override fun socialLogin(
            token: String?,
            secret: String?,
            email: String?,
            parameters: VerificationParameters?,
    ) {
        val request = SocialLoginRequest(token, secret, parameters)
        // The callback gets the request as well as the email.
        val callback = SocialLoginWithTokenCallback(request, email)
        apiService.loginWithSocial(request).enqueue(callback)
    }

    /**
     * Locks on this instance, so a second caller waits and then sees the token the first caller
     * stored.
     */
    @Synchronized
    override fun synchronousRefreshAccessToken(tokenToBeRefreshed: String?) {
        if (!userSettings.isUserLoggedIn) {
            return
        }

        /* Another thread could have acquired an access token already. */
        if (tokenToBeRefreshed != null) {
            val accessToken = getCurrentToken()
            // If the stored token already differs from the one the caller found stale, another
            // refresh finished first and this one is skipped. A null argument skips this check and
            // always refreshes.
            if (accessToken != tokenToBeRefreshed) {
                return
            }
        }

        val currentSsoRefreshToken = hzNetworkSettings.currentSsoRefreshToken

        // Without a refresh token no refresh is possible, so the user settings are cleared.
        if (currentSsoRefreshToken.isNullOrEmpty()) {
            SettingsPrefs.discardUserSettings()
            return
        }

        val tokenRefreshData = TokenRefreshData().apply {
            refreshToken = currentSsoRefreshToken
        }

        // Only IOException is caught here; any other exception reaches the caller.
        try {
            val authToken = getAuthTokenFromService(tokenRefreshData)
            // A null token leaves the stored tokens unchanged.
            if (authToken != null) {
                hzNetworkSettings.setCurrentSsoUserAT(authToken.accessToken, authToken.refreshToken)
            }
        } catch (e: IOException) {
            Timber.e("execute failed", e)
            MpCrashAnalytics.logException(e)
        }
    }
}
