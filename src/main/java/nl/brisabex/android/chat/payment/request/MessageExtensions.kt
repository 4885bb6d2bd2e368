/*
 * Reads the amounts, escrow details and status of a payment request attached to a message. Missing
 * numbers default to 0 or 0.0. The status checks compare the raw status strings.
 * toPaymentRelatedCosts gathers the item cost, shipping service, service cost, escrow cost and
 * status for the request calculator.
 */
package nl.brisabex.android.chat.payment.request

import nl.brisabex.android.datamodel.chat.payment.Escrow
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.ServiceCost
import nl.brisabex.android.shipping.model.ShippingService
import nl.brisabex.android.shipping.model.isPickup
import nl.brisabex.android.chat.payment.PaymentRelatedCosts
import nl.brisabex.android.datamodel.chat.Message

private val Message.paymentRequest: PaymentRequest?
    get() = attachment?.paymentRequest

val Message.itemCost: Long
    get() = paymentRequest?.costs?.item ?: 0

val Message.serviceCost: ServiceCost?
    get() = paymentRequest?.costs?.service

val Message.buyerServiceCost: Long
    get() = serviceCost?.buyer ?: 0

val Message.sellerServiceCost: Long
    get() = serviceCost?.seller ?: 0

val Message.buyerProtection: Escrow?
    get() = paymentRequest?.escrow

val Message.buyerProtectionCost: Int
    get() = buyerProtection?.cost ?: 0

val Message.shippingService: ShippingService?
    get() = paymentRequest?.shippingService

val Message.shippingCost: Long
    get() = shippingService?.cost?.toLong() ?: 0

val Message.buyerProtectionPercentage: Double
    get() = buyerProtection?.costPercentage ?: 0.0

/**
 * True when the request carries buyer protection (escrow), whose cost is then shown.
 */
val Message.shouldShowEscrowCostInfo: Boolean
    get() = buyerProtection != null

val Message.paymentStatus: String?
    get() = paymentRequest?.status

/**
 * Only exact matches count, so a null status or other letter casing gives false.
 */
val Message.isPaymentStatusPaidOrReserved: Boolean
    get() {
        val status = paymentStatus
        return status == "PAID" || status == "RESERVED"
    }

val Message.isPaymentStatusReserved: Boolean
    get() = paymentStatus == "RESERVED"

/**
 * All three must hold: escrow present, a shipping service present, and that service not a pickup.
 */
val Message.buyerProtectionAllowedBySeller: Boolean
    get() = buyerProtection != null && !shippingService.isPickup() && shippingService != null

/**
 * This is null when there is no escrow, so callers must tell null apart from false.
 */
val Message.buyerProtectionAcceptedAcceptedByBuyer: Boolean?
    get() = buyerProtection?.accepted

/**
 * For example, an escrow cost of 150 with acceptance null or false adds 0 here.
 */
fun Message.toPaymentRelatedCosts(): PaymentRelatedCosts {
    return PaymentRelatedCosts(
        itemCost,
        shippingService,
        serviceCost,
        // buyer protection only counts once the buyer has accepted it
        if (buyerProtectionAcceptedAcceptedByBuyer == true) buyerProtectionCost else 0,
        paymentStatus
    )
}
