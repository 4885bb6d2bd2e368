/*
 * Holds one carrier service's optional label, price and campaign price strings, all null by
 * default.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class CarrierServiceLabel(
    val label: String? = null,
    val price: String? = null,
    val campaignPrice: String? = null
): Serializable
