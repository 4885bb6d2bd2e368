package nl.brisabex.android.chat.payment.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Orchestrates the main use case of a buyer entering the Checkout page, defined by the following
 * sequence:
 *  1. Ensure the [BuyerCheckoutTermsAndConditionsUseCase] is being met.
 *  2. Ensure the [BuyerCheckoutEscrowExplanationUseCase] is being met.
 *
 * Returns a LiveData<DialogOnLaunchState> that will indicate the current main use case state:
 * Loading, Error, Next state. At the end will be "None" when all the main use case requirements
 * were accepted.
 *
 * @param termsAndConditionsUseCase the use case of showing not accepted terms and conditions.
 * @param escrowExplanationUseCase the use case of showing the escrow explanation.
 */
class BuyerCheckoutLaunchUseCase(private val termsAndConditionsUseCase: BuyerCheckoutTermsAndConditionsUseCase,
                                 private val escrowExplanationUseCase: BuyerCheckoutEscrowExplanationUseCase){

    private val termsAndConditionsDialogState = termsAndConditionsUseCase.termsAndConditionsDialogState

    private val escrowExplanationDialogState = escrowExplanationUseCase.escrowExplanationDialogState

    /**
     * Used to propagate the current dialog onLaunched state of the BuyerCheckout by the use cases
     * this class listens to: termsAndConditions and escrowExplanation.
     */
    private val dialogOnLaunchState = MediatorLiveData<DialogOnLaunchState>()

    /**
     * Used to represent the current state of the dialog that should appear on launch
     * of the BuyerCheckout feature.
     */
    enum class DialogOnLaunchState {
        // Also the result when neither dialog state holds a value.
        None,
        Loading,
        Error,
        ShowTermsAndConditions,
        ShowEscrowExplanation
    }

    /**
     * Used to know about the current dialog onLaunch state of the BuyerCheckout by the use cases
     * this class listens to: termsAndConditions and escrowExplanation.
     */
    val checkoutDialogOnLaunchState: LiveData<DialogOnLaunchState>

    /**
     * Used to propagate the current payment sign-up checkbox visibility on launch.
     */
    val shouldShowPaymentSignUpCheckBox = termsAndConditionsUseCase.shouldShowPaymentSignUpCheckBox

    val paymentProperties = escrowExplanationUseCase.paymentProperties

    init {
        // Callers only get the read-only view; values are posted through the mediator.
        checkoutDialogOnLaunchState = dialogOnLaunchState

        // Any change in either source recomputes from the current values of both, so the order of
        // emissions does not matter.
        dialogOnLaunchState.addSource(termsAndConditionsDialogState) { dialogOnLaunchState.value = currentDialogOnLaunchState() }
        dialogOnLaunchState.addSource(escrowExplanationDialogState) { dialogOnLaunchState.value = currentDialogOnLaunchState() }
    }

    /**
     * Pass this method as a callback of the user interacting with the escrow explanation onboarding
     * dialog to record the event.
     */
    fun onEscrowExplanationResponded() {
        escrowExplanationUseCase.onEscrowExplanationResponded()
    }

    /**
     * Pass this method as a callback when the user sees the escrow explanation dialog (sets
     * the "Seen" state).
     */
    fun onEscrowExplanationSeen() {
        escrowExplanationUseCase.onEscrowExplanationSeen()
    }

    /**
     * Pass this method as an event of the user sees the terms and conditions dialog.
     */
    fun onTermsAndConditionSeen() {
        termsAndConditionsUseCase.onTermsAndConditionSeen()
    }

    /**
     * Pass this method as a callback of the user interacting with the terms and conditions dialog.
     */
    fun onTermsAndConditionsDialogResponded(accept: Boolean) {
        termsAndConditionsUseCase.onTermsAndConditionsDialogResponded(accept)
    }

    /**
     * Priority: Loading wins over Error, Error over any dialog, and terms and conditions over
     * escrow. Escrow is held back while the terms dialog is Seen. Example: terms Show with escrow
     * Show gives ShowTermsAndConditions; terms Seen with escrow Show gives None; any other terms
     * state with escrow Show gives ShowEscrowExplanation.
     */
    private fun currentDialogOnLaunchState() = if (isLoading(termsAndConditionsDialogState)  || isLoading(escrowExplanationDialogState)) DialogOnLaunchState.Loading
        else if (isError(termsAndConditionsDialogState) || isError(escrowExplanationDialogState)) DialogOnLaunchState.Error
        else if (shouldShow(termsAndConditionsDialogState)) DialogOnLaunchState.ShowTermsAndConditions
        else if (shouldShow(escrowExplanationDialogState) && !isVisible(termsAndConditionsDialogState)) DialogOnLaunchState.ShowEscrowExplanation
        else DialogOnLaunchState.None

    /**
     * A source with no value yet matches none of these checks, so it counts as neither loading nor
     * error.
     */
    private fun isError(state: LiveData<DialogForResourceState.State>)
        = state.value == DialogForResourceState.State.Error

    private fun isLoading(state: LiveData<DialogForResourceState.State>)
        = state.value == DialogForResourceState.State.Loading

    private fun shouldShow(state: LiveData<DialogForResourceState.State>)
        = state.value == DialogForResourceState.State.Show

    private fun isVisible(state: LiveData<DialogForResourceState.State>)
        = state.value == DialogForResourceState.State.Seen
}
