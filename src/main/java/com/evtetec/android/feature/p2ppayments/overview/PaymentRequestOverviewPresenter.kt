/*
 * Drives the payment overview screen for one payment request and its conversation, turning user
 * actions into MergedApi calls and updating the screen through the View2 contract. Each network
 * action shows progress first; its callback then hides progress, refreshes the view or reports a
 * generic error, but only while the view reports isActive, so late callbacks touch no UI.
 * Successful ship and release results are written into the ConversationCache payment status cache,
 * which shouldUpdatePaymentRequest and updateDisputeStatusFromCache later read back by
 * paymentRequestId. The analytics dimension and a screen event are sent once, at construction.
 */
package com.evtetec.android.feature.p2ppayments.overview

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.chat.payment.PaymentCallbacks
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.PaymentFlowType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.ConversationCache
import nl.brisabex.android.apis.MergedApi as MarketApi
import unnamed.PaymentRequestInfo
import java.util.Date

/**
 * This presenter shows the payment request status of the given payment request.
 */
public class PaymentRequestOverviewPresenter(
    private val mergedApi: MarketApi,
    private val paymentRequestOverview: PaymentRequestOverviewContract.View2,
    override val paymentRequest: PaymentRequest,
    override val conversation: Conversation,
    private val myChatsController: ConversationCache,
    private val analyticsTracker: AnalyticsTracker2,
) : PaymentRequestOverviewContract.Presenter {

    /**
     * Runs at construction, so the Buy It Now dimension is set before any trackEvent call this
     * presenter makes.
     */
    init {
        // "BinOn" for a Buy It Now flow type, "BinOff" for any other flow type.
        val customDimensionValue: String =
            if (PaymentFlowType.isBuyItNow(paymentRequest.paymentFlowType)) {
                "BinOn"
            } else {
                "BinOff"
            }
        analyticsTracker.setCustomDimensionOnCurrentPage(CustomDimension.BUY_IT_NOW_STATUS, customDimensionValue)
        // No label is passed, so the interface default empty string is sent; the action separates
        // buyer from seller through conversation.amIBuyer().
        trackEvent(
            GAEventCategory.PAYMENTS,
            if (conversation.amIBuyer()) {
                "P2PPaymentOverviewBuyer"
            } else {
                "P2PPaymentOverviewSeller"
            },
        )
    }

    /** Returns payment request information that is stored in the [paymentRequest] object. */
    private val paymentStatus: PaymentRequestInfo
        get() = PaymentRequestInfo(
            conversation.id,
            paymentRequest.paymentRequestId,
            paymentRequest.status,
            Date(),
        )

    /** Adds the given payment request status information to the cache.
     *
     * @param cachedStatus The payment request status to add to the cache.
     */
    private fun addPaymentRequestToCacheStatus(cachedStatus: PaymentRequestInfo) {
        // Entries written here are later looked up by paymentRequestId in disputeStatusInCache and
        // updateDisputeStatusFromCache.
        myChatsController.addToPaymentStatusCache(cachedStatus)
    }

    /** Gets the dispute status from the cache for the current payment request.
     *
     * @return The status of the dispute.
     */
    private val disputeStatusInCache: String?
        get() = myChatsController.paymentStatusCache?.get(paymentRequest.paymentRequestId)?.dispute?.status

    /** Initiates the dispute url for the given payment request.
     *
     * @param paymentRequestId payment request id to initiate the dispute url.
     */
    private fun initiateDispute(paymentRequestId: String) {
        // Progress is hidden in both callbacks below, while the view is still active.
        paymentRequestOverview.showProgress(true)

        // Only reached when the freshly loaded request carries no dispute url, so the server is
        // asked to create one.
        mergedApi.getInitiateDisputeUrlForPaymentRequest(
            paymentRequestId,
            object : PaymentCallbacks.DisputeUrlCallback {
                // If the view has detached, the url is dropped and nothing is shown.
                override fun onInitiateDisputeUrlLoaded(disputeUrl: String) {
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        paymentRequestOverview.openDisputeScreen(disputeUrl)
                    }
                }

                // Same shape as the success path: hide progress, then show the generic error
                // instead of the dispute screen.
                override fun onErrorCallback() {
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        paymentRequestOverview.showSomethingWentWrong()
                    }
                }
            },
        )
    }

    /**
     * Reloads the request from the API instead of using the held one, so the dispute decision
     * rests on current server data.
     */
    override fun getPaymentRequestToOpenDispute() {
        paymentRequestOverview.showProgress(true)

        mergedApi.getPaymentRequest(
            paymentRequest.paymentRequestId,
            object : PaymentCallbacks.PaymentRequestCallback {
                // This parameter shadows the presenter's paymentRequest; everything in this
                // callback uses the loaded copy, and the held request is left unchanged.
                override fun onPaymentRequestLoaded(paymentRequest: PaymentRequest) {
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        // Example: a loaded request with reservedDate and adTitle set but
                        // buyerProtection null gives a null url, so initiateDispute runs and shows
                        // progress again.
                        if (isPaymentRequestValidToOpenDispute(paymentRequest)) {
                            // Opens the dispute screen if the dispute url is already there or
                            // initiates it otherwise.
                            paymentRequest.buyerProtection?.dispute?.url?.also { disputeUrl ->
                                paymentRequestOverview.openDisputeScreen(disputeUrl)
                            } ?: initiateDispute(paymentRequest.paymentRequestId)
                        } else {
                            // A missing reservedDate or adTitle ends here, without any dispute
                            // call.
                            paymentRequestOverview.showSomethingWentWrong()
                        }
                    }
                }

                // A failed load hides progress and shows the generic error, again only while the
                // view is active.
                override fun onErrorCallback() {
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        paymentRequestOverview.showSomethingWentWrong()
                    }
                }
            },
        )
    }

    /**
     * A null request makes the safe call yield null, so the result is false; after that check the
     * smart cast lets adTitle be read directly, and both fields must be non-null.
     */
    override fun isPaymentRequestValidToOpenDispute(paymentRequest: PaymentRequest?): Boolean =
        paymentRequest?.reservedDate != null && paymentRequest.adTitle != null

    override fun markAsShippedPaymentRequest() {
        // The attempt event is sent before the call; exactly one of Success or Failed follows,
        // whether or not the view is still active.
        trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendAttempt")
        paymentRequestOverview.showProgress(true)

        mergedApi.markAsShippedPaymentRequest(
            paymentRequest.paymentRequestId,
            object : PaymentCallbacks.MarkAsShippedCallback {
                override fun onMarkAsShippedComplete() {
                    trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendSuccess")
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        // The local shipped flag is set only when a shipping object exists, and
                        // the seller actions are then redrawn from it.
                        paymentRequest.shipping?.shipped = true
                        paymentRequestOverview.showPaymentRequestActionViewsForSeller()
                    }
                    // Adds the new (shipped) status to the payment cache.
                    val cachedStatus = paymentStatus
                    cachedStatus.isShipped = true
                    addPaymentRequestToCacheStatus(cachedStatus)
                }

                override fun onErrorCallback() {
                    trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendFailed")
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        paymentRequestOverview.showSomethingWentWrong()
                    }
                }
            },
        )
    }

    override fun releaseMoneyToSeller() {
        trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedAttempt")
        paymentRequestOverview.showProgress(true)

        mergedApi.releaseMoneyPaymentRequest(
            paymentRequest.paymentRequestId,
            object : PaymentCallbacks.MoneyReleasedCallback {
                // Here the cache write sits inside the isActive check, so it happens only while
                // the view is active.
                override fun onMoneyReleased() {
                    trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedSuccess")
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        // Set before paymentStatus is read below, so the cached entry carries the
                        // PAID status.
                        paymentRequest.status = "PAID"
                        paymentRequestOverview.showPaymentRequestActionViewsForBuyer()
                        // Adds the new (paid) status to the payment cache.
                        addPaymentRequestToCacheStatus(paymentStatus)
                    }
                }

                override fun onErrorCallback() {
                    trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedFailed")
                    if (paymentRequestOverview.isActive()) {
                        paymentRequestOverview.showProgress(false)
                        paymentRequestOverview.showSomethingWentWrong()
                    }
                }
            },
        )
    }

    /**
     * Example: held request without a dispute and cached status "CREATED" gives true; a cached
     * "CLOSED" or no cache entry gives false, and any dispute already on the request gives false
     * whatever the cache holds.
     */
    override fun shouldUpdatePaymentRequest(): Boolean {
        // Updates the payment request if there is no dispute attached.
        if (paymentRequest.buyerProtection?.dispute == null) {
            // Checks the cached dispute status of this payment request.
            val disputeStatus = disputeStatusInCache
            if (disputeStatus != null && disputeStatus == "CREATED") {
                return true
            }
        }
        return false
    }

    /**
     * Order of view calls: cost info, shipping address, the role-specific actions, then help and
     * info.
     */
    override fun showPaymentOverviewComponents() {
        paymentRequestOverview.showPaymentCostInfo()
        paymentRequestOverview.showShippingAddress()
        showPaymentRequestActionViews()
        paymentRequestOverview.setupHelpAndInfo()
    }

    /**
     * The role comes from conversation.amIBuyer(), the same check used for the screen event at
     * construction.
     */
    override fun showPaymentRequestActionViews() {
        if (conversation.amIBuyer()) {
            paymentRequestOverview.showPaymentRequestActionViewsForBuyer()
        } else {
            paymentRequestOverview.showPaymentRequestActionViewsForSeller()
        }
    }

    override fun trackEvent(
        eventCategory: GAEventCategory,
        eventAction: String,
        eventLabel: String,
    ) {
        // Forwards unchanged; callers that omit the label send the empty default.
        analyticsTracker.sendEvent(eventCategory, eventAction, eventLabel)
    }

    override fun updateDisputeStatusFromCache() {
        // Without any cache the held request is left untouched.
        val paymentStatusCache = myChatsController.paymentStatusCache ?: return
        val cachedStatus = paymentStatusCache.get(paymentRequest.paymentRequestId)

        // Nothing is written when buyerProtection is null; when the cache has no entry for this
        // id, cachedStatus is null and any existing dispute is cleared.
        paymentRequest.buyerProtection?.dispute = cachedStatus?.dispute
    }
}
