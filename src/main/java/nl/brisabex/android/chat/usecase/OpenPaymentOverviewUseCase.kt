/*
 * Loads the payment request behind a transaction-overview link. openPaymentOverview pushes the
 * link, and paymentRequestToShow extracts the payment id and switches to PaymentRepo's request for
 * that id. The same link only triggers another load after an error.
 */
package nl.brisabex.android.chat.usecase

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import nl.brisabex.android.activity.redirect.ULinkUtil
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.Event

internal class OpenPaymentOverviewUseCase(
        private val paymentRepo: PaymentRepo = PaymentRepo.create(),
        private val extractPaymentId: (String) -> String? = ::extractPaymentId
) {

    private val uLinks = MutableLiveData<Event<String>>()

    val paymentRequestToShow: LiveData<Resource<PaymentRequest>> =
            uLinks.switchMap {
                // A handled Event, or a link with no payment id, switches to an absent source
                // instead of calling the repository.
                it?.getContentIfNotHandled()?.let { uLink ->
                    extractPaymentId(uLink)
                }.let { paymentId ->
                    paymentId?.let{
                        paymentRepo.getPaymentRequest(paymentId)
                    }
                } ?: AbsentLiveData.create()
            }

    fun openPaymentOverview(uLink: String) {
        // Tapping the same link again is ignored unless the previous load ended in ERROR, which
        // allows a retry.
        if (uLink != uLinks.value?.peekContent() || paymentRequestToShow.value?.status == ResourceStatus.ERROR) {
            uLinks.value = Event(uLink)
        }
    }

    companion object {

        private fun extractPaymentId(uLink: String?): String? {
            return uLink?.let {
                ULinkUtil.getValueFromUriPath(SupportedMessageActionsToDisplay.TRANSACTION_OVERVIEW.action, Uri.parse(uLink).pathSegments)
            }
        }
    }
}
