/*
 * Applies a carrier theme to the label detail views by setting the offered-by icon from a drawable
 * resource.
 */
package com.evtetec.android.feature.shipping.label

import androidx.annotation.DrawableRes
import com.evtetec.android.feature.shipping.databinding.ShippingLabelDetailsCommonBinding

/**
 * Implementation of [ApplyShippingCarrierTheme].
 */
class ApplyShippingCarrierThemeImpl : ApplyShippingCarrierTheme {

    override fun invoke(components: ShippingLabelDetailsCommonBinding, logo: Int?) {
        // A null logo skips the call, so the icon keeps whatever image the view already had.
        if (logo != null) {
            applyLogo(components, logo)
        }
    }

    private fun applyLogo(
        components: ShippingLabelDetailsCommonBinding,
        @DrawableRes logo: Int,
    ) {
        components.shippingLabelDetailsOfferedByIcon.setImageResource(logo)
    }
}
