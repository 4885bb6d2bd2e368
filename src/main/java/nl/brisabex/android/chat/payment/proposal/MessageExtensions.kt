/*
 * Reads the amounts, shipping and escrow of a payment proposal attached to a chat message. Missing
 * numeric amounts become zero, so callers can add them without null checks. The private accessors
 * go from message to attachment to proposal to costs, and the public properties build on them.
 * toPaymentRelatedCosts collects the item cost, shipping service, service cost and escrow cost for
 * the display calculators.
 */
package nl.brisabex.android.chat.payment.proposal

import nl.brisabex.android.datamodel.chat.payment.PaymentCosts
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.ServiceCost
import nl.brisabex.android.datamodel.chat.payment.Shipping
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.chat.payment.PaymentRelatedCosts
import nl.brisabex.android.datamodel.chat.Message

private val Message.paymentProposal: PaymentProposal?
    get() = attachment?.paymentProposal

private val Message.costs: PaymentCosts?
    get() = paymentProposal?.costs

val Message.itemCost: Long
    get() = costs?.item ?: 0

val Message.serviceCost: ServiceCost?
    get() = costs?.service

val Message.buyerServiceCost: Long
    get() = costs?.service?.buyer ?: 0

val Message.shipping: Shipping?
    get() = paymentProposal?.shipping

val Message.shippingService: ShippingService?
    get() = shipping?.service

/**
 * The service cost is widened to Long, and a missing service or cost gives 0.
 */
val Message.shippingCost: Long
    get() = shippingService?.cost?.toLong() ?: 0

/**
 * Both a non-empty carrier id and a positive cost are required, so a carrier with cost 0 gives
 * false.
 */
fun Message.isShipping(): Boolean {
    val isDelivery = shippingService?.carrierId.isNullOrEmpty().not()
    return isDelivery && shippingCost > 0
}

/**
 * Protection counts as present whenever an escrow object exists, even if its cost is 0.
 */
val Message.isBuyerProtection: Boolean
    get() = paymentProposal?.escrow != null

val Message.buyerProtectionCost: Int
    get() = paymentProposal?.escrow?.cost ?: 0

/**
 * The escrow cost is passed whenever escrow exists, with no check that the buyer accepted it.
 */
fun Message.toPaymentRelatedCosts(): PaymentRelatedCosts {
    return PaymentRelatedCosts(
            itemCost,
            shippingService,
            serviceCost,
            buyerProtectionCost,
    )
}
