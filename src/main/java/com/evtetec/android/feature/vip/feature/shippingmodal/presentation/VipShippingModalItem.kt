/*
 * Closed set of row kinds for the shipping info modal, so a `when` over them needs no else branch;
 * the mapper emits these rows in display order.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation

sealed class VipShippingModalItem {
    data class BulletPointsItem(val lines: List<String>) : VipShippingModalItem()

    data class ShippingTypeTitle(
        val text: String,
        val shouldShowPromotionView: Boolean,
        val campaignLabel: String? = null,
    ) : VipShippingModalItem()

    data class ShippingOptionItem(
        val carrierIcon: Int?,
        val title: String?,
        val subTitle: String?,
        val price: String,
        val strikethroughPrice: String? = null,
    ) : VipShippingModalItem()

    object DividerItem : VipShippingModalItem()
}
