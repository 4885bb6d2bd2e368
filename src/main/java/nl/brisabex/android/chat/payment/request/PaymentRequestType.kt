/*
 * Holds the arguments for opening the payment request flow of a conversation, together with a
 * starting proposal. The message-action factory sets skipForceExplanation to false and lets the
 * caller choose the shipping flag. The regular factory sets it to true, keeps openShippingOnTop
 * false, and replaces a null proposal with an empty PaymentProposal(). @JvmStatic lets Java call
 * both factories as static methods.
 */
package nl.brisabex.android.chat.payment.request

import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import kotlin.jvm.JvmStatic

data class PaymentRequestType (
    val conversationId: String,
    val skipForceExplanation: Boolean,
    val openShippingOnTop: Boolean = false,
    val initPaymentProposal: PaymentProposal
) {
    companion object {
        @JvmStatic
        fun getMessageActionPaymentRequestType(
            conversationId: String,
            initPaymentProposal: PaymentProposal,
            shouldOpenShippingOnTop: Boolean = false
        ): PaymentRequestType =
        PaymentRequestType(conversationId, false, shouldOpenShippingOnTop, initPaymentProposal)

        @JvmStatic
        fun getRegularPaymentRequestType(
            conversationId: String,
            initPaymentProposal: PaymentProposal?
        ): PaymentRequestType = PaymentRequestType(
            conversationId, true, initPaymentProposal = initPaymentProposal ?: PaymentProposal()
        )
    }
}
