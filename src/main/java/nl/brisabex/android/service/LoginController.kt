package nl.brisabex.android.service

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.SettingsContract
import com.evtetec.android.core.datamodel.UserInfoApiModel
import com.evtetec.android.core.datamodel.api.AuthToken
import com.evtetec.android.core.datamodel.api.LoginResponse
import com.evtetec.android.core.datamodel.api.LoginVerification
import com.evtetec.android.core.datamodel.api.VerificationSetup
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationType
import com.evtetec.android.core.datamodel.login.confirmation.IdentityProvider
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.eventbus.UserLoginResultEvent
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallFailedEvent
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallInProgress
import com.evtetec.android.core.eventbus.twofactor.ConfirmationCallSuccessEvent
import com.evtetec.android.core.eventbus.twofactor.ShowAccountConfirmationFailedDialogEvent
import com.evtetec.android.core.eventbus.twofactor.ShowAccountConfirmationSuccessDialogEvent
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData
import com.evtetec.android.core.ui.login.Mandatory2FASetupEvent
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest

import nl.brisabex.android.intentservice.FavoriteSynchingJobIntentService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Call as ApiCall
import unnamed.ApiCallback
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import nl.brisabex.android.apis.ApiProvider
import com.evtetec.android.core.base.utils.badging.IBadger as BadgeManager
import com.evtetec.android.core.datamodel.login.confirmation.ConfirmationResponse as ConfirmationResult
import nl.brisabex.android.chat.ConversationRepo
import de.greenrobot.event.EventBus
import androidx.annotation.VisibleForTesting as Internal2
import nl.brisabex.android.login.LoginResponseCallback
import unnamed.NavigationActionsTwoFactorAuthentication
import unnamed.ResourceIds8
import unnamed.SettingsPrefs
import unnamed.UrlBuilder
import unnamed.UserInfoRepository
import nl.brisabex.android.login.UserLoginHelper as UserSessionHandler

/**
 * Handles the login session: performs logins and posts the results
 * on the [EventBus].
 */
@Deprecated("Use an injected LoginControllerInstance version instead")
object LoginController : KoinComponent {

    private val hzUserSettings: HzUserSettings by inject()

    private val hzNetworkSettings: SettingsContract by inject()

    private val userLoginHelper: UserSessionHandler by inject()

    private val userRepo: UserInfoRepository by inject()

    private val analyticsTracker: AnalyticsTracker2 by inject()

    private val badger: BadgeManager by inject()

    @JvmStatic
    fun confirmTwoFactorFromULink(confirmation: Confirmation) {
        // This provider ends up stored as the used login provider once processAuthToken finishes
        // the login.
        val userLoginResultEvent: UserLoginResultEvent = UserLoginResultEvent().apply { setLoginProvider("ActivationLink") }

        val loginRegistrationMetaData = LoginRegistrationMetaData(
            userLoginResultEvent,
            GAEventCategory.USER_REGISTRATION,
            IdentityProvider.EMAIL,
            true
        )

        val callback = ConfirmationCallback(loginRegistrationMetaData)
        // The in-progress event is posted before the request starts, so it is on the bus ahead of
        // any success or failure event from the callback.
        EventBus.getDefault().postSticky(ConfirmationCallInProgress())
        ApiProvider.getInstance().mergedApi.confirmTwoFactor(confirmation, callback)
    }

    /**
     * Perform a login with the given credentials, posting the result as
     * an [UserLoginResultEvent] on the [EventBus].
     *
     * Errors of silent logins are ignored.
     *
     * Calls
     * - [process] on success of the API call
     * - [handleLoginFailure] or [handleLoginGenericFailure] on failure of the API call
     *
     * @param emailAddress  The user's email address.
     * @param password      The user's password.
     * @param parameters    The parameters needed for captcha protection
     * @param loginProvider The Login provider
     * @param loginBundle   An optional Bundle for additional metadata
     */
    @JvmStatic
    fun login(
        emailAddress: String,
        password: String,
        parameters: VerificationParameters?,
        loginProvider: String,
        loginBundle: Bundle?
    ) {
        // Silent login is chosen only by this exact provider string. It uses the silentLogin
        // endpoint, which takes no captcha parameters, and its failures post no event at all.
        val isSilentLogin = "GoogleSmartLock" == loginProvider
        val resultEvent: UserLoginResultEvent = createResultEvent(emailAddress, password, loginProvider, loginBundle)

        val loginRegistrationMetaData = LoginRegistrationMetaData(resultEvent, GAEventCategory.LOGIN, IdentityProvider.EMAIL)

        val b: LoginResponseCallback = object : LoginResponseCallback {
            override fun onSuccess(loginResponse: LoginResponse?) {
                // A null response and a response that process cannot handle both go through
                // onFailure(null). Outside silent login, that posts the generic failure message.
                when (loginResponse == null) {
                    false -> {
                        when (
                            process(
                                loginResponse!!.auth,
                                loginResponse.user,
                                loginResponse.verification,
                                null,
                                loginRegistrationMetaData,
                                loginResponse.verificationSetup
                            )
                        ) {
                            true -> {} // nothing to do anymore
                            // process returned false, meaning the response held nothing it could
                            // handle. This is treated like a failed call.
                            false -> onFailure(null)
                        }
                    }
                    true -> {
                        onFailure(null)
                    }
                }
            }

            override fun onFailure(e: MpNetworkError?) {
                when (isSilentLogin) {
                    // Returning before cleanup means a failed silent login also leaves user
                    // settings untouched.
                    true -> return // errors of silent logins are ignored
                    false -> Unit
                }

                // Only an error with a response body gets its API error attached. A null error, or
                // one without a body, gets the localized generic message.
                when (e?.responseBody == null) {
                    true -> handleLoginGenericFailure(resultEvent)
                    false -> handleLoginFailure(e!!, resultEvent)
                }
            }
        }

        if (isSilentLogin) {
            ApiProvider.getInstance().mergedApi.silentLogin(emailAddress, password, b)
        } else {
            ApiProvider.getInstance().mergedApi.login(emailAddress, password, parameters, b)
        }
    }

    /**
     * Sets up a [UserLoginResultEvent] with the given email and password as well
     * as the loginProvider.
     *
     * @param email         The login form email
     * @param password      The login form password
     * @param loginProvider The login provider
     * @param loginBundle   The login form bundle
     * @return The partially initialized result event
     */

    private fun createResultEvent(
        email: String, password: String, loginProvider: String, loginBundle: Bundle?
    ): UserLoginResultEvent {

        return UserLoginResultEvent()
            .setEmail(email)
            .setPassword(password)
            .setLoginProvider(loginProvider)
            .setExtras(loginBundle)

    }

    /**
     * Tackles the case of the login result api response coming back negative
     * (user did not log in). Cleans up after itself and posts the (thusly failed)
     * user login event on the bus.
     *
     * @param exception        The result of the login attempt.
     */
    private fun handleLoginFailure(exception: MpNetworkError, resultEvent: UserLoginResultEvent) {
        // User settings are cleared before the failure event is posted, so subscribers handle the
        // failure with the previous user's data already discarded.
        discardUserSettings()
        resultEvent.setNewApiError(exception)
        EventBus.getDefault().postSticky(resultEvent)
    }

    /**
     * Tackles the case of the login result api response coming back malformed.
     * (something went wrong internally). Cleans up after itself and posts the (thusly failed)
     * user login event on the bus.
     * @param resultEvent The result of the login attempt.
     */
    private fun handleLoginGenericFailure(resultEvent: UserLoginResultEvent) {
        discardUserSettings()
        // The message is read from the application context, so it follows the device locale at the
        // time of failure.
        resultEvent.setError(BaseApplication.appContext.getString(ResourceIds8.string.loginFailMessage))
        EventBus.getDefault().postSticky(resultEvent)
    }

    /**
     * Handles the post-login aspects of the login routine.
     *
     * For reference: "post-login" means all the actions that we carry out after the user actually logged in,
     * i.e. after we received a usable TOKEN.
     */
    @JvmStatic
    fun handleLoginSuccess(accessToken: String, refreshToken: String, userInfo: UserInfoApiModel, loginProvider: String) {
        userLoginHelper.handleUserLoggedIn(userInfo)
        // The tokens are stored before the favorites, conversations, badge and user info refreshes
        // below are started. Keep that order when moving lines.
        hzNetworkSettings.setCurrentSsoUserAT(accessToken, refreshToken)
        FavoriteSynchingJobIntentService.syncFavoritesInBackground() // Favorites
        refreshConversations()                                      // Conversations
        badger.getAlertBadgeCountInBackground()                 // Alerts
        badger.getPaymentCartBadgeCountInBackground()           // Payment Cart
        userRepo.refreshUserInfo()
        hzUserSettings.setUsedLoginProvider(loginProvider)

        // Tracking
        analyticsTracker.apply {
            set(CustomDimension.LOGGED_IN, "1") // "1" == Logged in
            sendEvent(
                GAEventCategory.LOGIN,
                GoogleAnalyticsEvents.LOGIN_SUCCESS.value,
                BaseApplication.appContext.getString(ResourceIds8.string.tenantName)
            )
        }

        // This runs right after the badge counts are requested in the background, so those counts
        // may not have arrived yet.
        badger.setShortcutBadge()
    }

    @JvmStatic
    fun startTwoFactorLogin(requestId: String, message: String, loginRegistrationMetaData: LoginRegistrationMetaData) {
        // Posted sticky, so a subscriber that registers after this call still receives the
        // request.
        val twoFactorLoginRequest = TwoFactorLoginRequest(requestId, message, loginRegistrationMetaData)

        EventBus.getDefault().postSticky(twoFactorLoginRequest)
    }

    @JvmStatic
    fun startTwoFactorConfirmation(confirmation: Confirmation, loginRegistrationMetaData: LoginRegistrationMetaData) {
        val twoFactorConfirmationRequest = TwoFactorConfirmationRequest(
            confirmation, loginRegistrationMetaData
        )

        EventBus.getDefault().postSticky(twoFactorConfirmationRequest)
    }

    /**
     * Handles the result of the two factor confirmation screen.
     *
     * On [Activity.RESULT_OK] the confirmation status is requested with the
     * magic token of the returned confirmation request.
     *
     * @param resultCode [Activity.RESULT_OK] if everything went down in a positive fashion
     * @param intent     The resulting intent
     */
    @JvmStatic
    fun on2FAResultForConfirmation(
        resultCode: Int,
        intent: Intent?
    ) {
        // Anything other than RESULT_OK with an intent is ignored. So are a missing request and a
        // missing magic token: nothing is posted and no call is made.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            (intent.getSerializableExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST") as? TwoFactorConfirmationRequest)?.let { request ->
                request.confirmation?.magicToken?.let { magicToken ->
                    // Restore the login bundle which we had prevously stripped of it before
                    // embedding the confirmation request in the intent. See getIntentFor2FAConfirmation.
                    val loginBundle = intent.getBundleExtra(LoginController.LOGIN_BUNDLE)
                    // The restored bundle may be null when the extra is absent. It is passed to
                    // copyWithLoginBundle unchanged.
                    getConfirmationStatus(magicToken, request.loginRegistrationMetaData.copyWithLoginBundle(loginBundle))
                }
            }
        }
    }

    /**
     * Handles the result of the two factor login screen.
     *
     * On [Activity.RESULT_OK] with a login response holding tokens and user,
     * the login is finished through [processAuthToken].
     *
     * @param resultCode [Activity.RESULT_OK] if everything went down in a positive fashion
     * @param intent     The resulting intent
     */
    @JvmStatic
    fun on2FAResultForLogin(
        resultCode: Int,
        intent: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val twoFactorLoginRequest =
                intent.getSerializableExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_LOGIN_REQUEST") as? TwoFactorLoginRequest

            val loginResponse = intent.getSerializableExtra("navigationActionsTwoFactorAuthentication.EXTRA_LOGIN_RESPONSE") as? LoginResponse

            // All three values are required. If any is missing, a RESULT_OK is dropped without
            // posting any event.
            if (twoFactorLoginRequest != null && loginResponse?.auth != null && loginResponse?.user != null) {
                val loginBundle = intent.getBundleExtra(LoginController.LOGIN_BUNDLE)

                val loginRegistrationMetaData = twoFactorLoginRequest.loginRegistrationMetaData.copyWithLoginBundle(loginBundle)

                processAuthToken(loginResponse!!.auth!!, loginResponse!!.user!!, loginRegistrationMetaData)
            }
        }
    }

    /**
     * Handles the result of the mandatory two factor setup screen.
     *
     * On [Activity.RESULT_OK] the login is finished through [handleLoginSuccess]
     * and a [UserLoginResultEvent] is posted on the [EventBus].
     *
     * @param resultCode [Activity.RESULT_OK] if everything went down in a positive fashion
     * @param intent     The resulting intent
     */
    @JvmStatic
    fun onMandatory2FAResultForLogin(
        resultCode: Int,
        intent: Intent?
    ) {
        if (resultCode == Activity.RESULT_OK && intent != null) {
            val response = intent.getSerializableExtra("navigationActionsTwoFactorAuthentication.EXTRA_LOGIN_RESPONSE") as? LoginResponse
            if (response != null) {
                // The returned response must carry both tokens and the user, because the non-null
                // assertions throw otherwise. The provider is fixed to "Manual" whatever provider
                // started the login.
                handleLoginSuccess(response.auth?.accessToken!!, response.auth?.refreshToken!!, response.user!!, "Manual")
                // This result event holds only the email and password from the wall extras and an
                // empty bundle. The original login bundle is not restored here.
                EventBus.getDefault().postSticky(
                    UserLoginResultEvent().apply {
                        setEmail(intent.getStringExtra("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_EMAIL"))
                        setPassword(intent.getStringExtra("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_PASSWORD"))
                        setExtras(bundleOf())
                    }
                )
            }
        }
    }

    /**
     * This method handles the API responses for a login, registration or confirmation.
     *
     * With complete tokens and user the login is finished. Otherwise it starts a two
     * factor login, an account confirmation or posts a [Mandatory2FASetupEvent],
     * depending on what the response holds.
     *
     * @param tokens                    The user login token acquired by the network call
     * @param user                      The user login data
     * @param verification              A DTO shaped object that tells us how to handle two factor auth
     * @param confirmation              A DTO shaped object that tells us how to handle acount confirmation upon registration
     * @param loginRegistrationMetaData An object containing metadata about the login process
     * @param verificationSetup         A DTO shaped object that tells us how to set up mandatory two factor auth
     * @return false if the response holds nothing that could be handled
     */
    @JvmStatic
    fun process(
        tokens: AuthToken?,
        user: UserInfoApiModel?,
        verification: LoginVerification?,
        confirmation: Confirmation?,
        loginRegistrationMetaData: LoginRegistrationMetaData,
        verificationSetup: VerificationSetup? = null
    ): Boolean {

        // Branches are tried in this order and the first match wins. A response carrying tokens,
        // user and a verification finishes the login directly and never starts two factor login. A
        // confirmation counts only when its type is supported.
        return when {
            tokens?.accessToken != null && tokens?.refreshToken != null && user != null -> {
                processAuthToken(tokens, user!!, loginRegistrationMetaData)
                true
            }
            verification?.requestId != null && verification?.message != null -> {
                startTwoFactorLogin(verification!!.requestId!!, verification!!.message!!, loginRegistrationMetaData)
                true
            }
            confirmation != null && ConfirmationType.isSupported(confirmation.type) -> {
                startTwoFactorConfirmation(confirmation, loginRegistrationMetaData)
                true
            }
            verificationSetup != null -> {
                // The setup key, method and message must all be non-null, or the assertions throw
                // before anything is posted. Email and password come from the metadata's result
                // event and are null when it has none.
                EventBus.getDefault().postSticky(
                    Mandatory2FASetupEvent(
                        loginRegistrationMetaData.userLoginResultEvent?.emailAddress,
                        loginRegistrationMetaData.userLoginResultEvent?.password,
                        verificationSetup.key!!,
                        verificationSetup.method!!,
                        verificationSetup.message!!
                    )
                )
                true
            }

            // Nothing usable in the response
            else -> false
        }
    }

    private fun processAuthToken(authToken: AuthToken, user: UserInfoApiModel, metaData: LoginRegistrationMetaData) {
        // Metadata without a result event still gets a fresh one, so a success or failure event is
        // always posted.
        val resultEvent = metaData.userLoginResultEvent ?: UserLoginResultEvent()
        // process checks the tokens before calling this, but on2FAResultForLogin only checks that
        // auth is non-null. Missing tokens therefore land here and post the generic failure
        // message instead of logging in.
        if (authToken.accessToken != null && authToken.refreshToken != null) {
            // A null or empty provider on the result event is stored as "Manual". The
            // "ActivationLink" provider set in confirmTwoFactorFromULink is kept as is.
            handleLoginSuccess(authToken.accessToken!!, authToken.refreshToken!!, user, resultEvent.loginProvider?.takeIf { it.isNotEmpty() } ?: "Manual")
            EventBus.getDefault().postSticky(resultEvent)
            // The success dialog event follows the login result event and is posted only when the
            // metadata asks for it.
            if (metaData.showConfirmationResultDialog) {
                EventBus.getDefault().postSticky(ShowAccountConfirmationSuccessDialogEvent())
            }
        } else {
            handleLoginGenericFailure(resultEvent)
        }
    }

    /**
     * Every value uses the same category and uses the identity provider's value as the URL part or
     * event label. For example, EMAIL under USER_VERIFICATION gives seven track events that all
     * share that label.
     */
    private fun getAnalyticsBundle(gaEventCategory: GAEventCategory, identityProvider: IdentityProvider): Bundle {
        return bundleOf(

            // PageViews
            "EXTRA_ANALYTICS_ENTER_PHONE_PAGE_VIEW" to PageViewGaEvent(UrlBuilder.build2FAEnterPhoneUrl(gaEventCategory, identityProvider.value), AnalyticsPageType.TWO_FACTOR_ENTER_PHONE),
            "EXTRA_ANALYTICS_ENTER_CODE_PAGE_VIEW" to PageViewGaEvent(UrlBuilder.build2FAEnterCodeUrl(gaEventCategory, identityProvider.value), AnalyticsPageType.TWO_FACTOR_ENTER_CODE),
            "EXTRA_ANALYTICS_SUCCESS_SCREEN_PAGE_VIEW" to PageViewGaEvent(UrlBuilder.build2FASuccessUrl(gaEventCategory, identityProvider.value), AnalyticsPageType.TWO_FACTOR_SUCCESS),

            // Track Events
            "EXTRA_ANALYTICS_PHONE_SUCCESS_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_ENTER_PHONE_SUCCESS, identityProvider.value),
            "EXTRA_ANALYTICS_PHONE_ERROR_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_ENTER_PHONE_ERROR, identityProvider.value),
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_ENTER_CODE_SUCCESS, identityProvider.value),
            "EXTRA_ANALYTICS_CODE_ERROR_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_ENTER_CODE_ERROR, identityProvider.value),
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_RESEND_CODE_SUCCESS, identityProvider.value),
            "EXTRA_ANALYTICS_CODE_RESEND_ERROR_EVENT" to SendEventCommand(gaEventCategory, GA_ACTION_RESEND_CODE_ERROR, identityProvider.value),
            "EXTRA_ANALYTICS_SUCCESS_SCREEN_ACKNOWLEDGED" to SendEventCommand(gaEventCategory, GA_ACTION_SUCCESS_ACKNOWLEDGED, identityProvider.value)
        )
    }

    @JvmStatic
    fun getIntentFor2FALogin(twoFactorLoginRequest: TwoFactorLoginRequest): Intent {

        // Extract the loginBundle from the request
        val loginBundle = twoFactorLoginRequest.getLoginBundle()
        // The login bundle travels as a separate extra under LOGIN_BUNDLE, not inside the request.
        // on2FAResultForLogin reads it back and puts it into the metadata with
        // copyWithLoginBundle.
        val loginRequest = twoFactorLoginRequest.cloneWithoutLoginBundle()
        val intent = NavigationActionsTwoFactorAuthentication.openTwoFactorAuthenticationDuringLogin(
            getAnalyticsBundle(GAEventCategory.USER_VERIFICATION, twoFactorLoginRequest.loginRegistrationMetaData.identityProvider)
        ).apply {

            // Actual request, without the login bundle
            putExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_LOGIN_REQUEST", loginRequest)
            // Add the loginBundle to the intent.
            putExtra(LoginController.LOGIN_BUNDLE, loginBundle)
        }
        return intent
    }

    @JvmStatic
    fun getIntentFor2FAConfirmation(confirmationRequest: TwoFactorConfirmationRequest): Intent {

        // Extract the loginBundle from the request
        val loginBundle = confirmationRequest.getLoginBundle()
        // The login bundle is split off here the same way as for login. on2FAResultForConfirmation
        // restores it from LOGIN_BUNDLE.
        val requestWithoutLoginBundle = confirmationRequest.cloneWithoutLoginBundle()
        val intent = NavigationActionsTwoFactorAuthentication.openTwoFactorAuthenticationDuringAccountVerification(
            // Actual request, without the login bundle
            requestWithoutLoginBundle,
            getAnalyticsBundle(confirmationRequest.loginRegistrationMetaData.gaEventCategory, confirmationRequest.loginRegistrationMetaData.identityProvider)
        ).apply {
            // Add the loginBundle to the intent.
            putExtra(LoginController.LOGIN_BUNDLE, loginBundle)
        }
        return intent
    }

    /**
     * Discards the [HzUserSettings] and the [SettingsPrefs].
     */
    @JvmStatic
    @Internal2
    fun discardUserSettings() {
        hzUserSettings.discardUserInfo()
        SettingsPrefs.discardUserSettings()
    }

    private fun refreshConversations() {
        // Posting to the main looper runs the refresh on the main thread. When handleLoginSuccess
        // itself runs there, the refresh happens only after it has returned.
        Handler(Looper.getMainLooper()).post {
            ConversationRepo.create().refreshConversations()
        }
    }

    private fun getConfirmationStatus(confirmationToken: String, loginRegistrationMetaData: LoginRegistrationMetaData) {
        val callback = ConfirmationCallback(loginRegistrationMetaData)
        // Same ordering as in confirmTwoFactorFromULink: the in-progress event goes out before the
        // request.
        EventBus.getDefault().postSticky(ConfirmationCallInProgress())
        ApiProvider.getInstance().mergedApi.getConfirmationStatus(confirmationToken, callback)
    }

    /**
     * Routes a confirmation response through process and reports the outcome as a success or
     * failure event on the bus.
     */
    class ConfirmationCallback(private val loginRegistrationMetaData: LoginRegistrationMetaData) : ApiCallback<ConfirmationResult>() {

        override fun onSuccess(call: ApiCall<ConfirmationResult>, body: ConfirmationResult?, fromCache: Boolean) {
            when (body == null) {
                true -> {
                    onConfirmationFailed()
                }
                false -> {
                    // Verification is passed as null and verificationSetup falls back to null. So
                    // only tokens with a user, or a supported confirmation, count as success.
                    // Anything else reports a failed confirmation.
                    when (process(body!!.auth, body.user, null, body.confirmation, loginRegistrationMetaData)) {
                        true -> EventBus.getDefault().postSticky(ConfirmationCallSuccessEvent())
                        false -> onConfirmationFailed()
                    }
                }
            }
        }

        override fun onError(call: ApiCall<ConfirmationResult>, exception: MpNetworkError) {
            onConfirmationFailed(exception)
        }

        private fun onConfirmationFailed(exception: MpNetworkError? = null) {
            // Flows that show the confirmation result dialog get the dialog event. Others get the
            // plain failed event.
            val postable: MpEvent = when (loginRegistrationMetaData.showConfirmationResultDialog) {
                true -> ShowAccountConfirmationFailedDialogEvent()
                false -> ConfirmationCallFailedEvent()
            }

            // The API error is attached only when the error has a response body. A null body
            // response or a body without an error is posted without one.
            if (exception != null && exception.responseBody != null) {
                postable.setNewApiError(exception)
            }
            EventBus.getDefault().postSticky(postable)
        }
    }

    const val SILENT_LOGIN = "SmartLockLogin"

    const val GA_ACTION_ENTER_PHONE_SUCCESS = "EnterPhoneSuccess"
    const val GA_ACTION_ENTER_PHONE_ERROR = "EnterPhoneError"
    const val GA_ACTION_CONFIRMATION_COMPLETED = "ConfirmationCompleted"

    private const val GA_ACTION_ENTER_CODE_SUCCESS = "EnterCodeSuccess"
    private const val GA_ACTION_ENTER_CODE_ERROR = "EnterCodeError"
    private const val GA_ACTION_RESEND_CODE_SUCCESS = "ResendCodeSuccess"
    private const val GA_ACTION_RESEND_CODE_ERROR = "ResendCodeError"
    private const val GA_ACTION_SUCCESS_ACKNOWLEDGED = "SuccessAcknowledged"

    // Intent extra key of the login bundle
    private const val LOGIN_BUNDLE = "LoginBundle"
}
