/*
 * Declares the callback contracts for payment operations in chat. Each result callback extends
 * ErrorCallback, so every implementer handles both its success method and onErrorCallback.
 */
package nl.brisabex.android.chat.payment

import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest

interface PaymentDataSource {

    /**
     * This is the shared failure hook, and it takes no argument, so no error cause reaches the
     * callback.
     */
    interface ErrorCallback {
        fun onErrorCallback()
    }

    interface EscrowExplanationSeenCallback : ErrorCallback {
        fun onEscrowExplanationSeen()
    }

    interface KycStateCallback : ErrorCallback {
        fun onKycStateLoaded(kycState: KycState)
    }

    interface PaymentRequestCallback : ErrorCallback {
        fun onPaymentRequestLoaded(paymentRequest: PaymentRequest)
    }

    /**
     * The dispute URL is delivered as a plain string.
     */
    interface InitiateDisputeUrlCallback : ErrorCallback {
        fun onInitiateDisputeUrlLoaded(disputeUrl: String)
    }

    interface MarkAsShippedCallback : ErrorCallback {
        fun onMarkAsShippedComplete()
    }

    interface ReleaseMoneyCallback : ErrorCallback {
        fun onMoneyReleased()
    }

    interface SubmitDisputeCallback : ErrorCallback {
        fun onDisputeSubmitted()
    }
}
