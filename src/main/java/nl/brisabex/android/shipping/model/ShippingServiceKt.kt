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

/** The nl service of a core one (the checkout's PaymentCostInfoForBuyer carries the core class). */
fun com.evtetec.android.core.datamodel.shipping.ShippingService.toNlShippingService() = ShippingService(
    id, cost, carrierId, label, description, serviceType, weightInfo?.let { WeightInfo(it.min, it.max) }, termsAndConditionsUrl)

/** The core service of an nl one, for PaymentCostInfoForBuyer. */
fun ShippingService.toCoreShippingService() = com.evtetec.android.core.datamodel.shipping.ShippingService(
    id = id, cost = cost, carrierId = carrierId, label = label, description = description, serviceType = serviceType,
    weightInfo = weightInfo?.let { com.evtetec.android.core.datamodel.shipping.WeightInfo(it.min, it.max) },
    termsAndConditionsUrl = termsAndConditionsUrl)
