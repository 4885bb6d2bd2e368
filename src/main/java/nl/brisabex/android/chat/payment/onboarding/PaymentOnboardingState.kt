/*
 * Models payment onboarding as a state machine driven by a KycState snapshot. nextStateForKyc maps
 * a user action to a transition, and each state's nextStep picks the next screen from the
 * completion flags for two-factor, bank verification and ID or UBO verification. The two universal
 * link actions ignore the current state and restart from a fixed point. Done carries the success
 * flag, and its nextStep returns to NotStarted, so the cycle can begin again.
 */
package nl.brisabex.android.chat.payment.onboarding

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.idverification.IdentityVerificationStatus
import com.evtetec.android.core.utils.payment.KycUtil
import com.evtetec.android.core.utils.payment.getBankVerificationComplete
import com.evtetec.android.core.utils.payment.getMerchantBlocked
import com.evtetec.android.core.utils.payment.getMerchantSuspended
import com.evtetec.android.core.utils.payment.getMyIdVerificationIncomplete
import com.evtetec.android.core.utils.payment.getMyUboVerificationIncomplete
import com.evtetec.android.core.utils.payment.getTwoFactorComplete

sealed class PaymentOnboardingState {

    /**
     * Example: CONTINUE from ShowTwoFactor with two-factor done but bank verification not done
     * returns ShowBankVerification.
     */
    fun nextStateForKyc(action: Action, kycState: KycState): PaymentOnboardingState = when (action) {
        Action.START -> start(kycState)
        Action.RETRY -> retry(kycState)
        Action.CONTINUE -> nextStep(kycState)
        Action.REDIRECT -> redirect(kycState)
        Action.BANK_VERIFICATION_ULINK ->
            if (KycUtil.isFullyOnboarded(kycState)) ShowSuccess else NotStarted.nextStep(kycState)
        // The two-factor link enters a separate sub-flow that ends in Done without checking bank
        // or identity verification.
        Action.TWO_FACTOR_ULINK -> TwoFactor.NotStarted.nextStep(kycState)
    }

    abstract fun nextStep(kycState: KycState): PaymentOnboardingState

    /**
     * By default a retry stays on the current state; only ShowBankVerificationError overrides it.
     */
    open fun retry(kycState: KycState): PaymentOnboardingState = this

    open fun start(kycState: KycState): PaymentOnboardingState = NotStarted.nextStep(kycState)

    open fun redirect(kycState: KycState): PaymentOnboardingState =
        if (KycUtil.isFullyOnboarded(kycState)) ShowSuccess else NotStarted.nextStep(kycState)

    object NotStarted : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState) = when {
            // Suspension and blocking are checked before any completion flag, so such a merchant
            // never reaches the explanation.
            kycState.getMerchantSuspended() || kycState.getMerchantBlocked() -> ShowBankAccountNotAllowedError
            // Example: two-factor done and bank verification not done gives
            // ShowOnboardingExplanation, whose nextStep then gives ShowBankVerification.
            !kycState.getTwoFactorComplete() || !kycState.getBankVerificationComplete() -> ShowOnboardingExplanation
            kycState.getMyIdVerificationIncomplete() || kycState.getMyUboVerificationIncomplete() ->
                ShowIdentityVerification(initialIdentityVerificationStatus = kycState.toIdentityVerificationStatus())
            else -> Done(true)
        }
    }

    object ShowOnboardingExplanation : PaymentOnboardingState() {
        /**
         * If both steps are already complete when the user continues, the result is Incorrect,
         * whose nextStep re-evaluates from NotStarted.
         */
        override fun nextStep(kycState: KycState) = when {
            !kycState.getTwoFactorComplete() -> ShowTwoFactor
            !kycState.getBankVerificationComplete() -> ShowBankVerification
            else -> Incorrect
        }
    }

    object Incorrect : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState): PaymentOnboardingState = NotStarted
    }

    object TwoFactor {
        object NotStarted : PaymentOnboardingState() {
            override fun nextStep(kycState: KycState): PaymentOnboardingState =
                if (kycState.getTwoFactorComplete()) TwoFactor.ShowSuccess else ShowFlow
        }

        object ShowSuccess : PaymentOnboardingState() {
            override fun nextStep(kycState: KycState): PaymentOnboardingState = Done(true)
        }

        object ShowFlow : PaymentOnboardingState() {
            /**
             * The success flag of Done only reflects whether two-factor finished.
             */
            override fun nextStep(kycState: KycState): PaymentOnboardingState =
                if (kycState.getTwoFactorComplete()) Done(true) else Done(false)
        }
    }

    object ShowTwoFactor : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState) = when {
            // Continuing while two-factor is still incomplete yields Incorrect rather than
            // repeating the step.
            !kycState.getTwoFactorComplete() -> Incorrect
            !kycState.getBankVerificationComplete() -> ShowBankVerification
            kycState.getMyIdVerificationIncomplete() || kycState.getMyUboVerificationIncomplete() -> ShowIdentityVerification(
                initialIdentityVerificationStatus = kycState.toIdentityVerificationStatus()
            )
            else -> ShowSuccess
        }
    }

    object ShowBankVerification : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState) = when {
            // A failed bank verification goes to the error state, where RETRY returns here and
            // CONTINUE ends with Done(false).
            !kycState.getBankVerificationComplete() -> ShowBankVerificationError
            !kycState.getTwoFactorComplete() -> ShowTwoFactor
            kycState.getMyIdVerificationIncomplete() || kycState.getMyUboVerificationIncomplete() -> ShowIdentityVerification(
                initialIdentityVerificationStatus = kycState.toIdentityVerificationStatus()
            )
            else -> ShowSuccess
        }
    }

    object ShowBankVerificationError : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState): PaymentOnboardingState = Done(false)

        override fun retry(kycState: KycState): PaymentOnboardingState = ShowBankVerification
    }

    class ShowIdentityVerification(
        val initialIdentityVerificationStatus: IdentityVerificationStatus
    ) : PaymentOnboardingState() {

        /**
         * Any remaining ID or UBO gap after the flow yields Incorrect rather than another
         * verification attempt.
         */
        override fun nextStep(kycState: KycState) =
            if (kycState.getMyIdVerificationIncomplete() || kycState.getMyUboVerificationIncomplete()) Incorrect else ShowSuccess

        /**
         * A redirect re-checks this state's own outcome instead of restarting from NotStarted as
         * the default does.
         */
        override fun redirect(kycState: KycState) = nextStep(kycState)
    }

    object ShowSuccess : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState): PaymentOnboardingState = Done(true)
    }

    object ShowBankAccountNotAllowedError : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState): PaymentOnboardingState = Done(false)
    }

    class Done(val success: Boolean) : PaymentOnboardingState() {
        override fun nextStep(kycState: KycState): PaymentOnboardingState = NotStarted
    }
}

/**
 * Precedence: both incomplete gives Business with the contact URL; only UBO incomplete gives
 * BusinessIdVerified with the UBO URL; otherwise, including when neither is incomplete, it gives
 * Private.
 */
internal fun KycState.toIdentityVerificationStatus() = if (getMyIdVerificationIncomplete() && getMyUboVerificationIncomplete()) {
    IdentityVerificationStatus.Business(myContactVerificationUrl)
} else if (getMyUboVerificationIncomplete()) {
    IdentityVerificationStatus.BusinessIdVerified(myUboVerificationUrl)
} else {
    IdentityVerificationStatus.Private(myContactVerificationUrl)
}
