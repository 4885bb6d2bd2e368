/*
 * Sends payment proposals and exposes each send's result, then records successful messages in
 * their conversation. A submit call pushes a one-shot Event into a LiveData. switchMap turns each
 * unhandled event into a send via paymentRepo, and map passes every result on while adding
 * successful messages to the conversation. These transformations only run while
 * paymentProposalMessage has an active observer.
 */
package nl.brisabex.android.chat.payment.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.Escrow
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.shipping.model.ShippingService
import com.evtetec.android.core.utils.viewmodel.Event

class SubmitPaymentProposalUseCase(
    private val paymentRepo: PaymentRepo,
    private val conversationRepo: ConversationRepo,
    private val submitPaymentProposal: MutableLiveData<Event<PaymentProposalInput>> = MutableLiveData()
) {

    data class PaymentProposalInput(
        val conversationId: String,
        val itemCost: Long,
        val escrow: Escrow?,
        val shippingService: ShippingService
    )

    val paymentProposalMessage : LiveData<Resource<Message>>
    private val submitPaymentProposalResponse : LiveData<Resource<Message>>

    init {
        /**
         * getContentIfNotHandled yields the input once, so a re-emitted, already-handled event
         * maps to AbsentLiveData instead of sending the same proposal again.
         */
        submitPaymentProposalResponse = submitPaymentProposal.switchMap { paymentProposal ->
            paymentProposal.getContentIfNotHandled()?.let { input ->
                paymentRepo.sendPaymentProposalMessage(input.conversationId, input.itemCost, input.escrow, input.shippingService)
            } ?: AbsentLiveData.create()
        }
        /**
         * The map runs for every status, including loading and error, but its side effect only
         * acts on a success that carries data.
         */
        paymentProposalMessage = submitPaymentProposalResponse.map{ response ->
            onPaymentRequestSent(response)
            response
        }
    }

    // Adds a successfully sent proposal message to the conversation it was submitted for.
    private fun onPaymentRequestSent(paymentMessage: Resource<Message>?) {
        // peekContent reads the conversation id without marking the event handled, so it does not
        // block the switchMap above.
        submitPaymentProposal.value?.peekContent()?.conversationId?.let { conversationId ->
            if (paymentMessage?.status == ResourceStatus.SUCCESS && paymentMessage?.data != null) {
                conversationRepo.addPaymentMessageToConversation(conversationId, paymentMessage.data)
            }
        }
    }

    fun submit(conversationId: String,
               itemCost: Long,
               escrow: Escrow?,
               shippingService: ShippingService) {
        // Each call wraps a new Event, so switchMap drops the previous send's source and follows
        // the new one. setValue must be called on the main thread.
        submitPaymentProposal.value = Event(PaymentProposalInput(conversationId, itemCost, escrow, shippingService))
    }
}
