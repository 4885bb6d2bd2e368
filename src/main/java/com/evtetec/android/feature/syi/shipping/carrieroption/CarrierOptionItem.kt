package com.evtetec.android.feature.syi.shipping.carrieroption

import androidx.annotation.DrawableRes

/**
 * Carrier option model
 *
 * @property [iconRes] icon of the shipping carrier
 * @property [carrierName] text of the shipping carrier
 * @property [isSelected] if this specific option is selected
 */
data class CarrierOptionItem(
    val id: String,
    @DrawableRes val iconRes: Int,
    val carrierName: String,
    val isSelected: Boolean,
)
