package com.evtetec.android.feature.vip.feature.shippingmodal.data.remote

/**
 * DTO matching the VIP BFF shipping-services response.
 */
data class VipShippingInfoModalResponse(
    val bulletPoints: List<String>? = null,
    val shippingTypes: List<ShippingTypeDto>? = null,
)
