/*
 * Bundles a payment's item cost with optional shipping, service-cost and status data, and derives
 * amounts that fall back to 0 when the optional part is null.
 */
package unnamed

import com.evtetec.android.core.datamodel.p2ppayments.ServiceCost
import com.evtetec.android.core.datamodel.shipping.ShippingService

data class PaymentRelatedCosts(
    val itemCost: Long,
    val shippingService: ShippingService? = null,
    val serviceCost: ServiceCost? = null,
    val buyerProtectionCost: Int = 0,
    val paymentStatus: String? = null,
) {
    /**
     * Unlike the getters below, this is computed once at construction; it is nonzero only for a
     * DIY carrier with a positive cost.
     */
    val diyShippingCost = shippingService?.takeIf { it.isDiyCarrier && it.cost > 0 }?.cost ?: 0
    val buyerServiceCost: Long
        get() = serviceCost?.buyer ?: 0

    val sellerServiceCost: Long
        get() = serviceCost?.seller ?: 0

    val shippingCost: Int
        get() = shippingService?.cost ?: 0

    val isPaymentStatusPaidOrReserved: Boolean
        get() = paymentStatus == "PAID" || paymentStatus == "RESERVED"
}
