/*
 * Holds process-wide onboarding progress, the current state and entry point, which nextStateForKyc
 * advances and clear resets.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.annotation.VisibleForTesting
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.chat.payment.PaymentRepo

object PaymentOnboardingContext {
    @JvmStatic
    fun clear() {
        state = PaymentOnboardingState.NotStarted
        entryPoint = PaymentOnboardingEntryPoint.Default // reset to default
        // Resets the repository's bank verification override too.
        PaymentRepo.clearBankVerificationStatusOverride()
    }

    @set:VisibleForTesting
    var state: PaymentOnboardingState = PaymentOnboardingState.NotStarted

    /**
     * Stores the computed successor before returning it, so later calls continue from it.
     */
    fun nextStateForKyc(action: Action, kycState: KycState) = state.nextStateForKyc(
        action,
        kycState
    ).also { state = it }

    var entryPoint: PaymentOnboardingEntryPoint = PaymentOnboardingEntryPoint.Default
}
