/*
 * Sends a payment proposal to the payment repository and, on success, adds the returned message to
 * the conversation. submit pushes a PaymentProposalInput into a trigger LiveData, switchMap turns
 * each input into a repository request, and map runs the conversation side effect as responses
 * pass through. Requests and side effects only run while paymentProposalMessage has an active
 * observer.
 */
package com.evtetec.android.feature.p2ppayments.proposal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.datamodel.shipping.ShippingService
import nl.brisabex.android.chat.payment.PaymentRepo
import unnamed.ConversationRepo

class SubmitPaymentProposalUseCase(
    private val paymentRepo: PaymentRepo,
    private val conversationRepo: ConversationRepo,
    private val submitPaymentProposal: MutableLiveData<PaymentProposalInput> = MutableLiveData()
) {

    /**
     * switchMap drops the previous request's LiveData when a new input arrives, so only the latest
     * submission's responses reach paymentProposalMessage.
     */
    private val submitPaymentProposalResponse =
        submitPaymentProposal.switchMap {
            paymentRepo.submitPaymentProposal(
                it.itemCost,
                it.shippingService,
                it.isBuyerProtection,
                it.itemId,
                it.conversationId
            )
        }

    /**
     * The side effect runs on every SUCCESS emission carrying data, and the response is passed on
     * unchanged.
     */
    val paymentProposalMessage = submitPaymentProposalResponse.map {
        val data = it?.data
        if (it?.status == ResourceStatus.SUCCESS && data != null) {
            conversationRepo.addPaymentMessageToConversation(data.conversationId, data.message)
        }
        it
    }

    fun submit(itemId: String, conversationId: String?, itemCost: Long, shippingService: ShippingService?, isBuyerProtection: Boolean) {
        // Assigning a fresh input starts a new request even if the values equal the last ones.
        submitPaymentProposal.value = PaymentProposalInput(itemId, conversationId, itemCost, shippingService, isBuyerProtection)
    }

    data class PaymentProposalInput(
        val itemId: String,
        val conversationId: String?,
        val itemCost: Long,
        val shippingService: ShippingService?,
        val isBuyerProtection: Boolean
    )
}
