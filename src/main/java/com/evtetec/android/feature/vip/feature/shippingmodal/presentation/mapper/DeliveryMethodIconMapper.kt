/*
 * Maps a delivery method to the drawable resource id of its icon. Pick-up and delivery get
 * design-system icons, and every other value, null included, falls back to an empty square
 * placeholder.
 */
package com.evtetec.android.feature.vip.feature.shippingmodal.presentation.mapper

import androidx.annotation.DrawableRes

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.shipping.DeliveryMethod

internal class DeliveryMethodIconMapper {
    @DrawableRes
    operator fun invoke(deliveryMethod: DeliveryMethod?): Int = when (deliveryMethod) {
        DeliveryMethod.PICK_UP -> com.evtetec.android.core.designsystemtokens.R.drawable.location
        DeliveryMethod.DELIVERY -> com.evtetec.android.core.designsystemtokens.R.drawable.delivery
        DeliveryMethod.UNKNOWN_BECAUSE_DIY -> R.drawable.empty_square
        else -> R.drawable.empty_square
    }
}
