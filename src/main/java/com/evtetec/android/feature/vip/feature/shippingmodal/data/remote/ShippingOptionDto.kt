package com.evtetec.android.feature.vip.feature.shippingmodal.data.remote

/**
 * Shipping option DTO returned by VIP BFF.
 */
data class ShippingOptionDto(
    val title: String? = null,
    val subTitle: String? = null,
    val price: String? = null,
    val strikeThroughPrice: String? = null,
    val carrierId: String? = null,
)
