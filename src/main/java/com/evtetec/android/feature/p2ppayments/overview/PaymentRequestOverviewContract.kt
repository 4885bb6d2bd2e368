package com.evtetec.android.feature.p2ppayments.overview

import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.datamodel.chat.Conversation

/**
 * Contract class for MVP pattern screen
 * Overview is the payment overview screen the buyer and seller get.
 */
public interface PaymentRequestOverviewContract {
    /**
     * Payment request overview view interface.
     */
    interface View2 {
        /**
         * Contains the logic to be executed.
         */
        public var presenter: Presenter

        /**
         * Show progress or hide progress
         * @param show - Flag to show/hide progress
         */
        public fun showProgress(show: Boolean)

        /**
         * Shows a generic error.
         */
        public fun showSomethingWentWrong()

        /**
         * Show the different payment actions to the user.
         */
        public fun showPaymentRequestActionViewsForBuyer()

        /**
         * Show the different payment actions to the user.
         */
        public fun showPaymentRequestActionViewsForSeller()

        /** Shows the payment cost information. */
        public fun showPaymentCostInfo()

        /** This method shows the view for the shipping address. */
        public fun showShippingAddress()

        /** This shows the help and info part of the payment overview. */
        public fun setupHelpAndInfo()

        /**
         * Open dispute screen.
         *
         * @param url to dispute screen.
         */
        public fun openDisputeScreen(url: String)

        /**
         * Callback function for the location of the release button on the payment request overview
         * @param event release money event
         */
        public fun onEventMainThread(event: ReleaseMoneyActionEvent)

        /**
         * Checks if fragment is attached to host activity.
         *
         * @return flag which indicates whether fragment is attached or not.
         */
        public fun isActive(): Boolean
    }

    /**
     * The payment request overview presenter.
     */
    interface Presenter {
        /**
         * Returns the associated payment request with this conversation.
         */
        public val paymentRequest: PaymentRequest

        /**
         * This is the payment conversation.
         */
        public val conversation: Conversation

        /** This shows the payment components of the presenter. */
        public fun showPaymentOverviewComponents()

        /** This function shows the payment request action views. */
        public fun showPaymentRequestActionViews()

        /**
         * Tracks an analytics event.
         *
         * @param eventCategory The category of the event to be tracked.
         * @param eventAction   The action of the event to be tracked.
         * @param eventLabel    The label of the event to be tracked.
         */
        public fun trackEvent(
            eventCategory: GAEventCategory,
            eventAction: String,
            eventLabel: String = "",
        )

        /** Sends the api call to release the money to the seller. */
        public fun releaseMoneyToSeller()

        /** Sends the api call to mark the payment request as shipped. */
        public fun markAsShippedPaymentRequest()

        /** Updates the dispute of the payment request with the details in the cache. */
        public fun updateDisputeStatusFromCache()

        /** Get payment request with the unique id. */
        public fun getPaymentRequestToOpenDispute()

        /** Checks if the provided payment request has the necessary fields to open a dispute.
         *
         * @param paymentRequest The detailed payment request.
         * @return True if the payment request has the necessary info to open a dispute.
         */
        public fun isPaymentRequestValidToOpenDispute(paymentRequest: PaymentRequest?): Boolean

        /**
         * Check if the payment request needs to be updated.
         *
         * @return True if we need to fetch the updated payment request from the API.
         */
        public fun shouldUpdatePaymentRequest(): Boolean
    }
}
