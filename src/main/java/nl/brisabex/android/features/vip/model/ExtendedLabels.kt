/*
 * Pairs optional pickup-point and home-delivery shipping labels, both null by default.
 */
package nl.brisabex.android.features.vip.model

import java.io.Serializable

data class ExtendedLabels(
    val pickupPointLabel: ShippingInfoLabel? = null,
    val homeDeliveryLabel: ShippingInfoLabel? = null,
) : Serializable
