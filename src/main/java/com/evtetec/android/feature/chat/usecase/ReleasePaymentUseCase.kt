/*
 * Resolves a link into a payment request and the next step to show, and separately starts the
 * release of a request. releasePayment puts the link into uLinks as a one-time Event. The payment
 * ID is extracted from it, switchMap loads that request from PaymentRepo, and nextStep turns the
 * result into ReleasePaymentArgs. doReleasePayment follows the same pattern through
 * releasePaymentInput into PaymentRepo.releasePayment, and the result is exposed as
 * releasedPaymentRequest.
 */
package com.evtetec.android.feature.chat.usecase

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.ResourceStatus.ERROR
import com.evtetec.android.core.datamodel.resource.ResourceStatus.LOADING
import com.evtetec.android.core.datamodel.resource.ResourceStatus.SUCCESS
import com.evtetec.android.core.utils.viewmodel.Event
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.PaymentRepo
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import unnamed.ReleasePaymentArgs
import unnamed.Resource
import unnamed.UriPathParser
import androidx.annotation.VisibleForTesting

/**
 * Logic to handle flows starting with a payment ID and handling a [PaymentRequest] that needs to be released afterwards
 */
class ReleasePaymentUseCase(
    private val paymentRepo: PaymentRepo = PaymentRepo.create(),
    private val extractPaymentId: (String?) -> String? = Companion::extractPaymentId
) {

    private val uLinks = MutableLiveData<Event<String>?>()
    @VisibleForTesting
    val paymentRequestIds: LiveData<String?> =
        uLinks.map {
            // Content of an event that was already handled comes back as null, and the switchMap
            // below then falls back to an absent source.
            it?.getContentIfNotHandled()?.let { link -> extractPaymentId(link) }
        }
    @VisibleForTesting
    val paymentRequestToRelease: LiveData<Resource<PaymentRequest>> =
        paymentRequestIds.switchMap { id ->
                id?.let { paymentRepo.getPaymentRequest(it) } ?: AbsentLiveData.create()
            }

    fun releasePayment(uLink: String) {
        // A repeated link is ignored unless the previous load ended in ERROR, which allows a
        // retry. For example, calling with "x" twice emits once, but if the load for "x" failed,
        // the second call emits again.
        if (uLink != uLinks.value?.peekContent() || paymentRequestToRelease.value?.status == ERROR) {
            uLinks.value = Event(uLink)
        }
    }

    val nextStep: LiveData<Resource<ReleasePaymentArgs>?> =
        paymentRequestToRelease.map {
            // A null resource from an absent source passes through as a null step.
            it ?: return@map null

            when (it.status) {
                SUCCESS -> {
                    val paymentRequest = it.data!!
                    // Only the exact status "PAID" leads to Overview, and any other status,
                    // including null, leads to Dialog.
                    val action = if (paymentRequest.status == "PAID") ReleasePaymentAction.Overview else ReleasePaymentAction.Dialog
                    Resource.success(ReleasePaymentArgs(paymentRequest, action))
                }
                LOADING -> Resource.loading()
                ERROR -> Resource.error()
            }
        }

    companion object {

        private fun extractPaymentId(uLink: String?): String? =
            uLink?.let {
                // The link is parsed as a Uri and its path segments go to UriPathParser with the
                // RELEASE_MONEY action key, while a null link yields null without parsing.
                UriPathParser.getValueFromUriPath(SupportedMessageActionsToDisplay.RELEASE_MONEY.action, Uri.parse(it).pathSegments)
            }

    }

    @VisibleForTesting
    val releasePaymentInput = MutableLiveData<Event<ReleaseRequest>>()
    val releasedPaymentRequest: LiveData<Resource<PaymentRequest>> =
        releasePaymentInput.switchMap {
            // An already handled event yields an absent source, so the same release request is not
            // sent twice.
            it?.getContentIfNotHandled()?.let { releaseRequest ->
                paymentRepo.releasePayment(releaseRequest.paymentRequest, releaseRequest.conversationId)
            } ?: AbsentLiveData.create()
        }

    fun doReleasePayment(paymentRequest: PaymentRequest, conversationId: String) {
        // This skips a request whose ID matches the last release result. If there is no result yet
        // or the ID differs, a new request is emitted.
        if (releasedPaymentRequest.value?.data?.paymentRequestId != paymentRequest.paymentRequestId) {
            releasePaymentInput.value = Event(ReleaseRequest(paymentRequest, conversationId))
        }
    }

    @VisibleForTesting
    class ReleaseRequest(val paymentRequest: PaymentRequest, val conversationId: String)
}
