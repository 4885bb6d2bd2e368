/*
 * Serializable data class grouping a payment request's ids, seller and ad details, costs,
 * protection, shipping and flow type.
 */
package nl.brisabex.android.datamodel.chat.payment

import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.p2ppayments.PaymentCosts
import com.evtetec.android.core.datamodel.shipping.ShippingService
import java.io.Serializable

/**
 * sellerName is the only var, and as a constructor property it still counts in equals, hashCode
 * and copy.
 */
data class PaymentCostInfoForBuyer(
    val conversationId: String,
    val paymentRequestId: String,
    val sellerId: String,
    var sellerName: String,
    val adId: String,
    val adTitle: String,
    val imageUri: String? = null,
    val costs: PaymentCosts,
    val buyerProtection: BuyerProtection,
    val shippingService: ShippingService? = null,
    val paymentFlowType: PaymentFlowType
) : Serializable
