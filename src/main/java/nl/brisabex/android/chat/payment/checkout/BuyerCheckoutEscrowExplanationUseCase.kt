package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.resource.Resource

/**
 * Represents a use case of showing a dialog containing an escrow payment onboarding. This use case listens
 * to the payment properties and determines if an escrow explanation needs to be shown
 * to the user because it hasn't been viewed yet.
 *
 * @param paymentRepo the repository providing the payment data.
 */
class BuyerCheckoutEscrowExplanationUseCase(private val paymentRepo: PaymentRepo,
                                            isEscrow: Boolean) {

    /**
     * Used to propagate if a dialog must be shown to the user with an escrow
     * onboarding explanation.
     */
    val escrowExplanationDialogState: LiveData<DialogForResourceState.State>

    /**
     * Used to know about the paymentProperties and the current status of the escrow
     * explanation onboarding.
     */
    val paymentProperties: LiveData<Resource<PaymentProperties>> = paymentRepo.getPaymentProperties()

    /**
     * Shown only for escrow payments whose onboarding is not yet marked viewed; isEscrow is fixed
     * for this use case's lifetime.
     */
    private val dialogForResourceState = DialogForResourceState(paymentProperties) {
        isEscrow && !it.obpEscrowOnboardingViewed
    }

    /**
     * Initializers run in declaration order: paymentProperties must exist before
     * dialogForResourceState is built from it, and this property can only be set once that object
     * exists.
     */
    init {
        escrowExplanationDialogState = dialogForResourceState.dialogState
    }

    /**
     * Pass this method as a callback of the user interacting with the escrow explanation onboarding
     * dialog to record the event.
     */
    fun onEscrowExplanationResponded() {
        // The local dialog state is updated before the viewed flag is stored through the
        // repository.
        dialogForResourceState.onDialogAccepted()
        paymentRepo.setEscrowExplanationViewed()
    }

    /**
     * Pass this method as a callback when the user sees the escrow explanation dialog (sets
     * the "Seen" state).
     */
    fun onEscrowExplanationSeen() {
        dialogForResourceState.onDialogSeen()
    }
}
