/*
 * Turns submitted PaymentRequestArgs into a sent payment request message through two chained
 * LiveData stages: a service-cost lookup, then a send that runs only once the cost lookup
 * succeeds. The lookup's loading and error states are passed on as message states, so observers of
 * paymentRequestMessage watch a single stream. Each result goes through onPaymentRequestSent,
 * which adds a successfully sent message to its conversation. Callers start the chain with
 * submitPaymentRequest and clear it with onPaymentRequestSubmitted.
 */
package nl.brisabex.android.chat.payment.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import nl.brisabex.android.datamodel.chat.payment.Shipping
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.Message
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.chat.ConversationRepo
import com.evtetec.android.core.datamodel.resource.Resource

class SubmitPaymentRequestUseCase(private val paymentRepo: PaymentRepo, private val conversationRepo: ConversationRepo) {
    /** the submitted payment request arguments */
    private val submitPaymentRequest = MutableLiveData<PaymentRequestArgs>()

    /**
     * Each new args value starts a fresh cost lookup for its item cost, and switchMap drops the
     * previous one; null args, as set by onPaymentRequestSubmitted, fall back to AbsentLiveData.
     */
    private val paymentRequestCosts: LiveData<Resource<ServiceCost>> = submitPaymentRequest.switchMap { it: PaymentRequestArgs? ->
        when {
            it != null -> paymentRepo.getServiceCost(it.itemCost)
            else -> AbsentLiveData.create()
        }
    }

    /**
     * The send re-reads the stored args for every field except the cost, so the args must still be
     * set when the cost succeeds.
     */
    private val sendPaymentRequestResponse: LiveData<Resource<Message>> = paymentRequestCosts.switchMap { resource: Resource<ServiceCost>? ->
        when {
            resource != null -> when (resource.status) {
                ResourceStatus.SUCCESS -> paymentRepo.sendPaymentRequestMessage(
                    submitPaymentRequest.value!!.conversationId,
                    submitPaymentRequest.value!!.itemCost,
                    resource.data!!,
                    submitPaymentRequest.value!!.shipping,
                    submitPaymentRequest.value!!.paymentProposalId,
                    submitPaymentRequest.value!!.isBuyerProtectionAllowed
                )
                // Loading and error costs become one-off message resources without any send taking
                // place.
                ResourceStatus.LOADING -> MutableLiveData<Resource<Message>>().apply { value = Resource.loading() }
                ResourceStatus.ERROR -> MutableLiveData<Resource<Message>>().apply { value = Resource.error() }
            }
            else -> null
        } ?: AbsentLiveData.create()
    }

    /**
     * Runs for each emitted resource while observed and passes it on unchanged.
     */
    val paymentRequestMessage: LiveData<Resource<Message>?> = sendPaymentRequestResponse.map { resource: Resource<Message>? ->
        onPaymentRequestSent(resource)

        return@map resource
    }

    /**
     * call when the response is sent
     * @param resource the response data or error
     */
    private fun onPaymentRequestSent(resource: Resource<out Message>?) {
        // Skipped once the args are cleared, since the conversation id comes from them; only a
        // SUCCESS resource carrying a message is added.
        submitPaymentRequest.value?.let { paymentRequestArgs ->
            val conversationId = paymentRequestArgs.conversationId
            val paymentMessage: Message? = resource?.data
            if (resource != null && resource.status == ResourceStatus.SUCCESS && paymentMessage != null)
                conversationRepo.addPaymentMessageToConversation(conversationId, paymentMessage)
        }
    }

    fun onPaymentRequestSubmitted() {
        submitPaymentRequest.value = null
    }

    fun submitPaymentRequest(submitPaymentRequestArgs: PaymentRequestArgs) {
        submitPaymentRequest.value = submitPaymentRequestArgs
    }

    /**
     * The arguments for [SubmitPaymentRequestUseCase]
     *
     * @property shipping the shipping details, if any
     */
    class PaymentRequestArgs(
        val conversationId: String,
        val itemCost: Long,
        val shipping: Shipping? = null,
        val paymentProposalId: String?,
        val isBuyerProtectionAllowed: Boolean?
    )
}
