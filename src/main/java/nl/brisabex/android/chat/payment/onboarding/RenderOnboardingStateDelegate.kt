/*
 * Turns each payment onboarding state into the next visible step. Most states launch a screen for
 * result with one shared request code and a slide-up transition, one state shows a dialog, and the
 * two end states hand control back to the host activity. Callers drive the delegate through
 * nextOnboardingState, one state at a time, and results of the launched screens come back to the
 * host activity, not to this class. For a finished flow, the follow-up screen comes from the entry
 * point held in PaymentOnboardingContext. In both end branches, onboardingComplete is the last
 * call.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.ui.dialog.GenericDialogFragment

import nl.brisabex.android.chat.payment.BankAccountNotAllowedDialog
import nl.brisabex.android.chat.payment.kyc.BankVerificationActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity
import nl.brisabex.android.chat.payment.onboarding.idverification.PaymentOnboardingIdentityVerificationActivity

/**
 * Holds the host activity, used to launch screens and show dialogs, and the tracker, which is used
 * only for the blocked-account event.
 */
class RenderOnboardingStateDelegate(
    private val activity: PaymentOnboardingContextActivity,
    private val analyticsTracker: AnalyticsTracker,
) {

    companion object {
        /**
         * This extra will contain the enter animation when set on the Intent.
         * This animation will apply when onboarding is done.
         */
        const val EXTRA_ENTER_ANIMATION = "extra_enter_animation"

        /**
         * This extra will contain the exit animation when set on the Intent.
         * This animation will apply when onboarding is done.
         */
        const val EXTRA_EXIT_ANIMATION = "extra_exit_animation"

        /**
         * Every screen launched here uses this one request code, so the host cannot tell which
         * step returned by the code alone.
         */
        private const val ONBOARDING_REQUEST_CODE = 1337
    }

    /**
     * Checks the state against each known case in order, and a state that matches no branch does
     * nothing. Object states are matched by equality, while ShowIdentityVerification and Done are
     * matched by type because they carry data.
     */
    fun nextOnboardingState(onboardingState: PaymentOnboardingState) {
        // Both the nested TwoFactor.ShowFlow state and the top-level ShowTwoFactor state open the
        // same two-factor flow.
        if (onboardingState == PaymentOnboardingState.TwoFactor.ShowFlow) {
            twoFactor()
        } else if (onboardingState == PaymentOnboardingState.TwoFactor.ShowSuccess) {
            twoFactorSuccess()
        } else if (onboardingState == PaymentOnboardingState.ShowBankAccountNotAllowedError) {
            bankAccountNotAllowed()
        } else if (onboardingState == PaymentOnboardingState.ShowOnboardingExplanation) {
            onboardingExplanation()
        } else if (onboardingState == PaymentOnboardingState.ShowTwoFactor) {
            twoFactor()
        } else if (onboardingState == PaymentOnboardingState.ShowBankVerification) {
            bankVerification()
        } else if (onboardingState is PaymentOnboardingState.ShowIdentityVerification) {
            identityVerification(onboardingState.initialIdentityVerificationStatus)
        } else if (onboardingState == PaymentOnboardingState.ShowSuccess) {
            success()
        } else if (onboardingState == PaymentOnboardingState.ShowBankVerificationError) {
            error()
        } else if (onboardingState == PaymentOnboardingState.Incorrect) {
            Toast.makeText(activity, R.string.errorTryAgainLater, Toast.LENGTH_SHORT).show()
            activity.onboardingComplete()
        } else if (onboardingState is PaymentOnboardingState.Done) {
            // The follow-up is decided by the entry point stored in PaymentOnboardingContext, not
            // by this delegate.
            val entryPoint: PaymentOnboardingEntryPoint = PaymentOnboardingContext.entryPoint
            val nextActivityIntent = if (onboardingState.success) {
                // onboardingSuccessful runs before the entry point builds its success intent, and
                // a failed flow skips it.
                activity.onboardingSuccessful()
                entryPoint.afterSuccess()
            } else {
                entryPoint.afterFailure()
            }

            // A null intent means there is no follow-up screen, but the activity still completes
            // below.
            if (nextActivityIntent != null) {
                // Animations travel as int extras on the follow-up intent. A missing enter extra
                // gives 0, which overridePendingTransition treats as no animation, and a missing
                // exit extra falls back to R.anim.stay.
                val enterAnimation =
                    nextActivityIntent.getIntExtra(EXTRA_ENTER_ANIMATION, 0)
                val exitAnimation =
                    nextActivityIntent.getIntExtra(EXTRA_EXIT_ANIMATION, R.anim.stay)
                activity.startActivity(nextActivityIntent)
                // overridePendingTransition is called right after startActivity so that it applies
                // to this launch.
                activity.overridePendingTransition(enterAnimation, exitAnimation)
            }

            activity.onboardingComplete()
        }
    }

    private fun twoFactor() {
        val intent = NavigationActionsTwoFactorAuthentication
            .openTwoFactorAuthenticationDuringPaymentsOnboarding(
                PhoneVerificationAnalytics.create(),
            )
        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun twoFactorSuccess() {
        val intent = NavigationActionsTwoFactorAuthentication
            .openTwoFactorAuthenticationSuccessFromPayments()
        // This adds a boolean set to true under a key written as a literal, so the receiving
        // screen has to read the same string.
        intent.putExtra("navigationActionsTwoFactorAuthentication.EXTRA_FROM_PAYMENT", true)
        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Shows the suspended or blocked account dialog and records a payments analytics event. No
     * screen is launched, and cancelling the dialog finishes the host activity.
     */
    private fun bankAccountNotAllowed() {
        SuspendedBankAccountDialog.show(activity)
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.value,
            "",
        )
    }

    private fun onboardingExplanation() {
        val intent = Intent(activity, PaymentOnboardingViewerActivity::class.java)
        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun bankVerification() {
        val intent = Intent(activity, BankVerificationActivity::class.java)

        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * The status goes in as an extra that the identity verification screen reads back with
     * getSerializableExtra, so the value has to be Serializable.
     */
    private fun identityVerification(status: IdentityVerificationStatus) {
        val intent = Intent(
            activity,
            PaymentOnboardingIdentityVerificationActivity::class.java,
        )
        intent.putExtra(PaymentOnboardingIdentityVerificationActivity.EXTRA_ID_VERIFICATION_STATE, status)

        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Success and failure of bank verification open separate redirect screens, both started for
     * result with the shared request code.
     */
    private fun success() {
        val intent = Intent(activity, BankVerificationSuccessRedirectActivity::class.java)
        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    private fun error() {
        val intent = Intent(activity, BankVerificationFailedRedirectActivity::class.java)
        activity.startActivityForResult(intent, ONBOARDING_REQUEST_CODE)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Show an error message dialog and finish the activity when it is cancelled
     */
    class SuspendedBankAccountDialog : BankAccountNotAllowedDialog() {
        companion object {
            /**
             * Builds the dialog from the host activity's string resources and shows it in that
             * activity's fragment manager under the GenericDialog tag.
             */
            fun show(activity: PaymentOnboardingContextActivity) {
                val title = activity.getString(R.string.suspendedOrBlockedPaymentAccountTitle)
                // getText keeps any styling in the message, unlike the plain getString used for
                // the title.
                val message = activity.getText(R.string.suspendedOrBlockedPaymentAccountMessage)

                SuspendedBankAccountDialog().apply {
                    // The dialog is cancelable, so dismissing it with back reaches onCancel below.
                    isCancelable = true
                    arguments = Bundle().apply {
                        // The title, the message and the okUnderstood button label are packed into
                        // the arguments bundle by GenericDialogFragment's helper, and the
                        // remaining arguments are left at 0 and null.
                        GenericDialogFragment.setDialogFragmentBundle(
                            this,
                            title,
                            message,
                            R.string.okUnderstood,
                            0,
                            null,
                            null,
                        )
                    }
                }.show(activity.supportFragmentManager, "GenericDialog")
            }
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            // activity is null once the fragment is detached, hence the safe call. When the
            // fragment is attached, the host activity is finished.
            activity?.finish()
        }
    }
}
