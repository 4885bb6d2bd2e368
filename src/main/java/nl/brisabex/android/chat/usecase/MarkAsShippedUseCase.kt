/*
 * Turns a mark-as-shipped link into a shipping request. markAsShipped(uLink) pushes the link into
 * uLinks, inputs parses a payment request id and a conversation id from it, and the markAsShipped
 * LiveData loads that payment request and then asks PaymentRepo to mark it shipped. The stages are
 * chained with map and switchMap, so a link missing either id ends the chain with no request.
 */
package nl.brisabex.android.chat.usecase

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.activity.redirect.ULinkUtil
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.Event

/**
 * The repository and both id extractors are constructor parameters with defaults, so tests can
 * pass in fakes.
 */
internal class MarkAsShippedUseCase(
        private val paymentRepo: PaymentRepo = PaymentRepo.create(),
        private val extractPaymentId: (String) -> String? = ::extractPaymentId,
        private val extractConversationId: (String) -> String? = ::extractConversationId
) {

    private val uLinks = MutableLiveData<Event<String>>()

    @VisibleForTesting
    val inputs: LiveData<Input?> = uLinks.map {
        // An Event gives up its link only on first read, so an already handled Event maps to null,
        // as does a link lacking either id.
        it?.getContentIfNotHandled()?.run {
            val paymentId = extractPaymentId(this)
            val conversationId = extractConversationId(this)
            Input.create(paymentId, conversationId)
        }
    }

    val markAsShipped: LiveData<Resource<PaymentRequest>> = inputs.switchMap { input ->
        input?.let {
            // A new input replaces the previous chain, and the loaded request's status picks the
            // next step: null gives an absent source, LOADING and ERROR are re-emitted as fresh
            // resources, and SUCCESS hands the request and conversation id to the repository.
            paymentRepo.getPaymentRequest(it.paymentRequestId).switchMap { result ->
                when (result?.status) {
                    null -> AbsentLiveData.create()
                    ResourceStatus.LOADING -> {
                        MutableLiveData<Resource<PaymentRequest>>().apply {
                            value = Resource.loading()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        MutableLiveData<Resource<PaymentRequest>>().apply {
                            value = Resource.error()
                        }
                    }
                    ResourceStatus.SUCCESS -> {
                        // Relies on a successful result always carrying data.
                        paymentRepo.markAsShipped(result.data!!, it.conversationId)
                    }
                }
            }
        } ?: AbsentLiveData.create()
    }

    fun markAsShipped(uLink: String) {
        // Repeat taps are dropped unless the last outcome was ERROR: tapping link X twice while it
        // loads sends it once, but tapping X after a failure retries it.
        if (uLink != uLinks.value?.peekContent() || markAsShipped.value?.status == ResourceStatus.ERROR) {
            uLinks.value = Event(uLink)
        }
    }

    @VisibleForTesting
    internal class Input(val paymentRequestId: String, val conversationId: String) {

        companion object {
            fun create(paymentRequestId: String?, conversationId: String?): Input? {
                return if (paymentRequestId != null && conversationId != null) {
                    Input(paymentRequestId, conversationId)
                } else {
                    null
                }
            }
        }
    }

    companion object {

        private fun extractPaymentId(uLink: String?): String? {
            return uLink?.let {
                ULinkUtil.getValueFromUriPath(SupportedMessageActionsToDisplay.MARK_AS_SHIPPED.action, Uri.parse(uLink).pathSegments)
            }
        }

        private fun extractConversationId(uLink: String?): String? {
            return uLink?.let {
                with(Uri.parse(uLink).pathSegments) {
                    // Tries each messaging path key in order and keeps the first value found.
                    TenantRedirectPaths.messagingULink.paths.mapNotNull {
                        ULinkUtil.getValueFromUriPath(it, this)
                    }.firstOrNull()
                }
            }
        }
    }
}
