/*
 * Maps a carrier id, through ShippingCarrier.fromId, to the string resource for the carrier's name
 * in shipping label details; carriers other than these three give null.
 */
package com.evtetec.android.core.utils.shipping

import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.shipping.ShippingCarrier

class CarrierNameMapper {
    @StringRes
    operator fun invoke(carrierId: String?): Int? =
        when (ShippingCarrier.fromId(carrierId)) {
            ShippingCarrier.POSTNL -> R.string.shippingLabelDetailsCarrierNamePostNl
            ShippingCarrier.DHL_NL -> R.string.shippingLabelDetailsCarrierNameDhl
            ShippingCarrier.BPOST -> R.string.shippingLabelDetailsCarrierNameBpost
            else -> null
        }
}
