/*
 * Turns posted links into a stream of payment-request resources. openPaymentOverview wraps a link
 * in an Event and sets it on uLinks. The switchMap takes the content once, extracts a payment id
 * from its URI path and switches to the repository's fetch for that id. New links are dropped
 * while the current fetch is LOADING.
 */
package com.evtetec.android.feature.chat.usecase

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.UriPathParser
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.utils.viewmodel.Event
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo

class OpenPaymentOverviewUseCase(
    private val paymentRepo: PaymentRepo = PaymentRepo.create(),
    private val extractPaymentId: (String?) -> String? = Companion::extractPaymentId,
) {
    private val uLinks = MutableLiveData<Event<String>>()

    val paymentRequestToShow: LiveData<Resource<PaymentRequest>> = uLinks.switchMap { uLink ->
        uLink?.getContentIfNotHandled()?.let { content -> extractPaymentId(content) }?.let { paymentId ->
            paymentRepo.getPaymentRequest(paymentId)
        } ?: AbsentLiveData.create()
    }

    fun openPaymentOverview(uLink: String) {
        // value stays null while paymentRequestToShow has no observer, so in that case every link
        // is accepted.
        val currentlyFetching = paymentRequestToShow.value?.status == ResourceStatus.LOADING
        if (!currentlyFetching) {
            uLinks.value = Event(uLink)
        }
    }

    companion object {
        /**
         * Get the payment ID from the URI.
         */
        private fun extractPaymentId(uri: String?): String? {
            return uri?.let {
                // Parses the string, then looks up the TRANSACTION_OVERVIEW action among the path
                // segments; a null uri returns null before any parsing.
                UriPathParser.getValueFromUriPath(SupportedMessageActionsToDisplay.TRANSACTION_OVERVIEW.action, Uri.parse(it).pathSegments)
            }
        }
    }
}
