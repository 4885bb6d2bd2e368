/*
 * Presenter for the payment request overview. It calls MergedApi for dispute lookup, mark as
 * shipped and release money, updates the in-memory request and the view, and writes results to the
 * chats controller's payment status cache. Each API call shows progress first and hides it in the
 * callback, but the view is only updated when isActive() returns true. Dispute state is read back
 * from the same cache to fill in requests that lack a dispute.
 */
package nl.brisabex.android.chat.payment.detail

import java.util.Date
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.chat.payment.PaymentDataSource
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class PaymentRequestOverviewPresenter(
        private val mergedApi: MergedApi,
        private val paymentRequestOverview: PaymentRequestOverviewContract.View,
        override val paymentRequest: PaymentRequest,
        override val conversation: Conversation
) : PaymentRequestOverviewContract.Presenter {

    /**
     * Builds a new snapshot on each read from the current request status and the current time, so
     * it must be read after any status change that should be cached.
     */
    private val paymentStatus: PaymentStatus
        get() = PaymentStatus(conversation.id, paymentRequest.paymentRequestId,
                paymentRequest.status, Date())

    /**
     * Returns null when there is no cache, no entry for this request id, or no dispute on the
     * entry.
     */
    private val disputeStatusInCache: String?
        get() {
            val controller = MpApplication.getInstance().myChatsController
            val paymentStatusCache = controller.paymentStatusCache
            paymentStatusCache?.let {
                val paymentStatus = paymentStatusCache[paymentRequest.paymentRequestId]
                paymentStatus?.let {
                    if (paymentStatus.dispute != null) {
                        return paymentStatus.dispute!!.status
                    }
                }
            }
            return null
        }

    private fun addPaymentRequestToCacheStatus(paymentStatus: PaymentStatus) {
        val controller = MpApplication.getInstance().myChatsController
        controller.addToPaymentStatusCache(paymentStatus)
    }

    /**
     * A request is valid for a dispute only if it exists and has both a reserved date and an ad
     * title.
     */
    override fun isPaymentRequestValidToOpenDispute(paymentRequest: PaymentRequest?): Boolean {
        return paymentRequest != null && paymentRequest.reservedDate != null && paymentRequest.adTitle != null
    }

    /**
     * Fetches a fresh copy of the request rather than using the held one, and opens the dispute
     * screen only if that copy passes the validity check.
     */
    override fun getPaymentRequestToOpenDispute() {
        paymentRequestOverview.showProgress(true)
        mergedApi.getPaymentRequest(paymentRequest.paymentRequestId, object : PaymentDataSource.PaymentRequestCallback {
            override fun onErrorCallback() {
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    paymentRequestOverview.showSomethingWentWrong()
                }
            }

            override fun onPaymentRequestLoaded(paymentRequest: PaymentRequest) {
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    if (isPaymentRequestValidToOpenDispute(paymentRequest)) {
                        paymentRequestOverview.openDisputeScreen(paymentRequest)
                    } else {
                        paymentRequestOverview.showSomethingWentWrong()
                    }
                }
            }
        })
    }

    /**
     * Tracks attempt, failure and success events around the API call.
     */
    override fun markAsShippedForEscrowPaymentRequest() {
        trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendAttempt")
        paymentRequestOverview.showProgress(true)
        mergedApi.markAsShippedPaymentRequest(paymentRequest.paymentRequestId, object : PaymentDataSource.MarkAsShippedCallback {
            override fun onErrorCallback() {
                trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendFailed")
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    paymentRequestOverview.showSomethingWentWrong()
                }
            }

            override fun onMarkAsShippedComplete() {
                trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowSendSuccess")
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    // The in-memory request is only marked shipped when the view is active.
                    paymentRequest.shipping?.isShipped = true
                    paymentRequestOverview.showPaymentRequestActionViewsForSeller()
                }
                // Unlike the view update, the cache write runs whether or not the view is active.
                val status = paymentStatus
                status.setShipped(true)
                addPaymentRequestToCacheStatus(status)
            }
        })
    }

    /**
     * The cache is only updated here when the view is active, unlike the mark-as-shipped path.
     */
    override fun releaseMoneyToSeller() {
        paymentRequestOverview.showProgress(true)
        mergedApi.releaseMoneyPaymentRequest(paymentRequest.paymentRequestId, object : PaymentDataSource.ReleaseMoneyCallback {

            override fun onErrorCallback() {
                trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedFailed")
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    paymentRequestOverview.showSomethingWentWrong()
                }
            }

            override fun onMoneyReleased() {
                trackEvent(GAEventCategory.PAYMENTS, "P2PEscrowReceivedSuccess")
                if (paymentRequestOverview.isActive()) {
                    paymentRequestOverview.showProgress(false)
                    // Set before reading paymentStatus so the cached snapshot carries "PAID".
                    paymentRequest.status = "PAID"
                    paymentRequestOverview.showPaymentRequestActionViewsForBuyer()
                    addPaymentRequestToCacheStatus(paymentStatus)
                }
            }
        })

    }

    /**
     * This method checks if the dispute object should be updated or not in the
     * payment request in order to show the correct state of the dispute.
     */
    override fun shouldUpdatePaymentRequest(): Boolean {
        // Example: a request with no escrow, or an escrow without a dispute, and a cached dispute
        // status of "CREATED" gives true. Any other cached status or a missing cache entry gives
        // false.
        return (paymentRequest.escrow == null || paymentRequest.escrow?.dispute == null)
                && disputeStatusInCache == "CREATED"
    }

    /**
     * Copies the cached dispute onto the escrow. If the cache has no entry for this id, the
     * escrow's dispute becomes null. Nothing changes when the cache or the escrow is null.
     */
    override fun updateDisputeStatusFromCache() {
        val controller = MpApplication.getInstance().myChatsController
        val paymentStatusCache = controller.paymentStatusCache
        if (paymentStatusCache != null) {
            val paymentStatus = paymentStatusCache[paymentRequest.paymentRequestId]
            if (paymentRequest.escrow != null) {
                paymentRequest.escrow?.apply {
                    dispute = paymentStatus?.dispute
                }
            }
        }
    }

    /**
     * Renders the sections in a fixed order, with the action views last.
     */
    override fun showPaymentOverviewComponents() {
        paymentRequestOverview.apply {
            showPaymentCostInfo()
            showShippingAddress()
            showEscrowInformation()
            showPaymentRequestActionViews()
        }
    }

    /**
     * The buyer or seller action set is chosen by whether the current user is the buyer in the
     * conversation.
     */
    override fun showPaymentRequestActionViews() {
        paymentRequestOverview.apply {
            if (conversation.amIBuyer()) {
                showPaymentRequestActionViewsForBuyer()
            } else {
                showPaymentRequestActionViewsForSeller()
            }
        }
    }

    /**
     * The default empty label comes from the interface declaration.
     */
    override fun trackEvent(category: GAEventCategory, action: String, label: String) {
        MpAnalyticsTracker.trackEvent(category, action, label)
    }
}
