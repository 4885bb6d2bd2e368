/*
 * Defines the three kinds of row in the shipping selection list. ShippingServicesAdapter gives
 * each subclass its own view type and layout. A delivery-method header only shows an icon, text
 * and an optional label. The two service rows carry the ShippingService that is passed to the
 * click callback.
 */
package com.evtetec.android.feature.shipping.selection.multi

import androidx.annotation.DrawableRes
import com.evtetec.android.core.datamodel.shipping.ShippingService

sealed class ShippingServiceListItem {
    data class DeliveryMethodItem(
        @DrawableRes
        val deliveryMethodIcon: Int,
        val deliveryMethodDescription: String,
        val deliveryMethodLabelText: String? = null,
    ) : ShippingServiceListItem()

    /**
     * oldPrice is optional; when it is null or empty, the adapter hides the struck-through old
     * price.
     */
    data class ServiceItem(
        @DrawableRes
        val carrierIcon: Int,
        val name: String,
        val description: String,
        val price: String,
        val oldPrice: String? = null,
        val shippingService: ShippingService,
    ) : ShippingServiceListItem()

    data class FixedServiceItem(
        @DrawableRes
        val icon: Int,
        val name: String,
        val description: String,
        val shippingService: ShippingService,
    ) : ShippingServiceListItem()
}
