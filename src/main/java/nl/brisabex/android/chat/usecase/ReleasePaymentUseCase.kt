/*
 * Turns a release-money link into a payment request lookup and a next step, and separately
 * releases the payment. releasePayment wraps the link in an Event, paymentRequestIds extracts the
 * id, and paymentRequestToRelease fetches the request from PaymentRepo. nextStep maps that fetch
 * result to the Overview or Dialog action. doReleasePayment feeds a separate input whose switchMap
 * asks the repo to release the payment.
 */
package nl.brisabex.android.chat.usecase

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import nl.brisabex.android.activity.redirect.ULinkUtil
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.viewmodel.Event

class ReleasePaymentUseCase(
    private val paymentRepo: PaymentRepo = PaymentRepo.create(),
    private val extractPaymentId: (String?) -> String? = ::extractPaymentId
) {

    private val uLinks = MutableLiveData<Event<String>>()

    @VisibleForTesting
    val paymentRequestIds = uLinks.map {
        // A link whose content is already handled, or which yields no payment id, maps to a null
        // id.
        it?.getContentIfNotHandled()?.let(extractPaymentId)
    }

    @VisibleForTesting
    val paymentRequestToRelease: LiveData<Resource<PaymentRequest>> =
        paymentRequestIds.switchMap { id ->
            if (id != null) paymentRepo.getPaymentRequest(id) ?: AbsentLiveData.create()
            else AbsentLiveData.create<Resource<PaymentRequest>>()
        }

    val nextStep: LiveData<Resource<ReleasePaymentNextStep>?> = paymentRequestToRelease.map { resource ->
        if (resource == null) {
            null
        } else {
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    val request = resource.data!!
                    // Only the exact status "PAID" leads to Overview; any other status, such as a
                    // pending one, opens the Dialog.
                    val action = if (request.status == "PAID") {
                        ReleasePaymentAction.Overview
                    } else {
                        ReleasePaymentAction.Dialog
                    }
                    Resource.success(ReleasePaymentNextStep(request, action))
                }
                ResourceStatus.LOADING -> Resource.loading()
                ResourceStatus.ERROR -> Resource.error()
            }
        }
    }

    @VisibleForTesting
    val releasePaymentInput = MutableLiveData<Event<Input>>()

    val releasedPaymentRequest: LiveData<Resource<PaymentRequest>> =
        releasePaymentInput.switchMap { event ->
            event?.getContentIfNotHandled()?.let { input ->
                paymentRepo.releasePayment(input.paymentRequest, input.conversationId)
            } ?: AbsentLiveData.create()
        }

    fun doReleasePayment(paymentRequest: PaymentRequest, conversationId: String) {
        // This blocks a repeated release: if the last release result already holds the same
        // paymentRequestId, no new Input is emitted.
        val paymentRequestId = releasedPaymentRequest.value?.data?.paymentRequestId
        if (paymentRequestId != paymentRequest.paymentRequestId) {
            releasePaymentInput.value = Event(Input(paymentRequest, conversationId))
        }
    }

    fun releasePayment(uLink: String) {
        // The same link sent again is ignored unless the previous lookup ended in ERROR, so a
        // failed lookup can be retried with an identical link.
        if (uLinks.value?.peekContent() == uLink && paymentRequestToRelease.value?.status != ResourceStatus.ERROR) {
            return
        }
        uLinks.value = Event(uLink)
    }

    @VisibleForTesting
    class Input(val paymentRequest: PaymentRequest, val conversationId: String)

    companion object {

        /**
         * ULinkUtil looks up the value for the RELEASE_MONEY action among the parsed link's path
         * segments. A null link returns null.
         */
        internal fun extractPaymentId(uLink: String?): String? {
            return uLink?.let {
                ULinkUtil.getValueFromUriPath(
                    SupportedMessageActionsToDisplay.RELEASE_MONEY.action,
                    Uri.parse(it).pathSegments
                )
            }
        }
    }

}
