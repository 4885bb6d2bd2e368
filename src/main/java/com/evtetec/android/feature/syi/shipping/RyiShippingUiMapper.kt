package com.evtetec.android.feature.syi.shipping

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.price.PriceType
import com.evtetec.android.core.utils.category.CategoryCache

/**
 * UI mapper for displaying shipping price on the RYI screen.
 *
 * It forwards everything to the parent mapper unless the pricing type is "Buy It Now",
 * in which case the shipping widget is disabled.
 */
@Suppress("unused")
class RyiShippingUiMapper(
    moduleConfig: ModuleConfig,
    categoryCache: CategoryCache,
) : ShippingUiMapper(moduleConfig, categoryCache) {

    /**
     * The price type comes from form values. Any value other than BUY_IT_NOW passes the parent's
     * state through untouched.
     */
    override fun map(data: Syi2Data): ShippingWidget.ViewState {
        return when (data.values.getInt("form_price_type")) {
            PriceType.BUY_IT_NOW.id -> {
                val baseViewState = super.map(data)
                // The parent's texts and visibility are kept, including a GONE state. Only
                // isEnabled is forced to false.
                baseViewState.copy(
                    baseViewState = baseViewState.baseViewState.copy(
                        isEnabled = false,
                    )
                )
            }
            else -> super.map(data)
        }
    }
}
