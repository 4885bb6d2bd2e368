/*
 * Models one shipping option with its cost, carrier, delivery method and weight range. The
 * companion also builds three fixed options: pickup, DIY and none. The member checks and the
 * top-level extensions classify an option by comparing its id or carrierId with the companion
 * constants.
 */
package com.evtetec.android.core.datamodel.shipping

import java.io.Serializable

data class ShippingService(
    val id: String? = "",
    val code: String? = "",
    val cost: Int = 0,
    var carrierId: String? = "",
    val label: String? = "",
    val description: String? = "",
    val serviceType: String? = "",
    val deliveryMethod: DeliveryMethod? = null,
    val weightInfo: WeightInfo? = null,
    val termsAndConditionsUrl: String? = null,
    val discountDetails: Discount? = null,
) : Serializable {

    /**
     * Only carrierId decides this, so diy() matches, but a service with the DIY id and another
     * carrierId does not.
     */
    fun isDiyCarrier() = carrierId == CARRIER_ID_DIY

    /**
     * A null or blank id fails; the DIY and none ids still pass, so none() returns true.
     */
    fun isShippingOption() = !id.isNullOrBlank() && PICKUP_ID != id

    /**
     * Like isShippingOption, but it also rejects the DIY id; none() still counts as supported.
     */
    fun isShippingOptionSupported() = !id.isNullOrBlank() && DIY_SHIPPING_ID != id && PICKUP_ID != id

    companion object {
        const val PICKUP_ID = "PickupId"
        const val NONE_ID = "NoneId"
        const val PICKUP_CODE = "pickup"
        const val BRENGER_ID = "brenger"
        const val DIY_CODE = "diy_parcel"
        const val DIY_SHIPPING_ID = "03577c49-146c-4dc1-9b19-3065c4f519fe"
        private const val CARRIER_ID_DIY = "diy"

        /**
         * Each factory leaves cost at 0 and the other fields at their defaults.
         */
        fun pickup() = ShippingService(id = PICKUP_ID, code = PICKUP_CODE)
        fun diy() = ShippingService(id = DIY_SHIPPING_ID, code = DIY_CODE, carrierId = CARRIER_ID_DIY)
        fun none() = ShippingService(id = NONE_ID)
    }
}

// chatpay: the shipping widgets ask these of the core service as the nl model's ShippingServiceKt does of its own.
fun ShippingService?.isDiy() = this?.id == ShippingService.DIY_SHIPPING_ID
/**
 * Both extensions return false on a null receiver, because the safe call gives null, which never
 * equals the constant id.
 */
fun ShippingService?.isPickup() = this?.id == ShippingService.PICKUP_ID
