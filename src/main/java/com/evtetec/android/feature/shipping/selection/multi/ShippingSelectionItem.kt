/*
 * Models the rows of the shipping selection list as a sealed hierarchy: priced service rows, fixed
 * service rows without price fields, and delivery-method rows that hold no service.
 */
package com.evtetec.android.feature.shipping.selection.multi

import com.evtetec.android.core.datamodel.shipping.ShippingService

sealed class ShippingSelectionItem {
    /**
     * oldPrice defaults to null, but disclaimer has no default, so every caller must pass it, even
     * if only as null.
     */
    data class ServiceItem(
        val carrierIcon: Int,
        val name: String,
        val description: String,
        val price: String,
        val oldPrice: String? = null,
        val shippingService: ShippingService,
        val disclaimer: String?,
    ) : ShippingSelectionItem()

    data class FixedServiceItem(
        val icon: Int,
        val name: String,
        val description: String,
        val shippingService: ShippingService,
    ) : ShippingSelectionItem()

    data class DeliveryMethodItem(
        val deliveryMethodIcon: Int,
        val deliveryMethodDescription: String,
        val deliveryMethodLabelText: String? = null,
        val deliveryMethodInfoIcon: Int? = null,
    ) : ShippingSelectionItem()
}
