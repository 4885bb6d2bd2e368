/*
 * Sends each peer-to-peer payment call through the BFF service and returns the result in one of
 * four ways: a LiveData of Resource that starts as loading and later turns to success or error, a
 * callback interface, a sticky EventBus event, or, for suspend functions, the service call's own
 * return value. The non-suspend calls go through enqueueRequest with a success lambda and an error
 * handler. Each nested handler class overrides customErrorHandler to send a network failure to the
 * matching callback, LiveData or event. Some calls change the Message objects they are given in
 * place, so callers holding those messages see the new status, ids or failure flag.
 */
package unnamed

import de.greenrobot.event.EventBus
import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.eventbus.chat.payment.MyPaymentOverviewEvent
import com.evtetec.android.core.eventbus.chat.payment.ResubscribeToPaymentsEvent
import com.evtetec.android.core.networking.MpNetworkError
import nl.brisabex.android.bffapi.BaseBffApiWithCancellation
import nl.brisabex.android.chat.payment.PaymentCallbacks
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.PaymentRequestUpdate
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalRequest
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest

/**
 * P2P Payments related API calls going through the BFF Api
 */
class P2PPaymentBffApiImpl(
    private val bffApiService: PaymentApi
) : BaseBffApiWithCancellation("P2PPaymentsBff"), PaymentRepository {

    /**
     * The getter builds a new LiveData and queues a new request each time the property is read, so
     * every read makes another network call. Callers should read it once and observe the instance
     * they get back.
     */
    override val myKycState: LiveData<Resource<KycState>>
        get() {
            val liveData = MutableLiveData<Resource<KycState>>()
            // Loading is set before the request is queued, so an observer never sees an empty
            // value before the first result arrives.
            liveData.value = Resource.loading()
            enqueueRequest(
                bffApiService.myKycState,
                { liveData.value = Resource.success(it) },
                MpNetworkErrorResultHandler(liveData)
            )
            return liveData
        }

    override fun getPaymentRequest(paymentRequestId: String): LiveData<Resource<PaymentRequest>> {
        // This does the same as the KYC getter above, but passes the loading state straight to the
        // constructor instead of assigning it afterwards.
        val liveData = MutableLiveData(Resource.loading<PaymentRequest>())

        enqueueRequest(
            bffApiService.getPaymentRequest(paymentRequestId),
            { liveData.value = Resource.success(it) },
            MpNetworkErrorResultHandler(liveData)
        )

        return liveData
    }

    override fun updateMerchantAccountState(
        updateMerchantAccountStateRequest: MerchantAccountStateRequest): LiveData<Resource<Void>> = MutableLiveData<Resource<Void>>().apply {
        value = Resource.loading()

        // The response carries no body, so success is published with a null payload. Observers
        // should rely only on the status.
        enqueueRequest(
            bffApiService.updateMerchantAccountState(updateMerchantAccountStateRequest),
            { value = Resource.success(null) },
            MpNetworkErrorResultHandler(this)
        )
    }

    /**
     * Callback form of the KYC lookup. It is the only request in this class that passes a tag,
     * KYC_TAG. On failure it calls onErrorCallback through KycStateErrorHandler instead of
     * onKycStateLoaded.
     */
    override fun getMyKycState(kycStateCallback: PaymentCallbacks.KycStateCallback) {
        enqueueRequest(
            bffApiService.myKycState,
            { kycStateCallback.onKycStateLoaded(it!!) },
            KycStateErrorHandler(kycStateCallback),
            KYC_TAG
        )
    }


    override fun getPaymentRequest(paymentRequestId: String, paymentRequestCallback: PaymentCallbacks.PaymentRequestCallback) {
        enqueueRequest(
            bffApiService.getPaymentRequest(paymentRequestId),
            { paymentRequestCallback.onPaymentRequestLoaded(it!!) },
            PaymentRequestErrorHandler(paymentRequestCallback)
        )
    }

    /**
     * Nothing is returned to the caller. Both outcomes are posted as sticky
     * ResubscribeToPaymentsEvent instances, success here and error from ResubscribeErrorHandler.
     * With sticky EventBus events, subscribers that register later still receive the last posted
     * result.
     */
    override fun updateMerchantAccountState(newMerchantAccountState: MerchantAccountState) {
        val merchantAccountStateRequest = MerchantAccountStateRequest(newMerchantAccountState)
        enqueueRequest(
            bffApiService.updateMerchantAccountState(merchantAccountStateRequest),
            { EventBus.getDefault().postSticky(ResubscribeToPaymentsEvent.success()) },
            ResubscribeErrorHandler()
        )
    }

    override fun cancelPaymentRequest(
        message: Message,
        cancelPaymentRequestCallback: PaymentMessageCallbacks.PaymentCancelledCallback
    ) {
        // The message's payment request must already carry a paymentRequestId, because the id is
        // force-unwrapped when the call is built.
        enqueueRequest(
            bffApiService
                .cancelPaymentRequest(message.attachment.paymentRequest.paymentRequestId!!),
            {
                // The local status is changed only after the server accepts the cancel, and before
                // the callback runs, so the callback receives the message already marked
                // CANCELLED.
                message.attachment.paymentRequest.setStatus("CANCELLED")
                cancelPaymentRequestCallback.onPaymentMessageCancelled(message)
            },
            CancelPaymentRequestErrorHandler(cancelPaymentRequestCallback, message)
        )
    }

    override fun createMerchantAccountForBankVerification(
        bankVerificationPaymentRequest: BankVerificationPaymentRequest
    ): LiveData<Resource<MerchantAccountStatus>> = MutableLiveData<Resource<MerchantAccountStatus>>().apply {
        value = Resource.loading()
        enqueueRequest(
            bffApiService.createMerchantAccountForBankVerification(bankVerificationPaymentRequest),
            { value = Resource.success(it) },
            MpNetworkErrorResultHandler(this))
    }

    /**
     * The suspend functions skip enqueueRequest entirely. No loading state or error handler
     * applies, and the caller gets the service result, and its failure behaviour, unchanged.
     */
    override suspend fun getAvailabilitiesForP2PPayments() =
        bffApiService.getP2PPaymentAvailabilities()

    override suspend fun getBuyerProtectionCost(amount: Long) =
        bffApiService.getBuyerProtectionCost(amount)

    override suspend fun getCheckoutConfig() =
        bffApiService.getCheckoutConfig()

    /**
     * Only the url field of the response reaches the callback. Failures call onErrorCallback
     * instead.
     */
    override fun getInitiateDisputeUrlForPaymentRequest(paymentRequestId: String, initiateDisputeUrlCallback: PaymentCallbacks.DisputeUrlCallback) {
        enqueueRequest(
            bffApiService.getInitiateDisputeUrl(paymentRequestId),
            { initiateDisputeUrlCallback.onInitiateDisputeUrlLoaded(it.url) },
            InitiateDisputeUrlErrorHandler(initiateDisputeUrlCallback)
        )
    }

    /**
     * The overview goes out as a sticky MyPaymentOverviewEvent rather than through a return value.
     * MyPaymentOverviewErrorHandler posts the same event type with the error attached, so a single
     * subscriber handles both outcomes.
     */
    override fun getMyPaymentOverview() {
        enqueueRequest(
            bffApiService.myPaymentOverview,
            { EventBus.getDefault().postSticky(MyPaymentOverviewEvent(it)) },
            MyPaymentOverviewErrorHandler()
        )
    }

    override val paymentOptions: LiveData<Resource<PaymentOptions>>
        get() {
            val liveData = MutableLiveData<Resource<PaymentOptions>>()
            liveData.value = Resource.loading()
            enqueueRequest(
                bffApiService.paymentOptions,
                { liveData.value = Resource.success(it) },
                MpNetworkErrorResultHandler(liveData))
            return liveData
        }

    override val paymentProperties: LiveData<Resource<PaymentProperties>>
        get() = MutableLiveData<Resource<PaymentProperties>>().apply {
            value = Resource.loading()
            enqueueRequest(
                bffApiService.paymentProperties,
                {
                    // The properties are stored on the chat controller before success is
                    // published. Observers that react to success can then read them from the
                    // controller.
                    MpApplication.getInstance().myChatsController.setPaymentProperties(it)
                    value = Resource.success(it)
                },
                MpNetworkErrorResultHandler(this)
            )
        }

    override val paymentSettings: LiveData<Resource<PaymentSettings>>
        get() {
            val liveData = MutableLiveData<Resource<PaymentSettings>>()
            liveData.value = Resource.loading()
            enqueueRequest(
                bffApiService.paymentSettings,
                { liveData.value = Resource.success(it) },
                MpNetworkErrorResultHandler(liveData)

            )
            return liveData
        }

    /**
     * This follows the same loading-then-result pattern as the getters, keyed by the amount passed
     * in. Each call makes its own request.
     */
    override fun getServiceCost(amount: Long): LiveData<Resource<ServiceCost>> {
        val serviceCost = MutableLiveData<Resource<ServiceCost>>()
        serviceCost.value = Resource.loading()
        enqueueRequest(
            bffApiService.getServiceCost(amount),
            { serviceCost.value = Resource.success(it) },
            MpNetworkErrorResultHandler(serviceCost)
        )
        return serviceCost
    }

    override fun initiatePayment(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest): LiveData<Resource<String>> =
        MutableLiveData<Resource<String>>().apply {
            value = Resource.loading()
            enqueueRequest(
                bffApiService.initiatePayment(paymentRequestId, issuerPaymentRequest),
                {
                    // Success needs both a response body and a non-null paymentLink. For example,
                    // a body whose paymentLink is null gives Resource.error(null, null): the
                    // observer sees an error with no message and no data, even though the HTTP
                    // call succeeded.
                    it?.paymentLink?.let { link ->
                        value = Resource.success(link)
                    } ?: run {
                        value = Resource.error(null, null)
                    }
                },
                MpNetworkErrorResultHandler(this)
            )
        }

    override suspend fun initiatePaymentSuspend(paymentRequestId: String, issuerPaymentRequest: IssuerPaymentRequest) =
        bffApiService.initiatePaymentSuspend(paymentRequestId, issuerPaymentRequest)

    /**
     * Marking as shipped and releasing money use the same updatePaymentRequest endpoint. They
     * differ only in the PaymentRequestUpdate value sent and in which callback is invoked.
     */
    override fun markAsShippedPaymentRequest(paymentRequestId: String, markAsShippedCallback: PaymentCallbacks.MarkAsShippedCallback) {
        enqueueRequest(
            bffApiService.updatePaymentRequest(paymentRequestId, PaymentRequestUpdate.MARK_AS_SHIPPED),
            { markAsShippedCallback.onMarkAsShippedComplete() },
            MarkAsShippedErrorHandler(markAsShippedCallback))
    }

    override fun releaseMoneyPaymentRequest(paymentRequestId: String, releaseMoneyCallback: PaymentCallbacks.MoneyReleasedCallback) {
        enqueueRequest(
            bffApiService.updatePaymentRequest(paymentRequestId, PaymentRequestUpdate.RELEASE_MONEY),
            { releaseMoneyCallback.onMoneyReleased() },
            ReleaseMoneyErrorHandler(releaseMoneyCallback))
    }

    override fun submitPaymentProposal(
        message: Message,
        itemId: String,
        comment: String?,
    ): LiveData<Resource<PaymentProposalResult>> = MutableLiveData<Resource<PaymentProposalResult>>().apply {
        value = Resource.loading()
        // The request is built from the message's attachment plus the item id and optional
        // comment. The message is changed in place once the outcome is known.
        enqueueRequest(
            bffApiService.submitPaymentProposal(SubmitPaymentProposalRequest(message.attachment, itemId, comment)),
            { responseBody ->
                message.failedToSend = false
                // The message is marked SENT and given the server's message id and proposal id, so
                // that later actions on this message use the server identifiers.
                message.sendingStatus = Message.SendingStatus.SENT
                message.id = responseBody.id
                message.attachment.paymentProposal.paymentProposalId = responseBody.paymentProposalId
                // The result pairs the now-updated message with the conversation id from the
                // response, so the caller can tell which conversation the proposal landed in.
                value = Resource.success(PaymentProposalResult(message, responseBody.conversationId))
            },
            SubmitPaymentProposalErrorHandler(message, this)
        )
    }

    /**
     * The bank verification request is reused here to update the bank account. The status from the
     * response is published through the usual loading-then-result LiveData.
     */
    override fun updateBankAccount(bankVerificationPaymentRequest: BankVerificationPaymentRequest): LiveData<Resource<BankAccountUpdatedStatus>> =
        MutableLiveData<Resource<BankAccountUpdatedStatus>>().apply {
            value = Resource.loading()
            enqueueRequest(
                bffApiService.updateBankAccount(bankVerificationPaymentRequest),
                { value = Resource.success(it) },
                MpNetworkErrorResultHandler(this))
        }

    /**
     * Error handlers
     */
    class CancelPaymentRequestErrorHandler(
        private val cancelPaymentRequestCallback: PaymentMessageCallbacks.PaymentCancelledCallback,
        private val message: Message,
    ) : BffRequestErrorHandler() {
        /**
         * A failure calls the same onPaymentMessageCancelled used for success, but the status is
         * left unchanged. The callback has to check the message status to tell the two cases
         * apart.
         */
        override fun customErrorHandler(error: MpNetworkError) {
            cancelPaymentRequestCallback.onPaymentMessageCancelled(message)
        }
    }

    class InitiateDisputeUrlErrorHandler(
        private val initiateDisputeUrlCallback: PaymentCallbacks.DisputeUrlCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            initiateDisputeUrlCallback.onErrorCallback()
        }
    }

    class KycStateErrorHandler(
        private val kycStateCallback: PaymentCallbacks.KycStateCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            kycStateCallback.onErrorCallback()
        }
    }

    class MyPaymentOverviewErrorHandler : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            // A fresh event is posted with the error set on it, and being sticky it replaces any
            // earlier overview event for later subscribers.
            EventBus.getDefault().postSticky(MyPaymentOverviewEvent().setError(error))
        }
    }

    class PaymentRequestErrorHandler(
        private val paymentRequestCallback: PaymentCallbacks.PaymentRequestCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            // The error details are dropped: the callback only learns that loading the payment
            // request failed.
            paymentRequestCallback.onErrorCallback()
        }
    }

    class MarkAsShippedErrorHandler(private val markAsShippedCallback: PaymentCallbacks.MarkAsShippedCallback) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            markAsShippedCallback.onErrorCallback()
        }
    }

    class ReleaseMoneyErrorHandler(
        private val releaseMoneyCallback: PaymentCallbacks.MoneyReleasedCallback,
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            // Like the mark-as-shipped handler, this passes no error details, only a signal that
            // the update failed.
            releaseMoneyCallback.onErrorCallback()
        }
    }

    class SubmitPaymentProposalErrorHandler(
        private val message: Message,
        private val result: MutableLiveData<Resource<PaymentProposalResult>>
    ) : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            // The message is flagged as failed so the UI can offer a resend. The error result
            // carries the network error text and the same message object, with a conversation id
            // of "-1".
            message.failedToSend = true
            result.value = Resource.error(
                error.message,
                PaymentProposalResult(message, "-1")
            )
        }
    }

    class ResubscribeErrorHandler : BffRequestErrorHandler() {
        override fun customErrorHandler(error: MpNetworkError) {
            // This posts the sticky error variant of the resubscribe event, pairing with the
            // success event posted by updateMerchantAccountState.
            EventBus.getDefault().postSticky(ResubscribeToPaymentsEvent.error())
        }
    }

    companion object {
        /**
         * This tag is attached only to the callback-based KYC state request.
         */
        const val KYC_TAG = "my-kyc-state-tag"
    }
}
