/*
 * Wraps the P2PPaymentApiService calls for peer-to-peer payments and hands each result back in one
 * of four ways. These are a LiveData of Resource that starts in loading and later holds success or
 * error, a sticky EventBus event, a caller-supplied callback, or a raw Retrofit Response from a
 * suspend function. Each non-suspend method builds a success Listener and an error listener, then
 * passes the Call to enqueueRequest from BaseBffApiWithCancellation. Some methods also touch
 * shared state, namely the payment properties cached on MpApplication's myChatsController and the
 * Message objects the caller passes in, which are changed in place.
 */
package nl.brisabex.android.bffapi.p2ppayment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProperties
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import com.evtetec.android.core.datamodel.p2ppayments.PaymentSettings
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.apis.Listener
import com.evtetec.android.core.networking.MpNetworkError
import com.evtetec.android.core.networking.availability.ApiAvailabilityInfo

import de.greenrobot.event.EventBus

import nl.brisabex.android.MpApplication
import nl.brisabex.android.bffapi.BaseBffApiWithCancellation
import nl.brisabex.android.bffapi.DefaultLiveDataErrorListener
import nl.brisabex.android.capi.MpVolleyErrorListener
import nl.brisabex.android.chat.ConversationSource
import nl.brisabex.android.chat.payment.PaymentDataSource
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.ApiCheckoutConfig
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.Buyer
import nl.brisabex.android.datamodel.chat.payment.DisputeUser
import nl.brisabex.android.datamodel.chat.payment.InitiateDisputeUrlResponse
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentLink
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.datamodel.chat.payment.MyPaymentOverview
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.datamodel.chat.payment.PaymentProposalReference
import nl.brisabex.android.datamodel.chat.payment.PaymentRequestUpdate
import nl.brisabex.android.datamodel.chat.payment.Seller
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalRequest
import nl.brisabex.android.datamodel.chat.payment.SubmitPaymentProposalResponse
import nl.brisabex.android.datamodel.chat.payment.UpdateMerchantAccountStateRequest
import nl.brisabex.android.datamodel.chat.payment.kyc.BankVerificationPaymentRequest
import nl.brisabex.android.event.chat.payment.MerchantAccountCreatedEvent
import nl.brisabex.android.event.chat.payment.MyPaymentOverviewEvent
import nl.brisabex.android.event.chat.payment.ResubscribeToPaymentsEvent
import nl.brisabex.android.mpapi.P2PPaymentApiService

import retrofit2.Call
import retrofit2.Response

/**
 * Implements P2PPaymentBffApi on top of the injected service and registers with the base class
 * under the name "P2PPaymentsBff". The class keeps no fields of its own, so every call works only
 * on its arguments, the service and the application-wide controller.
 */
class P2PPaymentBffApiImpl(private val bffApiService: P2PPaymentApiService) :
    BaseBffApiWithCancellation("P2PPaymentsBff"), P2PPaymentBffApi {

    override fun cancelPaymentRequest(
        message: Message,
        cancelPaymentRequestCallback: ConversationSource.CancelPaymentRequestCallback,
    ) {
        // On success the message's payment request status becomes the CANCELLED enum name before
        // the callback runs, so the callback receives an already-updated message.
        val listener = Listener<Void> {
            message.attachment.paymentRequest.status = PaymentRequest.PaymentRequestState.CANCELLED.name
            cancelPaymentRequestCallback.onPaymentMessageCancelled(message)
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                // The error path calls the same callback with the message's status left as it was,
                // so the caller gets the message back either way and only the status shows the
                // outcome.
                override fun customErrorHandler(error: MpNetworkError) {
                    cancelPaymentRequestCallback.onPaymentMessageCancelled(message)
                }
            }

        // The id is force-unwrapped, so a payment request without an id throws
        // NullPointerException here and nothing is enqueued.
        val paymentRequestId = message.attachment.paymentRequest.paymentRequestId
        enqueueRequest(
            request = bffApiService.cancelPaymentRequest(paymentRequestId!!),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Reports its outcome only through a sticky MerchantAccountCreatedEvent, filled by
     * setMerchantAccountStatus on success or by setError on failure. Because the event is sticky,
     * a subscriber that registers after the response still receives the latest event.
     */
    override fun createMerchantAccount() {
        val listener = Listener<MerchantAccountStatus> { response ->
            EventBus.getDefault().postSticky(
                MerchantAccountCreatedEvent().setMerchantAccountStatus(response),
            )
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    EventBus.getDefault().postSticky(
                        MerchantAccountCreatedEvent().setError(error),
                    )
                }
            }

        enqueueRequest(
            request = bffApiService.createMerchantAccount(),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Follows the LiveData pattern used throughout: loading is set synchronously before the
     * request is enqueued, so an observer attaching right away sees loading first. The data then
     * moves to success with the body or, through DefaultLiveDataErrorListener bound to this same
     * LiveData, to error.
     */
    override fun createMerchantAccountForBankVerification(
        bankVerificationPaymentRequest: BankVerificationPaymentRequest,
    ): LiveData<Resource<MerchantAccountStatus>> =
        MutableLiveData<Resource<MerchantAccountStatus>>().apply {
            value = Resource.loading()
            val successListener = Listener<MerchantAccountStatus> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<MerchantAccountStatus>(this)
            enqueueRequest(
                request = bffApiService.createMerchantAccountForBankVerification(bankVerificationPaymentRequest),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Returns the Retrofit Response untouched, bypassing enqueueRequest and its listeners, so the
     * caller must check the status and body itself.
     */
    override suspend fun getAvailabilitiesForP2PPayments(): Response<List<ApiAvailabilityInfo>> =
        bffApiService.getP2PPaymentAvailabilities()

    /**
     * Passes itemCost straight through to the service as a Long, with no conversion or validation.
     */
    override suspend fun getBuyerProtectionCost(itemCost: Long):
        Response<BuyerProtection> =
        bffApiService.getBuyerProtectionCost(itemCost)

    /**
     * On success this marks escrow onboarding as viewed in the locally cached payment properties.
     * The safe call means nothing is written when no properties have been cached yet by
     * getPaymentProperties.
     */
    override fun setEscrowExplanationViewed() {
        enqueueRequest(
            request = bffApiService.setEscrowOnboardingViewed(),
            successListener = Listener<Void> { MpApplication.getInstance().myChatsController.paymentProperties?.obpEscrowOnboardingViewed = true },
            errorListener = object : MpVolleyErrorListener() {
                // Failures are ignored, so the cached flag stays false or unset and the call can
                // simply be made again later.
                override fun customErrorHandler(error: MpNetworkError) {}
            },
        )
    }

    /**
     * Suspend pass-through like the other Response-returning methods, with no loading state and no
     * error mapping.
     */
    override suspend fun getCheckoutConfig(): Response<ApiCheckoutConfig> =
        bffApiService.getCheckoutConfig()

    /**
     * Converts the response into just its url for the callback, and any network error into
     * onErrorCallback with no error detail.
     */
    override fun getInitiateDisputeUrlForPaymentRequest(
        paymentRequestId: String,
        initiateDisputeUrlCallback: PaymentDataSource.InitiateDisputeUrlCallback,
    ) {
        val listener = Listener<InitiateDisputeUrlResponse> { response ->
            initiateDisputeUrlCallback.onInitiateDisputeUrlLoaded(response.url)
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    initiateDisputeUrlCallback.onErrorCallback()
                }
            }

        enqueueRequest(
            request = bffApiService.getInitiateDisputeUrl(paymentRequestId),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Same KYC endpoint as the callback-based overload and tagged with the same KYC_TAG, but it
     * publishes the result through a LiveData instead.
     */
    override fun getMyKycState(): LiveData<Resource<KycState>> =
        MutableLiveData<Resource<KycState>>().apply {
            value = Resource.loading()
            val successListener = Listener<KycState> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<KycState>(this)
            enqueueRequest(
                request = bffApiService.getMyKycState(),
                successListener = successListener,
                errorListener = errorListener,
                tag = KYC_TAG,
            )
        }

    /**
     * Publishes the payment overview or the error as a sticky MyPaymentOverviewEvent rather than
     * returning it, so screens that subscribe later still get the last result.
     */
    override fun getMyPaymentOverview() {
        val listener = Listener<MyPaymentOverview> { myPaymentOverview ->
            EventBus.getDefault().postSticky(
                MyPaymentOverviewEvent().setMyPaymentOverview(myPaymentOverview),
            )
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    EventBus.getDefault().postSticky(
                        MyPaymentOverviewEvent().setError(error),
                    )
                }
            }

        enqueueRequest(
            request = bffApiService.getMyPaymentOverview(),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    override fun getPaymentOptions(): LiveData<Resource<PaymentOptions>> =
        MutableLiveData<Resource<PaymentOptions>>().apply {
            value = Resource.loading()
            val successListener = Listener<PaymentOptions> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<PaymentOptions>(this)
            enqueueRequest(
                request = bffApiService.getPaymentOptions(),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Loads the payment properties and exposes them as a LiveData while also caching them
     * application-wide.
     */
    override fun getPaymentProperties(): LiveData<Resource<PaymentProperties>> =
        MutableLiveData<Resource<PaymentProperties>>().apply {
            value = Resource.loading()
            val successListener = Listener<PaymentProperties> {
                // The cache is written before success is published, so code reacting to success
                // can already read the new properties from myChatsController. On error the
                // previously cached value is kept.
                MpApplication.getInstance().myChatsController.paymentProperties = it
                value = Resource.success(it)
            }
            val errorListener = DefaultLiveDataErrorListener<PaymentProperties>(this)
            enqueueRequest(
                request = bffApiService.paymentProperties,
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Loading is passed to the constructor here instead of being assigned inside apply, which
     * gives the same initial state as the other LiveData methods.
     */
    override fun getPaymentRequest(
        paymentRequestId: String,
    ): LiveData<Resource<PaymentRequest>> =
        MutableLiveData<Resource<PaymentRequest>>(Resource.loading()).apply {
            val successListener = Listener<PaymentRequest> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<PaymentRequest>(this)
            enqueueRequest(
                request = bffApiService.getPaymentRequest(paymentRequestId),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Standard LiveData wrapper around the paymentSettings call.
     */
    override fun getPaymentSettings(): LiveData<Resource<PaymentSettings>> =
        MutableLiveData<Resource<PaymentSettings>>().apply {
            value = Resource.loading()
            val successListener = Listener<PaymentSettings> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<PaymentSettings>(this)
            enqueueRequest(
                request = bffApiService.paymentSettings,
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Fetches the service cost for the given item cost and wraps the result in a LiveData.
     */
    override fun getServiceCost(itemCost: Long): LiveData<Resource<ServiceCost>> =
        MutableLiveData<Resource<ServiceCost>>().apply {
            value = Resource.loading()
            val successListener = Listener<ServiceCost> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<ServiceCost>(this)
            enqueueRequest(
                request = bffApiService.getServiceCost(itemCost),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Turns the issuer response into just the payment link string. For example, a body whose
     * paymentLink is set yields success with that string.
     */
    override fun initiatePayment(
        paymentRequestId: String,
        issuerPaymentRequest: IssuerPaymentRequest,
    ): LiveData<Resource<String>> = MutableLiveData<Resource<String>>().apply {
        value = Resource.loading()
        // A null body or a null paymentLink is turned into Resource.error(null, null), so
        // observers receive an error carrying neither a message nor data, even though the HTTP
        // call succeeded.
        val successListener = Listener<IssuerPaymentLink> { response ->
            if (response?.paymentLink != null) {
                value = Resource.success(response.paymentLink)
            } else {
                value = Resource.error(null, null)
            }
        }
        // The error listener is typed String because it writes into this LiveData of String, not
        // into the IssuerPaymentLink type the request returns.
        val errorListener = DefaultLiveDataErrorListener<String>(this)
        enqueueRequest(
            request = bffApiService.initiatePayment(paymentRequestId, issuerPaymentRequest),
            successListener = successListener,
            errorListener = errorListener,
        )
    }

    /**
     * Unlike initiatePayment, this returns the whole IssuerPaymentLink Response and leaves the
     * null-link check to the caller.
     */
    override suspend fun initiatePaymentSuspend(
        paymentRequestId: String,
        issuerPaymentRequest: IssuerPaymentRequest,
    ): Response<IssuerPaymentLink> = bffApiService.initiatePaymentSuspend(
        paymentRequestId,
        issuerPaymentRequest,
    )

    /**
     * Shipping and releasing money use the same updatePaymentRequest endpoint and differ only in
     * the PaymentRequestUpdate value sent.
     */
    override fun markAsShippedPaymentRequest(
        paymentRequestId: String,
        markAsShippedCallback: PaymentDataSource.MarkAsShippedCallback,
    ) {
        val listener = Listener<Void> {
            markAsShippedCallback.onMarkAsShippedComplete()
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    markAsShippedCallback.onErrorCallback()
                }
            }

        enqueueRequest(
            request = bffApiService.updatePaymentRequest(
                paymentRequestId,
                PaymentRequestUpdate.MARK_AS_SHIPPED,
            ),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Builds a DisputeUser with only the buyer set and the seller null, and sends it to the buyer
     * dispute endpoint.
     */
    override fun submitDisputeByBuyer(
        paymentRequestId: String,
        buyer: Buyer,
        submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback,
    ) = submitDispute(bffApiService.submitDisputeByBuyer(paymentRequestId, DisputeUser(buyer, null)), submitDisputeCallback)

    /**
     * Mirror of the buyer path, with only the seller set, sent to the seller dispute endpoint.
     */
    override fun submitDisputeBySeller(
        paymentRequestId: String,
        seller: Seller,
        submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback,
    ) = submitDispute(bffApiService.submitDisputeInfoBySeller(paymentRequestId, DisputeUser(null, seller)), submitDisputeCallback)

    /**
     * Shared tail for both dispute submissions: the prepared Call is enqueued, and the outcome
     * maps to onDisputeSubmitted or onErrorCallback.
     */
    private fun submitDispute(request: Call<Void>, submitDisputeCallback: PaymentDataSource.SubmitDisputeCallback) {
        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    submitDisputeCallback.onErrorCallback()
                }
            }
        enqueueRequest(
            request = request,
            successListener = Listener<Void> { submitDisputeCallback.onDisputeSubmitted() },
            errorListener = errorListener,
        )
    }

    /**
     * Sends RELEASE_MONEY for the payment request and reports to the callback with no response
     * data.
     */
    override fun releaseMoneyPaymentRequest(
        paymentRequestId: String,
        releaseMoneyCallback: PaymentDataSource.ReleaseMoneyCallback,
    ) {
        val listener = Listener<Void> {
            releaseMoneyCallback.onMoneyReleased()
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    releaseMoneyCallback.onErrorCallback()
                }
            }

        enqueueRequest(
            request = bffApiService.updatePaymentRequest(
                paymentRequestId,
                PaymentRequestUpdate.RELEASE_MONEY,
            ),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Sends the message's attachment together with the item id and the optional conversation id.
     * The caller's Message is changed in place, so anything else holding that instance sees the
     * new sending state.
     */
    override fun submitPaymentProposal(
        message: Message,
        itemId: String,
        conversationId: String?,
    ): LiveData<Resource<SubmitPaymentProposalResponse>> =
        MutableLiveData<Resource<SubmitPaymentProposalResponse>>().apply {
            value = Resource.loading()
            // On success the message is marked sent, the server-assigned message id and payment
            // proposal id are copied into it, and the response's conversation id is returned
            // alongside it. This lets a proposal sent without a conversation id learn which
            // conversation it joined.
            val successListener = Listener<PaymentProposalReference> { response ->
                message.failedToSend = false
                message.sendingStatus = Message.SendingStatus.SENT
                message.id = response.id
                message.attachment.paymentProposal.paymentProposalId = response.paymentProposalId
                value = Resource.success(
                    SubmitPaymentProposalResponse(message, response.conversationId),
                )
            }
            // A custom listener is used instead of DefaultLiveDataErrorListener so the error
            // Resource can still carry the message. The message is flagged failedToSend and paired
            // with the conversation id "-1".
            val errorListener = object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    message.failedToSend = true
                    value = Resource.error(
                        error.message,
                        SubmitPaymentProposalResponse(message, "-1"),
                    )
                }
            }
            enqueueRequest(
                request = bffApiService.submitPaymentProposal(
                    SubmitPaymentProposalRequest(
                        message.attachment,
                        itemId,
                        conversationId,
                    ),
                ),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Standard LiveData wrapper; the request body is forwarded as given.
     */
    override fun updateBankAccount(
        bankVerificationPaymentRequest: BankVerificationPaymentRequest,
    ): LiveData<Resource<BankAccountUpdatedStatus>> =
        MutableLiveData<Resource<BankAccountUpdatedStatus>>().apply {
            value = Resource.loading()
            val successListener = Listener<BankAccountUpdatedStatus> { value = Resource.success(it) }
            val errorListener = DefaultLiveDataErrorListener<BankAccountUpdatedStatus>(this)
            enqueueRequest(
                request = bffApiService.updateBankAccount(bankVerificationPaymentRequest),
                successListener = successListener,
                errorListener = errorListener,
            )
        }

    /**
     * Success carries null data because the endpoint returns Void, so observers should check the
     * status rather than the data.
     */
    override fun updateMerchantAccountState(
        updateMerchantAccountStateRequest: UpdateMerchantAccountStateRequest,
    ): LiveData<Resource<Void>> = MutableLiveData<Resource<Void>>().apply {
        value = Resource.loading()
        val successListener = Listener<Void> { value = Resource.success(null) }
        val errorListener = DefaultLiveDataErrorListener<Void>(this)
        enqueueRequest(
            request = bffApiService.updateMerchantAccountState(updateMerchantAccountStateRequest),
            successListener = successListener,
            errorListener = errorListener,
        )
    }

    /**
     * Adapts the callback-based KYC fetch to a sticky MyKycStateReceivedEvent. The conversationId,
     * redirectStatus and nextScreen values are only carried into the event, so a subscriber can
     * continue the flow it was in.
     */
    override fun getMyKycState(
        conversationId: String?,
        redirectStatus: String?,
        nextScreen: PaymentStateFlowController.PaymentStateScreen?,
    ) {
        getMyKycState(object : PaymentDataSource.KycStateCallback {
            override fun onKycStateLoaded(kycState: KycState) {
                EventBus.getDefault().postSticky(
                    MyKycStateReceivedEvent().setMyKycState(kycState, conversationId, redirectStatus, nextScreen),
                )
            }

            // The error event is built with setError and no detail from the network error, because
            // the callback reports failure without one.
            override fun onErrorCallback() {
                EventBus.getDefault().postSticky(MyKycStateReceivedEvent().setError(""))
            }
        })
    }

    /**
     * Core callback-based KYC fetch used by the overload above, tagged KYC_TAG like the LiveData
     * variant.
     */
    override fun getMyKycState(kycStateCallback: PaymentDataSource.KycStateCallback) {
        // The body is force-unwrapped, so an empty success body throws NullPointerException inside
        // the listener and no callback is called.
        val listener = Listener<KycState> { response ->
            kycStateCallback.onKycStateLoaded(response!!)
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    kycStateCallback.onErrorCallback()
                }
            }

        enqueueRequest(
            request = bffApiService.getMyKycState(),
            successListener = listener,
            errorListener = errorListener,
            tag = KYC_TAG,
        )
    }

    /**
     * Callback version of getPaymentRequest. It hits the same endpoint as the LiveData overload
     * and also force-unwraps the body.
     */
    override fun getPaymentRequest(
        paymentRequestId: String,
        paymentRequestCallback: PaymentDataSource.PaymentRequestCallback,
    ) {
        val listener = Listener<PaymentRequest> { response ->
            paymentRequestCallback.onPaymentRequestLoaded(response!!)
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    paymentRequestCallback.onErrorCallback()
                }
            }

        enqueueRequest(
            request = bffApiService.getPaymentRequest(paymentRequestId),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    /**
     * Unlike the LiveData overload, this builds the request from a bare state and signals the
     * outcome only through a sticky ResubscribeToPaymentsEvent marked success or error.
     */
    override fun updateMerchantAccountState(newMerchantAccountState: MerchantAccountState) {
        val request = UpdateMerchantAccountStateRequest(newMerchantAccountState)

        val listener = Listener<Void> {
            EventBus.getDefault().postSticky(ResubscribeToPaymentsEvent.success())
        }

        val errorListener =
            object : MpVolleyErrorListener() {
                override fun customErrorHandler(error: MpNetworkError) {
                    EventBus.getDefault().postSticky(ResubscribeToPaymentsEvent.error())
                }
            }

        enqueueRequest(
            request = bffApiService.updateMerchantAccountState(request),
            successListener = listener,
            errorListener = errorListener,
        )
    }

    companion object {
        /**
         * Tag passed to enqueueRequest by both KYC fetches, so both go to the base class under the
         * same value.
         */
        const val KYC_TAG = "my-kyc-state-tag"
    }
}
