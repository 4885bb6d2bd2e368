@file:JvmName("ShippingServiceKt")

package nl.brisabex.android.shipping.model

fun ShippingService?.isDiy() = this?.id == ShippingService.UNKNOWN_SHIPPING_ID
fun ShippingService?.isPickup() = this?.id == ShippingService.PICKUP_ID
/**
 * A null receiver gives false; id, carrierId and label must all be non-blank.
 */
fun ShippingService?.isValidShipping(): Boolean {
    return !(this?.id.isNullOrBlank() || this?.carrierId.isNullOrBlank() || this?.label.isNullOrBlank())
}
