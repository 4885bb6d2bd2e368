/*
 * Groups a carrier id, promo text, a more-info flag and that carrier's service labels.
 */
package nl.brisabex.android.features.vip.model

import java.io.Serializable

data class ShippingInfoLabelModel(
    val carrierId: String? = null,
    val promoText: String? = null,
    val shouldShowMoreInfo: Boolean = false,
    val labels: List<CarrierServiceLabel>? = listOf(),
) : Serializable {
    /**
     * False when promoText is null or empty.
     */
    fun hasPromotionBadge() = !promoText.isNullOrEmpty()
}
