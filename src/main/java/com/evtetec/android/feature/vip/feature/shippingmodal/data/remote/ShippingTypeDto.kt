package com.evtetec.android.feature.vip.feature.shippingmodal.data.remote

/**
 * Shipping modal types containing a title and one or more options (BFF).
 */
data class ShippingTypeDto(
    val title: String? = null,
    val campaignLabel: String? = null,
    val options: List<ShippingOptionDto>? = null,
)
