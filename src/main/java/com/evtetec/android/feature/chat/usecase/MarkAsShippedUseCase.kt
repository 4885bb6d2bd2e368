/*
 * Turns a link string into a "mark as shipped" call on the payment repository and exposes the
 * outcome as LiveData. A link passed to markAsShipped is wrapped in an Event. The inputs stream
 * parses the link into a payment request id and a conversation id. The markAsShipped stream then
 * fetches that payment request and, only once the fetch succeeds, asks the repository to mark it
 * shipped. The two id parsers can be injected through the constructor and default to the
 * companion's private functions.
 */
package com.evtetec.android.feature.chat.usecase

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.Event
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import unnamed.DeepLinkConfig
import unnamed.UriPathUtils

/**
 * Wrapper on the [LiveData] exposed by the [PaymentRepo] to mark an order as shipped
 */
class MarkAsShippedUseCase(
    private val paymentRepo: PaymentRepo = PaymentRepo.create(),
    private val extractPaymentId: (String) -> String? = Companion::extractPaymentId,
    private val extractConversationId: (String) -> String? = Companion::extractConversationId
) {

    private val uLinks = MutableLiveData<Event<String>>()

    /**
     * Emits null when the event gives no content or either id cannot be extracted, which switches
     * markAsShipped to an empty source.
     */
    val inputs: LiveData<PaymentRequestInput?> = uLinks.map { uLinkEvent ->
        uLinkEvent?.getContentIfNotHandled()?.let { uLink ->
            PaymentRequestInput.create(extractPaymentId(uLink), extractConversationId(uLink))
        }
    }

    /**
     * Publicly available [LiveData] to use to mark an order as shipped.
     */
    val markAsShipped: LiveData<Resource<PaymentRequest>> = inputs.switchMap { input ->
        if (input != null) {
            // The fetch has to finish first because the repository's markAsShipped takes the whole
            // PaymentRequest, not just its id.
            paymentRepo.getPaymentRequest(input.paymentRequestId).switchMap { result ->
                if (result == null) {
                    AbsentLiveData.create()
                } else {
                    when (result.status) {
                        ResourceStatus.SUCCESS -> paymentRepo.markAsShipped(result.data!!, input.conversationId)
                        // Loading and error states of the fetch are re-emitted as fresh resources,
                        // so observers follow one stream for both steps; any data from the failed
                        // fetch is dropped.
                        ResourceStatus.LOADING -> MutableLiveData<Resource<PaymentRequest>>().apply { value = Resource.loading() }
                        ResourceStatus.ERROR -> MutableLiveData<Resource<PaymentRequest>>().apply { value = Resource.error() }
                    }
                }
            }
        } else {
            AbsentLiveData.create()
        }
    }

    /**
     * Mark an order as shipped
     */
    fun markAsShipped(uLink: String) {
        // A new link always triggers a request, while the same link is re-sent only after an
        // error, so repeated taps during loading or after success start no second call.
        if (uLink != uLinks.value?.peekContent() || markAsShipped.value?.status == ResourceStatus.ERROR) {
            uLinks.value = Event(uLink)
        }
    }

    class PaymentRequestInput(val paymentRequestId: String, val conversationId: String) {
        companion object {
            fun create(paymentId: String?, conversationId: String?): PaymentRequestInput? {
                // Both ids are required; if either is missing, no input is produced.
                return if (paymentId == null || conversationId == null) {
                    null
                } else {
                    PaymentRequestInput(paymentId, conversationId)
                }
            }
        }
    }

    companion object {
        private fun extractPaymentId(uLink: String?): String? {
            return uLink?.let {
                // The payment id is looked up in the link's path segments against the
                // mark-as-shipped action path.
                UriPathUtils.getValueFromUriPath(SupportedMessageActionsToDisplay.MARK_AS_SHIPPED.action, Uri.parse(it).pathSegments)
            }
        }

        private fun extractConversationId(uLink: String?): String? {
            return uLink?.let {
                // Each messaging link path is tried in order and the first non-null value wins; if
                // none matches, the result is null.
                Uri.parse(it).pathSegments.let { pathSegments ->
                    DeepLinkConfig.messagingULink.paths.map { path ->
                        UriPathUtils.getValueFromUriPath(path, pathSegments)
                    }.firstOrNull { it != null }
                }
            }
        }
    }
}
