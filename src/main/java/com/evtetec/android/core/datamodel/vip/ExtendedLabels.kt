/*
 * Pairs optional pickup point and home delivery shipping labels, both null by default.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class ExtendedLabels (
    val pickupPointLabel: ShippingInfoLabel? = null,
    val homeDeliveryLabel: ShippingInfoLabel? = null
): Serializable
