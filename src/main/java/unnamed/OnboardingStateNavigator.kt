/*
 * Turns each payment onboarding state into the next screen, dialog or exit for one hosting
 * activity. Callers pass a state to nextOnboardingState, which picks one private launcher; most
 * start an activity for result, then play a slide-up transition. Shared settings supply the entry
 * point and the bank update flag. A completed or unspecified-error state ends onboarding through
 * the activity itself.
 */
package unnamed

import com.evtetec.android.core.navigation.feature.chatpayment.NavigationActionsChatPayment as BankVerificationIntents
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationFailedActivity
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationSuccessActivity
import com.evtetec.android.feature.chat.onboarding.PaymentOnboardingContextActivity
import com.evtetec.android.feature.chat.onboarding.explanation.PaymentOnboardingExplanationActivity
import com.evtetec.android.feature.chat.onboarding.idverification.PaymentOnboardingIdentityVerificationActivity
import nl.brisabex.android.R

/**
 * Holds no state of its own; every call acts at once on the given activity.
 */
class OnboardingStateNavigator(
    private val activity: PaymentOnboardingContextActivity,
    private val ndfcNavigator: NdfcNavigator,
    private val analyticsTracker: AnalyticsTracker,
) {
    private fun showDsaFlow() {
        // The DSA flow alone uses request code 1338, while every other screen started here uses
        // 1337, so only the code tells DSA results apart.
        ndfcNavigator.openDsaFlow(
            activity,
            PaymentOnboardingSettings.isBankUpdateFlow,
            1338,
        )
    }

    private fun showBankVerification() {
        activity.startActivityForResult(BankVerificationIntents.openBankVerification(), 1337)
    }

    private fun onboardingExplanation() {
        val intent = Intent(activity, PaymentOnboardingExplanationActivity::class.java)
        activity.startActivityForResult(intent, 1337)
        // Must follow the start call directly so the new screen slides up while the current one
        // stays put.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun identityVerification(status: IdentityVerificationStatus) {
        val intent = Intent(activity, PaymentOnboardingIdentityVerificationActivity::class.java)
        // The initial status and entry point travel as extras so the verification screen starts in
        // the right state.
        intent.putExtra("extra_id_verification_state", status)
        intent.putExtra("extra_entry_point", PaymentOnboardingSettings.entryPoint)
        activity.startActivityForResult(intent, 1337)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun twoFactor() {
        // The two-factor parameters are built fresh on each launch.
        val intent =
            NavigationActionsTwoFactorAuthentication.openTwoFactorAuthenticationDuringPaymentsOnboarding(TwoFactorParamsFactory.create())
        activity.startActivityForResult(intent, 1337)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun twoFactorSuccess() {
        val intent = NavigationActionsTwoFactorAuthentication.openTwoFactorAuthenticationSuccessFromPayments()
        // Marks the success screen as reached from payments rather than from standalone two-factor
        // setup.
        intent.putExtra("navigationActionsTwoFactorAuthentication.EXTRA_FROM_PAYMENT", true)
        activity.startActivityForResult(intent, 1337)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun success() {
        val intent = Intent(activity, BankVerificationSuccessActivity::class.java)
        activity.startActivityForResult(intent, 1337)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun error() {
        val intent = Intent(activity, BankVerificationFailedActivity::class.java)
        activity.startActivityForResult(intent, 1337)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun bankAccountNotAllowed() {
        // Shows the dialog and logs the blocked or suspended event with an empty label; nothing is
        // started for result here.
        BankAccountBlockedDialogFragment.show(activity)
        analyticsTracker.sendEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.value, "")
    }

    /**
     * States not listed in the when are ignored.
     */
    fun nextOnboardingState(onboardingState: OnboardingState) {
        when (onboardingState) {
            OnboardingState.TWO_FACTOR_AUTHENTICATION.TWO_FACTOR_SUCCESS -> twoFactorSuccess()
            OnboardingState.TWO_FACTOR_AUTHENTICATION.TWO_FACTOR -> twoFactor()
            OnboardingState.BANK_ACCOUNT_NOT_ALLOWED -> bankAccountNotAllowed()
            OnboardingState.DSA -> showDsaFlow()
            OnboardingState.BANK_VERIFICATION -> showBankVerification()
            OnboardingState.ONBOARDING_EXPLANATION -> onboardingExplanation()
            // The captcha state reuses the plain two-factor screen.
            OnboardingState.TWO_FACTOR_CAPTCHA -> twoFactor()
            is OnboardingState.IDENTITY_VERIFICATION -> identityVerification(onboardingState.initialIdentityVerificationStatus)
            OnboardingState.SUCCESS -> success()
            OnboardingState.ERROR -> error()
            OnboardingState.UNSPECIFIED_ERROR -> {
                Toast.makeText(activity, R.string.errorTryAgainLater, Toast.LENGTH_SHORT).show()
                // Ends onboarding without marking it successful, after only a short toast.
                activity.onboardingComplete()
            }
            is OnboardingState.COMPLETED -> {
                // The entry point decides where to go after completion; either branch may return
                // no Intent.
                val entryPoint = PaymentOnboardingSettings.entryPoint
                val intent: Intent?
                if (onboardingState.success) {
                    // Only a successful completion is reported to the activity before choosing the
                    // follow-up screen.
                    activity.onboardingSuccessful()
                    intent = entryPoint.afterSuccess()
                } else {
                    intent = entryPoint.afterFailure()
                }
                if (intent != null) {
                    // The follow-up Intent may carry its own animations: a missing enter defaults
                    // to 0, so no enter animation, and a missing exit defaults to stay.
                    val enterAnimation = intent.getIntExtra(EXTRA_ENTER_ANIMATION, 0)
                    val exitAnimation = intent.getIntExtra(EXTRA_EXIT_ANIMATION, R.anim.stay)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(enterAnimation, exitAnimation)
                }
                // Runs whether or not a follow-up screen was started, and after it, so the new
                // activity is already launching.
                activity.onboardingComplete()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Extra keys that entry point Intents can set to choose their transition on completion.
         */
        const val EXTRA_ENTER_ANIMATION = "extra_enter_animation"
        const val EXTRA_EXIT_ANIMATION = "extra_exit_animation"
    }

    /**
     * Blocked-account dialog whose cancel also closes the host screen.
     */
    class BankAccountBlockedDialogFragment : AppDialogFragment() {

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            // The fragment may no longer be attached, so the host is null-checked before
            // finishing.
            val ctx = activity
            if (ctx != null) {
                ctx.finish()
            }
        }

        companion object {
            fun show(activity: PaymentOnboardingContextActivity) {
                val title = activity.getString(R.string.suspendedOrBlockedPaymentAccountTitle)
                val message = activity.getText(R.string.suspendedOrBlockedPaymentAccountMessage)
                val dialog = BankAccountBlockedDialogFragment()
                // Cancelable so that cancelling reaches onCancel and finishes the onboarding
                // screen.
                dialog.setCancelable(true)
                val args = Bundle()
                // The generic helper fills the bundle with title, message and the understood
                // button; it must be set as arguments before show.
                GenericDialogFragment.setDialogFragmentBundle(args, title, message, R.string.okUnderstood, 0, null, null)
                dialog.arguments = args
                dialog.show(activity.supportFragmentManager, "GenericDialog")
            }
        }
    }
}
