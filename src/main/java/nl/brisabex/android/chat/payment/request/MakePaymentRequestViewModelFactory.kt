/*
 * Builds MakePaymentRequestViewModel and its dependencies. One PaymentRepo and one
 * ConversationRepo are created together with the factory and shared by every use case that needs
 * them. LoadPaymentPropertiesUseCase is built only to feed the escrow explanation use case.
 */
package nl.brisabex.android.chat.payment.request

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import nl.brisabex.android.chat.payment.PaymentRepo

class MakePaymentRequestViewModelFactory(
    private val conversationId: String,
    private val isEscrowInitiallySelected: Boolean,
    private val paymentProposalId: String?,
    ) : ViewModelProvider.NewInstanceFactory() {

    private val paymentRepo: PaymentRepo = PaymentRepo.create()
    private val conversationRepo: ConversationRepo = ConversationRepo.create()

    private val loadPaymentPropertiesUseCase = LoadPaymentPropertiesUseCase(paymentRepo)
    private val escrowExplanationUseCase = EscrowExplanationInPaymentRequestUseCase(paymentRepo, loadPaymentPropertiesUseCase)

    private val editItemCostUseCase = EditItemCostUseCase()
    private val submitPaymentRequestUseCase = SubmitPaymentRequestUseCase(paymentRepo, conversationRepo)

    /**
     * Every call returns a new view model, but all of them share the use case instances owned by
     * this factory. modelClass is not checked, so the cast is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MakePaymentRequestViewModel(
            submitPaymentRequestUseCase,
            editItemCostUseCase,
            escrowExplanationUseCase,
            conversationId,
            isEscrowInitiallySelected,
            paymentProposalId
        ) as T
    }
}
