/*
 * Holds the cost parts of a chat purchase and derives per-party amounts, with absent shipping or
 * service data counting as zero.
 */
package nl.brisabex.android.chat.payment

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.datamodel.chat.payment.ServiceCost
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isDiy

@StabilityInferred(parameters = 0)
data class PaymentRelatedCosts(
    val itemCost: Long,
    val shippingService: ShippingService? = null,
    val serviceCost: ServiceCost? = null,
    val buyerProtectionCost: Int = 0,
    val paymentStatus: String? = null,
) {
    /**
     * This is computed once at construction, unlike the getters below. It is nonzero only for a
     * DIY service with a positive cost: a DIY cost of 695 gives 695, while a non-DIY service or a
     * cost of 0 or null gives 0.
     */
    val diyShippingCost = shippingService?.takeIf { it.isDiy() && (it.cost ?: 0) > 0 }?.cost ?: 0

    val buyerServiceCost: Long
        get() = serviceCost?.buyer ?: 0L
    val sellerServiceCost: Long
        get() = serviceCost?.seller ?: 0L

    val shippingCost: Int
        get() = shippingService?.cost ?: 0

    /**
     * The comparison is exact and case-sensitive, and a null status returns false.
     */
    fun isPaymentStatusPaidOrReserved(): Boolean {
        return paymentStatus == "PAID" ||
            paymentStatus == "RESERVED"
    }
}
