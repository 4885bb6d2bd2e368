/*
 * Runs the payment onboarding flow. Companion methods build intents carrying an action, an entry
 * point and an optional KYC state, and onCreate reads them and asks the view model for the next
 * state. After that, the view model's LiveData streams drive the screen: a successful state goes
 * to the render delegate, an error shows a toast and closes, and an outage shows a dialog whose
 * dismissal cancels onboarding. A cancel event may start a follow-up activity before closing. Back
 * presses and any activity result also lead to cancellation.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.core.utils.availability.showOutageDialog
import nl.brisabex.android.databinding.PaymentOnboardingContextBinding
import org.koin.android.ext.android.getKoinScope

class PaymentOnboardingContextActivity : MpAppCompatActivity() {
    private val viewModel: PaymentOnboardingContextViewModel by lazy {
        ViewModelProvider(this, PaymentOnboardingContextViewModelFactory())
            .get(PaymentOnboardingContextViewModel::class.java)
    }
    /**
     * Receives every successful onboarding state, together with the analytics tracker resolved
     * from the activity's Koin scope.
     */
    private val show: RenderOnboardingStateDelegate =
        RenderOnboardingStateDelegate(this, getKoinScope().get<AnalyticsTracker>())

    private lateinit var binding: PaymentOnboardingContextBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentOnboardingContextBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Runs only on first creation, because ViewModelProvider keeps the same view model across
        // configuration changes and the countdown is already running there.
        if (savedInstanceState == null) {
            viewModel.startProgressCountdown()
        }

        // When this extra is missing, the view model's entry point is left unchanged.
        intent.getSerializableExtra(EXTRA_ENTRY_POINT)?.let {
            viewModel.setEntryPoint(it as PaymentOnboardingEntryPoint)
        }

        viewModel.nextState.observe(this) { resource ->
            resource ?: return@observe

            // Any non-null resource hides the progress indicator, even one whose status is neither
            // SUCCESS nor ERROR.
            viewModel.hideProgress()

            // SUCCESS with non-null data goes to handleOnboardingState and ERROR goes to
            // handleError. Any other status, or SUCCESS with null data, does nothing, since the
            // second takeIf checks only for ERROR.
            resource.data
                .takeIf { resource.status == ResourceStatus.SUCCESS }
                ?.also { handleOnboardingState(it) }
                ?: resource
                    .takeIf { resource.status == ResourceStatus.ERROR }
                    ?.also { handleError() }
                ?: Unit
        }
        viewModel.outage.observe(this) { outage ->
            outage ?: return@observe

            viewModel.hideProgress()

            showOutageDialog(outage, viewModel::cancelOnboarding)
        }
        viewModel.showProgress.observe(this) { showProgress ->
            binding.paymentOnboardingContextLoading.isVisible = showProgress == true
        }
        viewModel.cancelEvent.observe(this) { event ->
            event ?: return@observe

            // The event content is handed out once, so observing it again after recreation does
            // not repeat the navigation.
            event.getContentIfNotHandled()?.let {
                viewModel.hideProgress()

                // A null intent means there is no follow-up screen, so the activity only closes.
                val intent = it.afterCancel()

                if (intent != null) {
                    startActivity(intent)
                }

                finish()
            }
        }
        // A request is sent only when an action extra is present; the KYC value sent with it may
        // be null.
        consumeOnboardingAction(intent)?.let { onboardingAction ->
            viewModel.nextState(onboardingAction, consumeKyc(intent))
        }
    }

    private fun handleError() {
        Toast.makeText(this, R.string.errorTryAgainLater, Toast.LENGTH_SHORT).show()

        finish()
    }

    private fun handleOnboardingState(onboardingState: PaymentOnboardingState) {
        show.nextOnboardingState(onboardingState)
    }

    /**
     * Unlike onboardingSuccessful, this method also closes the activity.
     */
    fun onboardingComplete() {
        viewModel.onboardingComplete()

        finish()
    }

    fun onboardingSuccessful() {
        viewModel.onboardingSuccessful()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result cancels onboarding, whatever its request code or result code.
        super.onActivityResult(requestCode, resultCode, data)

        viewModel.cancelOnboarding()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back never closes the activity directly; closing happens when
        // the view model emits a cancel event.
        viewModel.cancelOnboarding()
    }

    /**
     * The extra is removed after it is read, so a later onCreate with the same intent object does
     * not send the action again.
     */
    private fun consumeOnboardingAction(intent: Intent): Action? {
        val onboardingAction = getOnboardingAction(intent)

        intent.removeExtra(EXTRA_ACTION)

        return onboardingAction
    }

    private fun getOnboardingAction(intent: Intent): Action? {
        // A missing extra, or one of another type, gives null.
        return intent.getSerializableExtra(EXTRA_ACTION) as? Action
    }

    private fun consumeKyc(intent: Intent): KycState? {
        val kyc = getKyc(intent)

        intent.removeExtra(EXTRA_KYC)

        return kyc
    }

    private fun getKyc(intent: Intent): KycState? {
        return intent.getSerializableExtra(EXTRA_KYC) as? KycState
    }

    companion object {
        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_KYC = "extra_kyc"
        const val EXTRA_ENTRY_POINT = "entry_point"
        const val ONBOARDING_REQUEST_CODE = 1337

        /**
         * Gives null for contexts that are not activities, and then the transition override is
         * skipped.
         */
        private fun asActivity(context: Context) = (context as? Activity)

        @JvmStatic
        fun startOnboarding(
            context: Context,
            entryPoint: PaymentOnboardingEntryPoint,
            kycState: KycState? = null,
        ) {
            context.startActivity(startOnboardingIntent(context, entryPoint, kycState))
            // Enter animation 0 means no animation; the calling activity plays R.anim.stay as it
            // leaves.
            asActivity(context)?.overridePendingTransition(0, R.anim.stay)
        }

        @JvmStatic
        fun continueOnboarding(context: Context) {
            val intent = Intent(context, PaymentOnboardingContextActivity::class.java)

            // Under the standard launch mode and without SINGLE_TOP, CLEAR_TOP finishes an
            // existing instance and any activities above it, then creates a new instance that
            // reads this intent in onCreate.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(EXTRA_ACTION, Action.CONTINUE)

            context.startActivity(intent)
            asActivity(context)?.overridePendingTransition(0, R.anim.stay)
        }

        @JvmStatic
        fun retry(context: Context) {
            val intent = Intent(context, PaymentOnboardingContextActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(EXTRA_ACTION, Action.RETRY)

            context.startActivity(intent)
            asActivity(context)?.overridePendingTransition(0, R.anim.stay)
        }

        fun handleRedirect(context: Context) {
            val intent = Intent(context, PaymentOnboardingContextActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(EXTRA_ACTION, Action.REDIRECT)

            context.startActivity(intent)
            asActivity(context)?.overridePendingTransition(0, R.anim.stay)
        }

        /**
         * Returns the intent without starting it. Unlike continue, retry and redirect, it also
         * sets the Default entry point.
         */
        fun handleBankVerificationUniversalLinkIntent(context: Context) =
            Intent(context, PaymentOnboardingContextActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_ACTION, Action.BANK_VERIFICATION_ULINK)
                putExtra(EXTRA_ENTRY_POINT, PaymentOnboardingEntryPoint.Default)
            }

        fun handleTwoFactorUniversalLinkIntent(context: Context) =
            Intent(context, PaymentOnboardingContextActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_ACTION, Action.TWO_FACTOR_ULINK)
                putExtra(EXTRA_ENTRY_POINT, PaymentOnboardingEntryPoint.Default)
            }

        @JvmStatic
        fun startOnboardingIntent(
            context: Context,
            entryPoint: PaymentOnboardingEntryPoint,
            kycState: KycState?,
        ) =
            Intent(context, PaymentOnboardingContextActivity::class.java).apply {
                // kycState may be null, and getKyc then gives null as well.
                putExtra(EXTRA_ENTRY_POINT, entryPoint)
                putExtra(EXTRA_ACTION, Action.START)
                putExtra(EXTRA_KYC, kycState)
            }
    }
}
