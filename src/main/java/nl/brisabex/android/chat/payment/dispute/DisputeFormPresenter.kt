/*
 * Runs the dispute form: it fills the view according to whether the user is buyer or seller,
 * checks the form, sends the matching buyer or seller dispute call and reacts to its callback.
 * Beyond its constructor arguments the presenter keeps only a lazily computed buyer flag. Results
 * flow back through the view, guarded by its isActive check. Analytics events mark each attempt
 * and each outcome.
 */
package nl.brisabex.android.chat.payment.dispute

import java.util.Date
import nl.brisabex.android.MpApplication
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.chat.payment.PaymentDataSource
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.Dispute
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.PaymentStatus
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class DisputeFormPresenter(private val mergedApi: MergedApi,
                           private val disputeFormContractView: DisputeFormContract.View,
                           override val paymentRequest: PaymentRequest,
                           override val conversation: Conversation)
    : DisputeFormContract.Presenter {

    /**
     * Computed once from the conversation on first use, so every later method sees the same role.
     */
    private val isBuyer by lazy {
        conversation.amIBuyer()
    }

    private fun handleDisputeSubmitted(success: Boolean, isBuyer: Boolean) {
        val view = disputeFormContractView

        // Callbacks can arrive after the screen is gone; when the view is inactive nothing is
        // shown and no outcome event is tracked.
        if (view.isActive()) {
            view.showProgress(false)

            if (success) {
                trackDisputeSubmitted(true, isBuyer)
                view.openDisputeSubmittedActivity()
                view.finishActivity()
            } else {
                trackDisputeSubmitted(false, isBuyer)
                view.enableSubmitButtonIfNeeded()
            }
        }
    }

    private fun isFormValidForBuyer(): Boolean {
        return disputeFormContractView.isContactDetailsValid()
    }

    private fun isFormValidForSeller(): Boolean {
        return disputeFormContractView.isTraceAndTraceDetailsValid()
    }

    override fun addDisputePaymentRequestToCache(paymentStatusWithDispute: PaymentStatus) {
        MpApplication.getInstance().myChatsController.addToPaymentStatusCache(paymentStatusWithDispute)
    }

    /**
     * The status and its dispute each get the current time, while the request's existing status is
     * carried over unchanged, so the dispute is recorded alongside it.
     */
    override fun getPaymentStatusWithDispute(disputeStatus: String): PaymentStatus {
        val paymentStatus = PaymentStatus(conversation.id, paymentRequest.paymentRequestId,
                paymentRequest.status, Date())

        paymentStatus.dispute = Dispute(disputeStatus, Date())

        return paymentStatus
    }

    override fun initDisputeFormViews() {
        disputeFormContractView.apply {
            initFormFields(isBuyer, conversation)
            showShippingAddressInformation(isBuyer, paymentRequest)
            showAdInformation(isBuyer, paymentRequest)
            setViewInteractionListenersForForm(isBuyer)
        }
    }

    override fun isFormValid(): Boolean = if (isBuyer) isFormValidForBuyer() else isFormValidForSeller()

    override fun submitFormInformation() {
        disputeFormContractView.showProgress(true)

        if (isBuyer) {
            mergedApi.submitDisputeByBuyer(paymentRequest.paymentRequestId,
                    disputeFormContractView.detailsInFormForBuyer, object : PaymentDataSource.SubmitDisputeCallback {
                override fun onDisputeSubmitted() {
                    // Only a buyer's successful dispute is written to the payment status cache,
                    // marked CREATED, and this happens before the shared success handling.
                    addDisputePaymentRequestToCache(getPaymentStatusWithDispute("CREATED"))
                    handleDisputeSubmitted(true, true);
                }

                override fun onErrorCallback() = handleDisputeSubmitted(false, true)
            })
        } else {
            mergedApi.submitDisputeBySeller(paymentRequest.paymentRequestId,
                    disputeFormContractView.detailsInFormForSeller, object : PaymentDataSource.SubmitDisputeCallback {
                override fun onDisputeSubmitted() = handleDisputeSubmitted(true, false)
                override fun onErrorCallback() = handleDisputeSubmitted(false, false)
            })
        }

        // The attempt is tracked once the request has been issued, whatever its later outcome.
        trackDisputeAttempt(isBuyer)
    }

    override fun trackDisputeAttempt(isBuyer: Boolean) {
        MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                if (isBuyer) "P2PEscrowDisputeAttempt" else "P2PEscrowDisputeReplyAttempt",
                "")
    }

    override fun trackDisputeSubmitted(success: Boolean, isBuyer: Boolean) {
        // The order of checks matters: success with buyer is tested first, so success=true,
        // isBuyer=false falls to the Reply success event, and a failed seller submission reaches
        // the else branch.
        val event: String = when {
            success && isBuyer -> "P2PEscrowDisputeSuccess"
            success -> "P2PEscrowDisputeReplySuccess"
            isBuyer -> "P2PEscrowDisputeFailed"
            else -> "P2PEscrowDisputeReplyFailed"
        }

        MpAnalyticsTracker.trackEvent(
                GAEventCategory.PAYMENTS,
                event,
                ""
        )
    }
}
