/*
 * Holds a serializable payment proposal whose parts start null. fixSelfShipping derives a missing
 * shipping entry from checks in PaymentProposalsKt.
 */
package com.evtetec.android.core.datamodel.p2ppayments

import com.evtetec.android.core.datamodel.shipping.ShippingService
import java.io.Serializable
import unnamed.PaymentProposalsKt

data class PaymentProposal(
    var paymentProposalId: String = "",
    var deliveryMethod: DeliveryMethod? = null,
    var costs: PaymentCosts? = null,
    var shipping: Shipping? = null,
    var buyerProtection: Escrow? = null,
    var buyerProtectionAllowedInSyi: Boolean? = null,
) : Serializable {
    /**
     * Keeps any existing shipping. Otherwise it sets DIY shipping, or else pickup shipping, or
     * leaves it null, then returns this same mutated instance so calls can chain.
     */
    fun fixSelfShipping(): PaymentProposal {
        this.shipping = this.shipping
            ?: if (PaymentProposalsKt.isSelfShipping(this)) {
                Shipping(service = ShippingService.diy())
            } else {
                // takeIf turns a false check into null, so no shipping is set.
                PaymentProposalsKt.isPickup(this).takeIf { it }?.let { Shipping(service = ShippingService.pickup()) }
            }
        return this
    }
    /**
     * True whenever any Escrow is set, whatever its contents.
     */
    val withBuyerProtection: Boolean
        get() = buyerProtection != null

    companion object {
        /**
         * Only deliveryMethod is set, and the id stays empty.
         */
        fun initiallyWithDelivery(deliveryMethod: DeliveryMethod) = PaymentProposal().apply {
            this.deliveryMethod = deliveryMethod
        }
    }
}
