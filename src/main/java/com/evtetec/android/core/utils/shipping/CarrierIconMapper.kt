/*
 * Maps a carrier id, through ShippingCarrier.fromId, to a small logo drawable resource, and
 * returns null for any carrier without a logo listed here.
 */
package com.evtetec.android.core.utils.shipping

import androidx.annotation.DrawableRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.shipping.ShippingCarrier

class CarrierIconMapper {
    @DrawableRes
    operator fun invoke(carrierId: String?): Int? =
        when (ShippingCarrier.fromId(carrierId)) {
            ShippingCarrier.POSTNL -> R.drawable.logo_postnl_small
            ShippingCarrier.BPOST -> R.drawable.logo_bpost
            ShippingCarrier.DHL_NL -> R.drawable.dhl_logo
            else -> null
        }
}
