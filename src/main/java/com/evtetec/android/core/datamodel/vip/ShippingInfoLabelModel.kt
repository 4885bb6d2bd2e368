/*
 * Groups a carrier id, promo text, a more-info flag and that carrier's service labels, which
 * default to an empty list but may still be set to null.
 */
package com.evtetec.android.core.datamodel.vip

import java.io.Serializable

data class ShippingInfoLabelModel (
        val carrierId: String? = null,
        val promoText: String? = null,
        val shouldShowMoreInfo: Boolean = false,
        val labels: List<CarrierServiceLabel>? = emptyList()
): Serializable
{
    // True whenever promoText is non-null and non-empty, so even a string of only spaces shows a
    // badge.
    fun hasPromotionBadge(): Boolean = !promoText.isNullOrEmpty()
}
