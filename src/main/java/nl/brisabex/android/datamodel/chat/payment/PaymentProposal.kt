/*
 * Models a payment proposal whose delivery, cost, shipping and escrow parts start unset and are
 * filled in later. Only the presence of escrow decides withEscrow.
 */
package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable

data class PaymentProposal(
    var paymentProposalId: String = "",
    var deliveryMethod: DeliveryMethod? = null,
    var costs: PaymentCosts? = null,
    var shipping: Shipping? = null,
    var escrow: Escrow? = null,
) : Serializable {

    val withEscrow: Boolean
        get() = escrow != null

    companion object {

        /**
         * For true, sets SHIPPING delivery and a default Escrow, so withEscrow is true. For false,
         * both stay null.
         */
        fun initiallyWithEscrow(isEscrow: Boolean) = paymentProposal {
            deliveryMethod = if (isEscrow) DeliveryMethod.SHIPPING else null
            escrow = if (isEscrow) Escrow() else null
        }

        private fun paymentProposal(init: PaymentProposal.() -> Unit) = PaymentProposal().apply { this.init() }

        const val FEATURE_TYPE_ESCROW = "escrow"
        const val FEATURE_TYPE_SHIPPING = "shipping"

        @JvmStatic
        val supportedFeatures: List<String>
            get() = listOf(FEATURE_TYPE_ESCROW, FEATURE_TYPE_SHIPPING)
    }
}
