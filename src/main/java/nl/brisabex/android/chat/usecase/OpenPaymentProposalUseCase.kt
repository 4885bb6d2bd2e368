/*
 * Emits one-shot commands to open the payment proposal, each carrying whether escrow is wanted,
 * and exposes them read-only as openPaymentProposalCommand.
 */
package nl.brisabex.android.chat.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.utils.viewmodel.Event

/**
 * Use case responsible for opening the payment proposal.
 */
class OpenPaymentProposalUseCase(
) {
    private val openPaymentProposal = MutableLiveData<Event<Boolean>>()

    val openPaymentProposalCommand : LiveData<Event<Boolean>>
        get() = openPaymentProposal

    fun openPaymentProposal(withEscrow: Boolean) {
        openPaymentProposal.value = Event(withEscrow)
    }
}
