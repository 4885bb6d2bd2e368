/*
 * Models the kinds of rows a shipping info modal can show as a closed set of cases: bullet-point
 * text lines, a blank spacer, a shipping option with its price and optional struck-through price,
 * and a shipping type heading.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

internal sealed class ShippingInfoItem {
    data class BulletPointsItem(
        val lines: List<String>,
    ) : ShippingInfoItem()

    object SpacerItem : ShippingInfoItem()

    data class ShippingOptionItem(
        val carrierIcon: Int?,
        val title: String?,
        val subTitle: String?,
        val price: String,
        val strikethroughPrice: String? = null,
    ) : ShippingInfoItem()

    data class ShippingTypeTitle(
        val text: String,
        val shouldShowPromotionView: Boolean,
        val campaignLabel: String? = null,
    ) : ShippingInfoItem()
}
