/*
 * Defines the two sides of the dispute form, where the presenter decides what happens and the view
 * owns the widgets. The presenter asks the view to set up its fields and listeners, reads the
 * buyer or seller details and validity checks from it, and drives it back through progress,
 * navigation and finish calls.
 */
package nl.brisabex.android.chat.payment.dispute

import android.text.TextWatcher
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.Buyer
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus
import nl.brisabex.android.datamodel.chat.payment.Seller

interface DisputeFormContract {

    /**
     * The validity checks report on the form as currently filled; the presenter consults contact
     * details for buyers and track-and-trace details for sellers.
     */
    interface View {
        val formMandatoryFieldTextChangeListener: TextWatcher
        val detailsInFormForBuyer: Buyer
        val detailsInFormForSeller: Seller

        val presenter: Presenter

        fun initFormFields(isBuyer: Boolean, conversation: Conversation)
        fun showProgress(show: Boolean)
        fun openDisputeSubmittedActivity()
        fun finishActivity()
        fun isActive(): Boolean
        fun setTrackAndTraceNotAvailableViewClickListener()
        fun isTraceAndTraceDetailsValid(): Boolean
        fun isContactDetailsValid(): Boolean
        fun showAdInformation(isBuyer: Boolean, paymentRequest: PaymentRequest)
        fun showShippingAddressInformation(isBuyer: Boolean, paymentRequest: PaymentRequest)
        fun enableSubmitButtonIfNeeded()
        fun setViewInteractionListenersForForm(isBuyer: Boolean)
        fun showSomethingWentWrong()
    }

    interface Presenter {
        val paymentRequest: PaymentRequest
        val conversation: Conversation

        fun initDisputeFormViews()
        fun isFormValid(): Boolean
        fun submitFormInformation()

        fun trackDisputeAttempt(isBuyer: Boolean)
        fun trackDisputeSubmitted(success: Boolean, isBuyer: Boolean)

        /**
         * Builds a status carrying a dispute with the given status string; the result is what
         * addDisputePaymentRequestToCache then stores.
         */
        fun getPaymentStatusWithDispute(disputeStatus: String): PaymentStatus
        fun addDisputePaymentRequestToCache(paymentStatusWithDispute: PaymentStatus)
    }
}
