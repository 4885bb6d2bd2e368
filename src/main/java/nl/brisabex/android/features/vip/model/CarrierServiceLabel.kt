/*
 * Holds optional label, price and campaign price text for one carrier service.
 */
package nl.brisabex.android.features.vip.model

import java.io.Serializable

data class CarrierServiceLabel(
    val label: String? = null,
    val price: String? = null,
    val campaignPrice: String? = null,
) : Serializable
