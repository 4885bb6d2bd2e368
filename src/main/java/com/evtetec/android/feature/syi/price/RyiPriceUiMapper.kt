package com.evtetec.android.feature.syi.price

import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Syi2Data

internal open class RyiPriceUiMapper(categoryCache: CategoryCache) : PriceUiMapper(categoryCache) {
    override fun map(data: Syi2Data): PriceWidget.ViewState {
        val priceType = data.values.getInt("form_price_type")
        // Buy-it-now always turns off the buy-it-now flag from the base mapping. Other price types
        // keep the base state unchanged.
        return if (priceType == PriceType.BUY_IT_NOW.id) {
            super.map(data).copy(buyItNowEnabled = false)
        } else {
            super.map(data)
        }
    }

    /**
     * Only price types flagged forRyi are offered.
     */
    override fun getPriceTypes(): List<PriceType> =
        PriceType.values().filter { it.forRyi }
}
