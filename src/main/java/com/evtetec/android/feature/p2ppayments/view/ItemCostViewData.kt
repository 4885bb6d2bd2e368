/*
 * Holds what is needed to show an item's cost to one side of a payment: the ad, its price, its
 * cost parts, shipping and the other participant.
 */
package com.evtetec.android.feature.p2ppayments.view

import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.datamodel.shipping.ShippingService
import nl.brisabex.android.datamodel.chat.payment.PaymentFlowType

data class ItemCostViewData(
    val isBuyer: Boolean,
    val paymentStatus: PaymentStatus,
    val adTitleStr: String,
    val imageUrl: String?,
    val itemCost: Long,
    val serviceCost: ServiceCost?,
    val buyerProtection: BuyerProtection? = null,
    val shippingService: ShippingService? = null,
    val paymentFlowType: PaymentFlowType? = null,
    val otherParticipantName: String? = null,
    val otherParticipantId: String? = null,
) {
    /**
     * Derived from isBuyer, so the two flags can never disagree.
     */
    val isSeller = !isBuyer

    enum class PaymentStatus { OPEN, ON_HOLD, PAID }
}
