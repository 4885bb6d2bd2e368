/*
 * Defines the presenter and view roles for the payment request overview. The view renders the
 * cost, shipping, escrow and buyer or seller action sections on the presenter's request. The
 * presenter runs the network actions (dispute lookup, mark as shipped, release money) and reports
 * progress and errors back through the view.
 */
package nl.brisabex.android.chat.payment.detail

import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.event.app.chat.payment.ReleaseMoneyActionEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory

/**
 * Specifies the contract between the view and the presenter.
 */
interface PaymentRequestOverviewContract {

    /**
     * Holds the payment request and conversation being shown and drives every view update.
     */
    interface Presenter {

        fun isPaymentRequestValidToOpenDispute(paymentRequest: PaymentRequest?): Boolean

        fun getPaymentRequestToOpenDispute()

        fun markAsShippedForEscrowPaymentRequest()

        fun releaseMoneyToSeller()

        /**
         * Decides whether cached dispute data should be copied into the request via
         * updateDisputeStatusFromCache.
         */
        fun shouldUpdatePaymentRequest(): Boolean

        fun updateDisputeStatusFromCache()

        fun showPaymentOverviewComponents()

        fun showPaymentRequestActionViews()

        val paymentRequest: PaymentRequest

        val conversation: Conversation

        /**
         * Tracks a GA event with the given category, action and label.
         */
        fun trackEvent(category: GAEventCategory, action: String, label: String ="")
    }

    interface View {

        /**
         * Checked by the presenter before touching the view in asynchronous callbacks.
         */
        fun isActive(): Boolean

        fun setPresenter(presenter: Presenter)

        fun getPresenter(): Presenter

        fun showSomethingWentWrong()

        fun openDisputeScreen(paymentRequest: PaymentRequest)

        fun showProgress(show: Boolean)

        fun showPaymentRequestActionViewsForBuyer()

        fun showPaymentRequestActionViewsForSeller()

        fun showEscrowInformation()

        fun showPaymentCostInfo()

        fun showShippingAddress()

        /**
         * Receives the release-money event from the EventBus on the main thread.
         */
        fun onEventMainThread(event: ReleaseMoneyActionEvent)
    }
}
