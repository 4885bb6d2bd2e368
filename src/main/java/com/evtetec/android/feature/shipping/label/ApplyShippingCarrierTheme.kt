package com.evtetec.android.feature.shipping.label

import androidx.annotation.DrawableRes
import com.evtetec.android.feature.shipping.databinding.ShippingLabelDetailsCommonBinding

/**
 * Use-case for applying theme for shipping carrier.
 *
 * Allows to apply themes dynamically, for example, based on given params.
 */
interface ApplyShippingCarrierTheme {
    /**
     * The logo is a drawable resource, or null when no carrier logo applies.
     */
    operator fun invoke(
        components: ShippingLabelDetailsCommonBinding,
        @DrawableRes logo: Int?,
    )
}
