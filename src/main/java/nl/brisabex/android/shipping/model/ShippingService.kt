/*
 * A serializable shipping choice whose id also marks two special cases, pickup and an unknown id,
 * through the constants and factories in its companion.
 */
package nl.brisabex.android.shipping.model

import java.io.Serializable

data class ShippingService(
    val id: String? = "",
    val cost: Int = 0,
    var carrierId: String? = "",
    val label: String? = "",
    val description: String? = "",
    val serviceType: String? = "",
    val weightInfo: WeightInfo? = null,
    val termsAndConditionsUrl: String? = null
) : Serializable {

    /**
     * True for any non-blank id other than pickup, so dyi() passes this check while
     * isShippingOptionSupported rejects it.
     */
    fun isShippingOption() = !id.isNullOrBlank() && id != PICKUP_ID

    fun isShippingOptionSupported(): Boolean {
        return !id.isNullOrBlank() && id != UNKNOWN_SHIPPING_ID && id != PICKUP_ID
    }

    companion object {
        const val UNKNOWN_SHIPPING_ID = "UnknownId"
        const val PICKUP_ID = "PickupId"

        fun dyi(): ShippingService = ShippingService(id = UNKNOWN_SHIPPING_ID)

        fun pickup(): ShippingService = ShippingService(id = PICKUP_ID)
    }
}
