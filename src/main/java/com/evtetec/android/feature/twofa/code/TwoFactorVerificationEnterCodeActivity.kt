/*
 * Collects a seven-character two-factor code across seven single-character fields and submits it
 * to one of several verify endpoints, chosen by which launch extras are present. Each network call
 * runs in lifecycleScope and posts a sticky EventBus event instead of touching views directly. The
 * onEventMainThread handlers then hide the progress bar, remove the sticky event, and either show
 * an error or track success. On success they open the success screen or finish with a result. In
 * onCreate, bindViews must run before initExtras and the rest of the setup, because later steps
 * read both the views and the request fields; a CountDownTimer plus a saved flag keep the resend
 * link hidden for a fixed wait after each resend response.
 */
package com.evtetec.android.feature.twofa.code

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evtetec.android.core.datamodel.MpRequestCode
import com.evtetec.android.core.datamodel.twofactor.VerificationCodeBody
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters
import com.evtetec.android.core.designsystem.view.HzSnackBar
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.eventbus.chat.kyc.ResendCodeWaitTimeCompletedEvent
import com.evtetec.android.core.eventbus.chat.kyc.ResendVerificationCodeEvent
import com.evtetec.android.core.eventbus.chat.kyc.VerifyTwoFactorCodeEvent
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest
import com.evtetec.android.core.ui.view.ButteryProgressBar
import com.evtetec.android.feature.twofa.analytics.TwoFactorGaEvents
import com.evtetec.android.feature.twofa.api.models.VerificationSetupResponse
import com.evtetec.android.feature.twofa.di.injectFeatureDependencies
import java.net.HttpURLConnection
import kotlin.math.min
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import retrofit2.HttpException
import unnamed.AppResources
import androidx.core.content.ContextCompat as ColorResolver
import unnamed.EmptyTextWatcher
import de.greenrobot.event.EventBus
import androidx.annotation.VisibleForTesting as Internal
import nl.brisabex.android.utils.KeyboardUtils
import com.evtetec.android.core.datamodel.twofactor.ResendCodeBody
import unnamed.ResponseUtils
import unnamed.ToolbarActivity
import com.evtetec.android.feature.twofa.api.TwoFactorAuthApi as TwoFactorApi
import unnamed.ResourceIds4.LayoutIds
import unnamed.ResourceIds4.ViewIds
import unnamed.TwoFactorSmsHelper
import unnamed.VerificationCodeViewModel
import unnamed.VerificationResponseMapper
import unnamed.ViewModelFactory
import unnamed.changeVisibility

/**
 * Verifies the 2FA verification code
 */
class TwoFactorVerificationEnterCodeActivity : ToolbarActivity() {

    /**
     * Mirrors whether every field holds text; verifyCode checks it, so a tap on an incomplete code
     * does nothing.
     */
    private var isCodeEntered = false
    /**
     * Set to true when a resend response arrives and back to false when the wait-time event
     * arrives; it is saved in onSaveInstanceState so a recreated screen keeps the resend link
     * hidden.
     */
    private var isResendCodeTimerRunning = false

    private lateinit var verifyCode: TextView
    private lateinit var progressBar: ButteryProgressBar
    private lateinit var incorrectCodeText: TextView

    private lateinit var verificationCode1: EditText
    private lateinit var verificationCode2: EditText
    private lateinit var verificationCode3: EditText
    private lateinit var verificationCode4: EditText
    private lateinit var verificationCode5: EditText
    private lateinit var verificationCode6: EditText
    private lateinit var verificationCode7: EditText

    /**
     * Order matters: it drives focus advancing, the concatenation in getEnteredCode, and where
     * pasted or SMS digits land.
     */
    private lateinit var verificationCodes: Array<EditText>
    private lateinit var resendCode: TextView

    /**
     * Read from the launch extras in initExtras; when non-null, both verify and resend use the
     * login-challenge endpoints keyed by its requestId.
     */
    @get:Internal
    var twoFactorLoginRequest: TwoFactorLoginRequest? = null

    /**
     * Read from the launch extras; its confirmation supplies the request and reset tokens for both
     * the verify body and the resend body.
     */
    @get:Internal
    var twoFactorConfirmationRequest: TwoFactorConfirmationRequest? = null

    @get:Internal
    var twoFactorGaEvents: TwoFactorGaEvents? = null

    /**
     * Resolved from Koin on first access, so the lookup happens on the first verify or resend
     * call, not at construction.
     */
    private val twoFactorAuthApi by lazy { KoinJavaComponent.get<TwoFactorApi>(TwoFactorApi::class.java) }

    /**
     * Returning false lets the field still handle the key itself, so backspace after a digit
     * deletes it normally; only a backspace with the cursor at position 0 also moves focus back.
     */
    private val onVerificationCodeKeyListener =
        View.OnKeyListener { verificationCode, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                val editText = verificationCode as EditText
                // selectionEnd 0 means nothing lies before the cursor (for example the field is
                // already empty), so focus jumps to the previous field instead.
                if (editText.selectionEnd == 0) {
                    handleVerificationKeyDeleteAction(verificationCode)
                }
            }
            false
        }

    private fun bindViews() {
        verifyCode = findViewById(ViewIds.verifyCode)
        resendCode = findViewById(ViewIds.resendCode)
        incorrectCodeText = findViewById(ViewIds.incorrectCodeText)
        progressBar = findViewById(ViewIds.progressBar)

        verifyCode.setOnClickListener { verifyCode() }
        resendCode.setOnClickListener { resendCode() }

        verificationCode1 = findViewById(ViewIds.verificationCode1)
        verificationCode2 = findViewById(ViewIds.verificationCode2)
        verificationCode3 = findViewById(ViewIds.verificationCode3)
        verificationCode4 = findViewById(ViewIds.verificationCode4)
        verificationCode5 = findViewById(ViewIds.verificationCode5)
        verificationCode6 = findViewById(ViewIds.verificationCode6)
        verificationCode7 = findViewById(ViewIds.verificationCode7)

        verificationCodes =
            arrayOf(
                verificationCode1,
                verificationCode2,
                verificationCode3,
                verificationCode4,
                verificationCode5,
                verificationCode6,
                verificationCode7,
            )

        // All seven fields, the last included, share the delete handling, and each re-checks
        // completeness whenever focus changes.
        verificationCodes.forEach { verificationCode ->
            verificationCode.setOnKeyListener(onVerificationCodeKeyListener)
            verificationCode.onFocusChangeListener =
                View.OnFocusChangeListener { _, _ -> setIsAllCodeIsEntered() }
        }

        // Only indices 0 to 5 get the auto-advance watcher, which keeps index + 1 inside the array
        // in handleVerificationCodeForIndex; the last field gets its own watcher below.
        for (index in 0 until verificationCodes.size - 1) {
            verificationCodes[index].addTextChangedListener(
                object : EmptyTextWatcher() {
                    override fun afterTextChanged(s: Editable) {
                        handleVerificationCodeForIndex(index)
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // A pasted code lands in a single field; spread it over all fields
                        if (s.length > 1) {
                            // Example: pasting "123456" into the first field writes "1" back into
                            // it and "2" to "6" into the next five; with fewer than seven
                            // characters, focus and keyboard are left as they are.
                            setVerificationCodesFromString(s.toString())
                        }
                    }
                },
            )
        }

        // The last field has no next field, so its watcher only re-checks completeness and hides
        // the incorrect-code message once the user edits it.
        verificationCode7.addTextChangedListener(
            object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    setIsAllCodeIsEntered()
                    incorrectCodeText.visibility = View.GONE
                }
            },
        )
    }

    /**
     * Recomputes completeness from the fields' current text, then enables or disables the verify
     * button to match.
     */
    fun setIsAllCodeIsEntered() {
        isCodeEntered = verificationCodes.all { verificationCode -> verificationCode.text.isNotEmpty() }
        enableSendCodeButton(isCodeEntered)
    }

    /**
     * Finishes with RESULT_OK and an intent that echoes the launch extras plus any login response
     * carried by the event.
     */
    @Internal
    fun finishWithResult(event: VerifyTwoFactorCodeEvent) {
        val intent = Intent()
        putExtras(intent, event)
        finishWithResult(Activity.RESULT_OK, intent)
    }

    /**
     * Besides toggling isEnabled, swaps the button text between two theme colours so the disabled
     * state is visible.
     */
    private fun enableSendCodeButton(enable: Boolean) {
        verifyCode.isEnabled = enable
        val color =
            if (enable) {
                ColorResolver.getColor(this, AppResources.ColorIds.textAndIconsInverse)
            } else {
                ColorResolver.getColor(this, AppResources.ColorIds.inputTextHint)
            }
        verifyCode.setTextColor(color)
    }

    /**
     * A message supplied with the login request wins; otherwise the phone number extra is
     * formatted into the string resource, and that extra is null when the intent lacks it.
     */
    private fun getTwoFactorEnterCodeMessage(): String =
        twoFactorLoginRequest?.loginMessage
            ?: getString(
                AppResources.StringIds.weSendTheCodeForPhoneNumber,
                intent.getStringExtra(USER_PHONE_NUMBER),
            )

    /**
     * Login-challenge verification: verifyCode calls this only when twoFactorLoginRequest is
     * non-null, which the !! relies on. On success the response body travels in the event so
     * putExtras can return it to the caller; on failure the error body and status code become the
     * event's error.
     */
    private fun handleLoginChallenge() {
        lifecycleScope.launch {
            val response =
                twoFactorAuthApi.verifyTwoFactorCodeForLogin(
                    twoFactorLoginRequest!!.requestId,
                    verificationCodeBody,
                )
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setLoginResponse(
                        response.body(),
                    ),
                )
            } else {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setNewApiError(
                        MpNetworkError(
                            response.errorBody(),
                            response.code(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Resend for the login challenge; the failure path wraps the whole response in an
     * HttpException rather than passing the body and code separately.
     */
    private fun handleLoginChallengeResendCode() {
        lifecycleScope.launch {
            val response =
                twoFactorAuthApi.resendCodeForTwoFactorLogin(
                    twoFactorLoginRequest!!.requestId,
                    twoFactorVerificationParameters,
                )
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                EventBus.getDefault().postSticky(
                    ResendVerificationCodeEvent(),
                )
            } else {
                EventBus.getDefault().postSticky(
                    ResendVerificationCodeEvent().setNewApiError(
                        MpNetworkError(HttpException(response)),
                    ),
                )
            }
        }
    }

    /**
     * Default verification path: only the entered code and the SMS verification parameters are
     * sent, with no tokens or key.
     */
    private fun handleP2PPayment2faVerification() {
        lifecycleScope.launch {
            val response = twoFactorAuthApi.verifyTwoFactorCode(verificationCodeBody)
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent(),
                )
            } else {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setNewApiError(
                        MpNetworkError(
                            response.errorBody(),
                            response.code(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Resend outside the login challenge; resendCodeRequestBody picks tokens, the wall key, or an
     * empty body.
     */
    private fun handleResendCode() {
        lifecycleScope.launch {
            val response = twoFactorAuthApi.resendTwoFactorCode(resendCodeRequestBody)
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                EventBus.getDefault().postSticky(
                    ResendVerificationCodeEvent(),
                )
            } else {
                EventBus.getDefault().postSticky(
                    ResendVerificationCodeEvent().setNewApiError(
                        MpNetworkError(HttpException(response)),
                    ),
                )
            }
        }
    }

    /**
     * Called for indices 0 to 5 only, after each text change in that field.
     */
    private fun handleVerificationCodeForIndex(index: Int) {
        moveToNextFocus(verificationCodes[index], verificationCodes[index + 1])
        setIsAllCodeIsEntered()
    }

    /**
     * Confirmation flow: the body adds the confirmation's request and reset tokens to the code and
     * SMS parameters.
     */
    private fun handleVerificationInConfirmationFlow() {
        lifecycleScope.launch {
            val response =
                twoFactorAuthApi.verifyTwoFactorCode(
                    getVerificationCodeBodyWithMagicToken(
                        twoFactorConfirmationRequest!!,
                    ),
                )
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent(),
                )
            } else {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setNewApiError(
                        MpNetworkError(
                            response.errorBody(),
                            response.code(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Mandatory-setup flow: sends the code with the wall key from the extras. A successful body is
     * mapped to a login response, and a null body yields a null login response in the event.
     */
    private fun handleVerificationInMandatorySetupFlow(twoFA2WallKey: String) {
        lifecycleScope.launch {
            val response =
                twoFactorAuthApi.verifyTwoFactorCode(
                    VerificationCodeBody(
                        verificationCode = getEnteredCode(),
                        key = twoFA2WallKey,
                    ),
                )
            if (ResponseUtils.isSuccessfulOrNotModified(response)) {
                val setupResponse: VerificationSetupResponse? = response.body()
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setLoginResponse(
                        setupResponse?.let { VerificationResponseMapper.asLoginResponse(it) },
                    ),
                )
            } else {
                EventBus.getDefault().postSticky(
                    VerifyTwoFactorCodeEvent().setNewApiError(
                        MpNetworkError(
                            response.errorBody(),
                            response.code(),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * Maps each field to its predecessor; the first field maps to null, so a backspace there
     * leaves focus where it is.
     */
    private fun handleVerificationKeyDeleteAction(verificationCode: View) {
        val verificationCodeToFocus: EditText? =
            when (verificationCode.id) {
                ViewIds.verificationCode2 -> verificationCode1
                ViewIds.verificationCode3 -> verificationCode2
                ViewIds.verificationCode4 -> verificationCode3
                ViewIds.verificationCode5 -> verificationCode4
                ViewIds.verificationCode6 -> verificationCode5
                ViewIds.verificationCode7 -> verificationCode6
                else -> null
            }
        verificationCodeToFocus?.let { focusedEditText ->
            focusedEditText.requestFocus()
            // Placing the cursor at the end lets the next backspace delete that field's digit
            // through normal key handling.
            focusedEditText.setSelection(focusedEditText.text.length)
        }
    }

    /**
     * Copies every launch extra into the result intent first, so the caller gets back what it
     * passed in, then adds the login response when present.
     */
    @Internal
    fun putExtras(
        intent: Intent,
        event: VerifyTwoFactorCodeEvent,
    ) {
        if (getIntent() != null && getIntent().extras != null) {
            intent.putExtras(getIntent().extras!!)
        }
        if (event.loginResponse != null) {
            intent.putExtra("navigationActionsTwoFactorAuthentication.EXTRA_LOGIN_RESPONSE", event.loginResponse)
        }
    }

    /**
     * Joins the fields in order; empty fields add nothing, so the result can be shorter than seven
     * characters, but verifyCode only sends when every field has text.
     */
    @Internal
    fun getEnteredCode(): String {
        val stringBuilder = StringBuilder()
        verificationCodes.forEach { verificationCode -> stringBuilder.append(verificationCode.text) }
        return stringBuilder.toString()
    }

    /**
     * Precedence: confirmation tokens (second and third components of confirmation) first, then
     * the wall key as the first argument, otherwise an empty body.
     */
    @get:Internal
    val resendCodeRequestBody: ResendCodeBody
        get() {
            val confirmationRequest = twoFactorConfirmationRequest
            return if (confirmationRequest != null) {
                val (_, requestToken, resetMagicToken) = confirmationRequest.confirmation
                ResendCodeBody(requestToken, resetMagicToken)
            } else if (intent.extras?.containsKey("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY") == true) {
                ResendCodeBody(
                    intent.extras?.getString("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY"),
                    null,
                )
            } else {
                ResendCodeBody()
            }
        }

    /**
     * Recomputed on every read rather than cached.
     */
    @get:Internal
    val twoFactorVerificationParameters: VerificationParameters?
        get() =
            TwoFactorSmsHelper
                .getTwoFAVerificationParameters(
                    this,
                )

    /**
     * Built fresh on each access from the current field contents and SMS parameters.
     */
    @get:Internal
    val verificationCodeBody: VerificationCodeBody
        get() =
            VerificationCodeBody(
                verificationCode = getEnteredCode(),
                verificationParameters = twoFactorVerificationParameters,
            )

    /**
     * Same code and SMS parameters as verificationCodeBody, plus the confirmation's request token
     * and reset token.
     */
    @Internal
    fun getVerificationCodeBodyWithMagicToken(twoFactorConfirmationRequest: TwoFactorConfirmationRequest): VerificationCodeBody {
        val (_, requestToken, resetMagicToken) = twoFactorConfirmationRequest.confirmation
        return VerificationCodeBody(
            getEnteredCode(),
            twoFactorVerificationParameters,
            requestToken,
            resetMagicToken,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Feature dependencies are injected before any view or network work.
        injectFeatureDependencies()
        setContentView(LayoutIds.two_factor_verfification_enter_code)
        bindViews()
        // Must follow bindViews and precede the message lookup below, which reads
        // twoFactorLoginRequest.
        initExtras()

        val actionBar = supportActionBar
        if (actionBar != null) {
            val title = resources.getString(AppResources.StringIds.stepTwo)
            actionBar.title = title
            // Closing from the toolbar tracks the close event when configured, then finishes the
            // overlay activities.
            toolbar.setNavigationOnClickListener {
                twoFactorGaEvents
                    ?.clickVerificationCodeCloseButton
                    ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
                finishOverlayActivities()
            }
        }

        // On recreation the timer flag is restored and the start event is not tracked again; it is
        // tracked only on a fresh launch.
        if (savedInstanceState != null) {
            isResendCodeTimerRunning = savedInstanceState.getBoolean(IS_RESEND_CODE_TIMER_RUNNING)
        } else {
            trackStartEventIfExists()
        }
        resendCode.visibility = if (isResendCodeTimerRunning) View.GONE else View.VISIBLE
        // Sets the initial button state: disabled unless restored fields are already full.
        setIsAllCodeIsEntered()
        findViewById<TextView>(ViewIds.sendCodeForPhoneNumber).text = getTwoFactorEnterCodeMessage()
        // Lets an incoming SMS fill and submit the code without typing.
        observeIncomingSms()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result code and data from the launched screen (the success screen) straight
        // on as this screen's result.
        finishWithResult(resultCode, data)
    }

    @Internal
    fun launchSuccessScreen(event: VerifyTwoFactorCodeEvent?) {
        val intent = TwoFactorVerificationSuccessActivity.createIntent(this, twoFactorGaEvents)
        if (event != null) putExtras(intent, event)
        startActivityForResult(intent, MpRequestCode.TWO_FACTOR_SUCCESS_SCREEN_FROM_ENTER_CODE)
    }

    @Internal
    fun shouldShowSuccessScreen() =
        intent?.getBooleanExtra("navigationActionsTwoFactorAuthentication.EXTRA_SHOULD_SHOW_SUCCESS_SCREEN", false) ?: false

    /**
     * The resend wait has ended: show the resend link again and remove the sticky event so it is
     * not delivered a second time.
     */
    fun onEventMainThread(ignoredEvent: ResendCodeWaitTimeCompletedEvent?) {
        isResendCodeTimerRunning = false
        resendCode.visibility = View.VISIBLE
        EventBus.getDefault().removeStickyEvent(ignoredEvent)
    }

    /**
     * Starts the wait timer whether the resend succeeded or failed, so the link that resendCode
     * hid stays hidden for the delay. Known errors appear inline; any other error shows a generic
     * snackbar.
     */
    fun onEventMainThread(event: ResendVerificationCodeEvent) {
        progressBar.changeVisibility(View.GONE)
        isResendCodeTimerRunning = true
        resendCodeTimer.start()
        if (event.hasError()) {
            if (isKnown2FAError(event)) {
                incorrectCodeText.visibility = View.VISIBLE
                incorrectCodeText.text = event.errorMessage
            } else {
                HzSnackBar.make(verifyCode, getString(AppResources.StringIds.errorRetryLater), -1).show()
            }
            trackResendCodeErrorEventIfExists()
        } else {
            trackResendCodeSuccessEventIfExists()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Removes the sticky event before handling it, so it is not delivered again. On success it
     * either opens the success screen or finishes with a result.
     */
    fun onEventMainThread(event: VerifyTwoFactorCodeEvent) {
        progressBar.changeVisibility(View.GONE)
        EventBus.getDefault().removeStickyEvent(event)
        if (event.hasError()) {
            if (isKnown2FAError(event)) {
                incorrectCodeText.visibility = View.VISIBLE
                incorrectCodeText.text = event.errorMessage
            } else {
                HzSnackBar.make(verifyCode, getString(AppResources.StringIds.errorRetryLater), -1).show()
            }
            trackEnterCodeErrorEventIfExists()
        } else {
            trackEnterCodeSuccessEventIfExists()
            if (shouldShowSuccessScreen()) {
                launchSuccessScreen(event)
            } else {
                // Both the link entry and the wall-key entry show the same success toast; other
                // entries finish without a toast.
                if (getIntent().getBooleanExtra(
                        "navigationActionsTwoFactorAuthentication.EXTRA_FROM_2FA_U_LINK",
                        false,
                    )
                ) {
                    Toast.makeText(applicationContext, AppResources.StringIds.twoFAPhoneNumberAddSuccessMessage, Toast.LENGTH_LONG).show()
                } else {
                    if (intent.extras?.containsKey("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY") == true) {
                        Toast.makeText(applicationContext, AppResources.StringIds.twoFAPhoneNumberAddSuccessMessage, Toast.LENGTH_LONG).show()
                    }
                }
                finishWithResult(event)
            }
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBoolean(IS_RESEND_CODE_TIMER_RUNNING, isResendCodeTimerRunning)
    }

    override fun onResume() {
        super.onResume()
        trackPageViewEventIfExists()
    }

    /**
     * The timer is cancelled only when the screen is really finishing. Through a configuration
     * change it keeps running, and its sticky completion event stays posted until a handler
     * removes it.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            resendCodeTimer.cancel()
        }
    }

    override fun closeSelf() {
        // The cancel event is tracked after the base class has handled closing.
        super.closeSelf()
        trackCancelEventIfExists()
    }

    /**
     * All three extras are optional. GA events are read either as an analytics Bundle converted
     * with fromAnalyticsBundle, or as a stored object; the as? cast leaves null on a type
     * mismatch.
     */
    private fun initExtras() {
        if (intent.hasExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_LOGIN_REQUEST")) {
            twoFactorLoginRequest = intent.getSerializableExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_LOGIN_REQUEST",
            ) as TwoFactorLoginRequest?
        }
        if (intent.hasExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST")) {
            twoFactorConfirmationRequest = intent.getSerializableExtra(
                "navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST",
            ) as TwoFactorConfirmationRequest?
        }
        if (intent.hasExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS")) {
            twoFactorGaEvents =
                intent?.getBundleExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS")
                    ?.let { TwoFactorGaEvents.fromAnalyticsBundle(it) }
                    ?: intent.extras?.get("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS") as? TwoFactorGaEvents
        }
    }

    /**
     * Any 400 response counts as known. Otherwise the error code must be in twoFAErrorList: a 500
     * with "VERIFICATION_FAILED" shows inline, while a 500 with another code falls back to the
     * snackbar.
     */
    private fun isKnown2FAError(event: MpEvent): Boolean =
        if (event.lastHttpStatusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            true
        } else {
            event.hasError() && event.errorCode != null && twoFAErrorList.contains(event.errorCode)
        }

    /**
     * Advances only when the current field has text, so clearing a field does not jump ahead; any
     * edit hides the incorrect-code message.
     */
    private fun moveToNextFocus(
        editText: EditText,
        nextEditText: EditText,
    ) {
        if (editText.text.toString().isNotEmpty()) {
            nextEditText.requestFocus()
            nextEditText.setSelection(nextEditText.text.length)
        }
        incorrectCodeText.visibility = View.GONE
    }

    /**
     * The view model publishes code digits from an incoming SMS; only an array of exactly seven
     * elements is applied, which setVerificationCodes depends on for its indexing.
     */
    private fun observeIncomingSms() {
        val deviceVerificationViewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(),
            )[VerificationCodeViewModel::class.java]
        deviceVerificationViewModel.verificationCode.observe(
            this,
            { verificationCode ->
                if (verificationCode != null && verificationCode.size == 7) {
                    setVerificationCodes(verificationCode)
                }
            },
        )
    }

    /**
     * Clearing the last field fires its watcher, which disables the verify button; the link stays
     * hidden until the wait-time event after the response. The login request decides which resend
     * endpoint is used.
     */
    private fun resendCode() {
        clearVerificationCode()
        resendCode.visibility = View.GONE
        if (twoFactorLoginRequest == null) {
            handleResendCode()
        } else {
            handleLoginChallengeResendCode()
        }
    }

    private fun clearVerificationCode() {
        verificationCodes.forEach { verificationCode -> verificationCode.setText("") }
    }

    /**
     * Writes one digit per field, moves focus to the last field, hides the keyboard, then submits
     * immediately through verifyCode.
     */
    private fun setVerificationCodes(verificationCodes: IntArray) {
        this.verificationCodes.forEachIndexed { index, verificationCode ->
            verificationCode.setText(verificationCodes[index].toString())
        }

        verificationCode7.requestFocus()
        verificationCode7.setSelection(verificationCode7.text.length)
        setIsAllCodeIsEntered()
        KeyboardUtils.hideSoftKeyboard(this, true)
        verifyCode()
    }

    /**
     * Example: "12345678" fills all seven fields with "1" to "7", drops the "8", moves focus to
     * the last field and hides the keyboard; "123" fills only the first three fields. Unlike the
     * SMS path, this never submits.
     */
    fun setVerificationCodesFromString(verificationCodeString: String) {
        val numberOfCodes = min(verificationCodes.size, verificationCodeString.length)
        for (i in 0 until numberOfCodes) {
            verificationCodes[i].setText(verificationCodeString.substring(i, i + 1))
        }

        if (verificationCodeString.length >= verificationCodes.size) {
            verificationCode7.requestFocus()
            verificationCode7.setSelection(verificationCode7.text.length)
            setIsAllCodeIsEntered()
            KeyboardUtils.hideSoftKeyboard(this, true)
        }
    }

    /**
     * Endpoint precedence is login request, then confirmation request, then wall-key extra, then
     * the default. Analytics and keyboard hiding happen only when the code is complete.
     */
    private fun verifyCode() {
        if (isCodeEntered) {
            progressBar.changeVisibility(View.VISIBLE)
            if (twoFactorLoginRequest != null) {
                handleLoginChallenge()
            } else if (twoFactorConfirmationRequest != null) {
                handleVerificationInConfirmationFlow()
            } else {
                val extras = getIntent().extras
                if (extras?.containsKey("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY") == true) {
                    getIntent().extras?.let {
                        handleVerificationInMandatorySetupFlow(it.getString("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY")!!)
                    }
                } else {
                    handleP2PPayment2faVerification()
                }
            }
            twoFactorGaEvents
                ?.clickVerifyCodeEvent
                ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
            KeyboardUtils.hideSoftKeyboard(this, true)
        }
    }

    /**
     * Created with the activity and restarted on every resend response.
     */
    private val resendCodeTimer: CountDownTimer = ResendCodeTimer()

    /**
     * Each tracking helper sends its event only when GA events were supplied and that particular
     * event is set.
     */
    private fun trackCancelEventIfExists() {
        twoFactorGaEvents
            ?.enterCodeCancelEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    private fun trackEnterCodeErrorEventIfExists() {
        twoFactorGaEvents
            ?.enterCodeErrorEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    private fun trackEnterCodeSuccessEventIfExists() {
        twoFactorGaEvents
            ?.enterCodeSuccessEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    private fun trackPageViewEventIfExists() {
        twoFactorGaEvents
            ?.enterCodePageViewEvent
            ?.let { analyticsTracker.sendPageView(it.url, it.pageType) }
    }

    private fun trackResendCodeErrorEventIfExists() {
        twoFactorGaEvents
            ?.resendCodeErrorEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    private fun trackResendCodeSuccessEventIfExists() {
        twoFactorGaEvents
            ?.resendCodeSuccessEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    private fun trackStartEventIfExists() {
        twoFactorGaEvents
            ?.enterCodeStartEvent
            ?.let { analyticsTracker.sendEvent(it.gaEventCategory, it.action, it.label) }
    }

    /**
     * The tick interval equals the duration, so onTick has nothing to do. onFinish fires
     * RESEND_CODE_REQUEST_DISABLE_DELAY ms after start and posts the sticky event that re-shows
     * the resend link.
     */
    class ResendCodeTimer() : CountDownTimer(RESEND_CODE_REQUEST_DISABLE_DELAY.toLong(), RESEND_CODE_REQUEST_DISABLE_DELAY.toLong()) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            EventBus.getDefault().postSticky(ResendCodeWaitTimeCompletedEvent())
        }
    }

    companion object {
        @Internal
        const val USER_PHONE_NUMBER = "UserPhoneNumber"

        const val IS_RESEND_CODE_TIMER_RUNNING = "IsResendCodeTimerRunning"

        /**
         * In milliseconds: the resend link stays hidden for 5000 ms after each resend response.
         */
        private const val RESEND_CODE_REQUEST_DISABLE_DELAY = 5000

        /**
         * Server error codes that are shown inline as an incorrect-code message instead of the
         * generic snackbar.
         */
        private val twoFAErrorList =
            listOf(
                "USER_BLOCKED",
                "VERIFICATION_FAILED",
                "VERIFICATION_NOT_FOUND",
                "VERIFICATION_CODE_BLOCKED",
                "VERIFICATION_REQUESTS_BLOCKED",
            )

        /**
         * General entry point. It sets no login-request or wall-key extra, so verification uses
         * the confirmation flow when a request is given and the default flow otherwise; a null
         * request still adds the key, and initExtras reads it back as null.
         */
        fun createIntent(
            context: Context,
            showSuccessScreen: Boolean,
            userPhoneNumber: String?,
            confirmationRequest: TwoFactorConfirmationRequest?,
            twoFactorGaEvents: TwoFactorGaEvents?,
        ): Intent =
            Intent(context, TwoFactorVerificationEnterCodeActivity::class.java).apply {
                putExtra("navigationActionsTwoFactorAuthentication.EXTRA_SHOULD_SHOW_SUCCESS_SCREEN", showSuccessScreen)
                putExtra(USER_PHONE_NUMBER, userPhoneNumber)
                putExtra("navigationActionsTwoFactorAuthentication.EXTRA_TWO_FACTOR_CONFIRMATION_REQUEST", confirmationRequest)
                putExtra("navigationActionsTwoFactorAuthentication.EXTRA_GA_EVENTS", twoFactorGaEvents)
            }

        /**
         * Entry point for mandatory setup: the wall key selects
         * handleVerificationInMandatorySetupFlow for verify and becomes the first argument of the
         * resend body.
         */
        fun createIntentForMandatoryTwoFaFlow(
            context: Context,
            userPhoneNumber: String?,
            key: String,
        ): Intent =
            Intent(context, TwoFactorVerificationEnterCodeActivity::class.java).apply {
                putExtra("navigationActionsTwoFactorAuthentication.EXTRA_2FA_WALL_KEY", key)
                putExtra(USER_PHONE_NUMBER, userPhoneNumber)
            }
    }
}
