/*
 * Pairs optional label text with a more-info flag that defaults to false.
 */
package nl.brisabex.android.features.vip.model

import java.io.Serializable

data class ShippingInfoLabel (
    val labelText: String? = null,
    val shouldShowMoreInfo: Boolean = false
) : Serializable
