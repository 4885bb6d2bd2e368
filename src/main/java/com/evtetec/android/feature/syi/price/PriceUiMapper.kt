/*
 * Builds the price widget state from form data. The selected price type decides whether the price
 * field shows and whether a price is required. The form_price validator supplies any error text,
 * and the similar-ads middle segment supplies a suggested range. The legal text and the offered
 * price types are open, so subclasses can replace them.
 */
package com.evtetec.android.feature.syi.price

import com.evtetec.android.core.appresources.R
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.toErrorMessage
import nl.brisabex.android.capi.json.middleSegment
import com.evtetec.android.core.utils.category.CategoryCache

/**
 * Transforms the [Syi2Data] (domain layer) to the [PriceWidget.ViewState] (UI layer).
 */
open class PriceUiMapper(
    val categoryCache: CategoryCache
) : BaseUiMapper<PriceWidget.ViewState>() {

    open fun getLegalText(data: Syi2Data) = R.string.priceTransparencyLegal

    open val priceTypes = PriceType.values().filter { it.forSyi }

    override fun map(data: Syi2Data): PriceWidget.ViewState {
        // Throws when no price type is stored, so it must be set before mapping.
        val priceTypeId = data.values.getInt("form_price_type")
            ?: throw IllegalArgumentException("Price type is not set")

        val price = data.values.getInt("form_price")

        val priceError = validators.validate("form_price", data).toErrorMessage(
            stringProvider, resourcesProvider
        )

        // Null when any link in this chain is missing.
        val priceSuggestion = data.values.similarAds?.middleSegment?.priceRange?.toString()

        // Only the reserved type hides the price field.
        val priceVisible = priceTypeId != PriceType.RESERVED.id

        val priceNotNecessary = priceTypeId == PriceType.FIXED.id ||
            priceTypeId == PriceType.BUY_IT_NOW.id

        return PriceWidget.ViewState(
            visible = true,
            priceVisible = priceVisible,
            selectedPriceTypeId = priceTypeId,
            priceNotNecessary = priceNotNecessary,
            price = price,
            error = priceError,
            priceSuggestion = priceSuggestion,
            legalText = getLegalText(data),
            priceTypes = priceTypes
        )
    }
}
