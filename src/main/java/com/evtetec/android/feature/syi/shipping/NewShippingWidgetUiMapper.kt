/*
 * Turns listing form data into the state of the new shipping widget. The widget shows only when
 * the discoverability message is enabled and the category's parent is not cars or caravans. A
 * missing form, shipping section or chosen option leads to the hidden GONE state. Otherwise the
 * title is the shipping section's name and the text is the chosen option's name, with any price
 * appended.
 */
package com.evtetec.android.feature.syi.shipping

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.core.utils.category.CategoryCache

@Suppress("unused")
open class NewShippingWidgetUiMapper(
    private val moduleConfig: ModuleConfig,
    private val categoryCache: CategoryCache,
) : BaseUiMapper<NewShippingWidgetViewState>() {

    /**
     * Shipping is not found for Cars and Caravan categories
     * Category tree has to be traversed to look for these categories
     */
    private fun isCarsOrCaravan(categoryId: Int?): Boolean {
        // Only the direct parent is checked. An uncached category, or one without a parent, yields
        // null and so counts as neither.
        val parentCategoryId = categoryCache.getCachedCategory(categoryId)?.parentCategory?.categoryId
        // Parent category ids of cars and of caravans
        return parentCategoryId == 91 || parentCategoryId == 289
    }

    override fun map(data: Syi2Data): NewShippingWidgetViewState {
        if (!moduleConfig.shouldShowDiscoverabilityMessage()) {
            return NewShippingWidgetViewState.GONE
        }
        if (isCarsOrCaravan(data.getCategoryId())) {
            return NewShippingWidgetViewState.GONE
        }
        val form = data.form ?: return NewShippingWidgetViewState.GONE
        val shipping = form.shipping ?: return NewShippingWidgetViewState.GONE
        val shippingKey = data.values.getString("form_shipping_option") ?: return NewShippingWidgetViewState.GONE
        var text = shipping.findValueName(shippingKey)
        val price = data.values.shippingDetails?.price
        val packageOption = data.values.getString("form_package_option")
        // The price is appended only when the chosen option is priced and the shipping details
        // carry a price. When a package option is set, the price is wrapped in the
        // genericRangeFromLowerCase string.
        if (shipping.optionHasPrice(shippingKey) && price != null) {
            text += if (packageOption != null) {
                " (${stringProvider.getTranslatedString(R.string.genericRangeFromLowerCase, PriceUtils.centsToEuroString(price))})"
            } else {
                " (${PriceUtils.centsToEuroString(price)})"
            }
        }

        return NewShippingWidgetViewState(
            isVisible = true,
            widgetTitle = shipping.name ?: "",
            shippingMethodText = text ?: "-",
        )
    }

    private fun Syi2Data.getCategoryId(): Int? = values.getInt("form_category")
}
