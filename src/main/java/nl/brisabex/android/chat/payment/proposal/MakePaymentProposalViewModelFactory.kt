/*
 * Builds MakePaymentProposalViewModel with use cases wired to one PaymentRepo and one
 * ConversationRepo, both created when the factory is constructed. Every create call reuses these
 * same use-case instances and the stored conversation id.
 */
package nl.brisabex.android.chat.payment.proposal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.request.EditItemCostUseCase
import nl.brisabex.android.chat.payment.request.EscrowExplanationInPaymentRequestUseCase

class MakePaymentProposalViewModelFactory(
    private val conversationId: String
) : ViewModelProvider.NewInstanceFactory() {

    private val paymentRepo = PaymentRepo.create()
    private val conversationRepo = ConversationRepo.create()
    private val submitPaymentUseCase = SubmitPaymentProposalUseCase(
        paymentRepo = paymentRepo,
        conversationRepo = conversationRepo
    )
    /**
     * Shares paymentRepo with the submit and escrow-explanation use cases.
     */
    private val loadPaymentPropertiesUseCase = LoadPaymentPropertiesUseCase(
        paymentRepo = paymentRepo
    )
    private val escrowExplanationUseCase = EscrowExplanationInPaymentRequestUseCase(
        paymentRepo = paymentRepo,
        loadPaymentPropertiesUseCase = loadPaymentPropertiesUseCase
    )
    private val editItemCostUseCase = EditItemCostUseCase()

    /**
     * modelClass is ignored and the result is always a MakePaymentProposalViewModel. The factory
     * must therefore be asked only for that type, since the erased cast does not check it here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MakePaymentProposalViewModel(
            submitPaymentProposalUseCase = submitPaymentUseCase,
            editItemCostUseCase = editItemCostUseCase,
            escrowExplanationUseCase = escrowExplanationUseCase,
            conversationId = conversationId
        )
                as T
    }
}
