/*
 * Carries a conversation, display flags and a starting proposal for a payment request, and each
 * factory fixes the flags for one kind of request.
 */
package unnamed

import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal

data class PaymentRequestType(
    val conversationId: String,
    val skipForceExplanation: Boolean,
    val openShippingOnTop: Boolean = false,
    val initPaymentProposal: PaymentProposal,
) {
    companion object {
        /**
         * Regular requests skip the forced explanation, never open shipping on top, and swap a
         * null proposal for a default PaymentProposal().
         */
        @JvmStatic
        fun getRegularPaymentRequestType(conversationId: String, paymentProposal: PaymentProposal?) =
            PaymentRequestType(conversationId, true, false, paymentProposal ?: PaymentProposal())

        /**
         * Message-action requests never skip the forced explanation.
         */
        @JvmStatic
        fun getMessageActionPaymentRequestType(
            conversationId: String,
            initPaymentProposal: PaymentProposal,
            openShippingOnTop: Boolean = false,
        ) = PaymentRequestType(conversationId, false, openShippingOnTop, initPaymentProposal)
    }
}
