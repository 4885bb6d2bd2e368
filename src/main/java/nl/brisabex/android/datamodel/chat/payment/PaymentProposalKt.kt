/*
 * Adds PaymentProposal helpers. itemCost falls back to 0 when costs or its item is missing.
 * isShipping also holds when the shipping service supports shipping options, whatever the delivery
 * method.
 */
@file:JvmName("PaymentProposalKt")

package nl.brisabex.android.datamodel.chat.payment

val PaymentProposal.itemCost: Long get() = costs?.item ?: 0

fun PaymentProposal.isPickup(): Boolean {
    return deliveryMethod == DeliveryMethod.PICKUP
}

fun PaymentProposal.isShipping(): Boolean {
    return deliveryMethod == DeliveryMethod.SHIPPING || (shipping?.service?.isShippingOptionSupported() == true)
}
