/*
 * Collects an email address, sends a password-reset request and reports the outcome in a dialog.
 * Typing enables the send button only for a valid address. A click logs an analytics event, calls
 * resetPassword with a PasswordResetCallback and shows a waiting dialog. The callback posts a
 * sticky ForgotPasswordResultEvent, which onEventMainThread consumes: it hides the waiting dialog,
 * shows a success or error dialog and removes the sticky event. Confirming the success dialog
 * closes the activity through doPositiveClick.
 */
package nl.brisabex.android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import com.evtetec.android.core.eventbus.ForgotPasswordResultEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import nl.brisabex.android.databinding.ForgotPasswordBinding as ActivityForgotPasswordBinding
import nl.brisabex.android.apis.ApiProvider
import retrofit2.Response as ApiResponse2
import unnamed.AppResources
import unnamed.BaseNavigationActivity
import retrofit2.Call
import retrofit2.Callback as Callback2
import unnamed.DialogClickListener
import unnamed.DisplayUtils
import unnamed.EmptyTextWatcher
import de.greenrobot.event.EventBus
import com.evtetec.android.core.networking.capi.PostReply as MessageHolder

/**
 * A simple activity that shows an EditText for an email address and a button to send information
 * for a forgotten password.
 */
class ForgotPasswordActivity : BaseNavigationActivity(), DialogClickListener {

    private lateinit var binding: ActivityForgotPasswordBinding

    /**
     * The label tells the two flows apart in analytics, and the request uses the field's current
     * text, which the watcher has already checked.
     */
    private val sendClickListener: View.OnClickListener = View.OnClickListener {
        if (isLeakedPasswordFlow) {
            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "PasswordResetBegin", "Changepasswordprompt")
        } else {
            analyticsTracker.sendEvent(GAEventCategory.LOGIN, "PasswordResetBegin", "")
        }

        sendForgotPasswordRequest(binding.emailInput.text.toString())
    }

    private val emailFieldWatcher = object : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val email = binding.emailInput.text.toString()
            // Both checks must pass, so an empty field or an address rejected by DisplayUtils
            // leaves the button disabled.
            binding.sendButton.isEnabled = email.isNotEmpty() && DisplayUtils.validEmailAddress(email)
        }
    }

    /**
     * True only when the marker extra exists and the email extra is non-null; for example, the
     * marker alone without an email gives false.
     */
    private val isLeakedPasswordFlow: Boolean
        get() = intent.extras?.containsKey("EXTRA_IS_LEAKED_PASSWORD") == true &&
            intent.extras?.getString(Intent.EXTRA_EMAIL) != null

    private fun handleExtras() {
        intent.extras?.getString(Intent.EXTRA_EMAIL)?.let { binding.emailInput.setText(it) }
    }

    private fun sendForgotPasswordRequest(email: String) {
        val callback = PasswordResetCallback()
        // The result does not come back here; the callback posts it on the EventBus, where
        // onEventMainThread picks it up.
        ApiProvider.getInstance().mergedApi.resetPassword(email, callback)
        // show 'please wait' dialog
        WaitingDialogFragment.showWaitingDialog(this)
    }

    override fun doNegativeClick(args: Bundle) = Unit

    override fun doPositiveClick(args: Bundle?) {
        // Only the success dialog carries this flag. The error dialog passes no args, so
        // confirming it keeps the screen open for another try.
        if (args?.getBoolean(RETRIEVED_SUCCESSFULLY, false) == true) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // make sure the keyboard is hidden
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        binding.emailInput.addTextChangedListener(emailFieldWatcher)
        binding.sendButton.setOnClickListener(sendClickListener)

        // Runs after the watcher is attached, so a prefilled email also updates the send button's
        // enabled state.
        handleExtras()
    }

    fun onEventMainThread(forgotPasswordResult: ForgotPasswordResultEvent) {
        // hide 'Please wait' dialog
        WaitingDialogFragment.hideWaitingDialog(this)
        if (forgotPasswordResult.success) {
            val pInfoTitle = AppResources.string.titleThankYou
            val pInfoMessage = AppResources.string.messageRetrievePasswordSuccess
            val args = Bundle()

            args.putBoolean(RETRIEVED_SUCCESSFULLY, true)
            InfoDialogFragment.showWithMessage(pInfoTitle, pInfoMessage, this, args)
        } else {
            var errorMessage = forgotPasswordResult.errorMessage
            // A null or empty message falls back to a generic try-again-later text.
            if (errorMessage.isNullOrEmpty()) {
                errorMessage = getString(AppResources.string.errorTryAgainLater)
            }

            // show error
            InfoDialogFragment.showWithMessage(0, errorMessage, this)
        }

        // remove the event from sticky so subsequent loads of this activity don't trigger this.
        EventBus.getDefault().removeStickyEvent(ForgotPasswordResultEvent::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Skips the page view after a configuration change such as rotation, so one visit is
        // counted once.
        if (!isRestartedFromConfigChange) {
            analyticsTracker.sendPageView("/FORGOTTENPASSWORD", AnalyticsPageType.RECOVER_ACCOUNT)
        }
    }

    /**
     * Posting sticky keeps the result on the bus, so a subscriber that registers later still
     * receives it.
     */
    class PasswordResetCallback : Callback2<MessageHolder> {

        // request failed
        override fun onFailure(call: Call<MessageHolder>, t: Throwable) {
            EventBus.getDefault().postSticky(ForgotPasswordResultEvent(false))
        }

        override fun onResponse(call: Call<MessageHolder>, response: ApiResponse2<MessageHolder>) {
            // A response counts as success only when its HTTP code is 2xx; the body is not
            // inspected.
            EventBus.getDefault().postSticky(ForgotPasswordResultEvent(response.isSuccessful))
        }
    }

    companion object {

        private const val RETRIEVED_SUCCESSFULLY = "retrievedSuccessfully"

        /**
         * Creates an intent to start this activity.
         * Optionally prefills the email
         *
         * @param context the activityContext to start this activity from.
         * @param email optional parameter to prefill in the email field
         * @return an intent to start this activity on.
         */
        @JvmOverloads
        @JvmStatic
        fun createIntent(context: Context, email: String? = null): Intent {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            // Without an email the field starts empty, and isLeakedPasswordFlow is false.
            if (email != null) {
                intent.putExtra(Intent.EXTRA_EMAIL, email)
            }
            return intent
        }
    }
}
