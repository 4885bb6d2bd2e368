/*
 * Maps listing form data to the state of the classic shipping text widget, which
 * RyiShippingUiMapper extends. With no shipping option chosen yet, it shows the section name as a
 * muted subtitle with info 0. Once an option is chosen, the section name becomes the title and the
 * option name, plus any price, becomes the subtitle. A missing form or shipping section hides the
 * widget.
 */
package com.evtetec.android.feature.syi.shipping

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.syi.BaseTextWidget
import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.core.utils.category.CategoryCache

open class ShippingUiMapper(
    private val moduleConfig: ModuleConfig,
    private val categoryCache: CategoryCache,
) : BaseUiMapper<ShippingWidget.ViewState>() {

    /**
     * Shipping is not found for Cars and Caravan categories
     * Category tree has to be traversed to look for these categories
     */
    private fun isCarsOrCaravan(categoryId: Int?): Boolean {
        // An uncached or parentless category returns false, and only the direct parent id is
        // compared.
        val cachedCategory = categoryCache.getCachedCategory(categoryId) ?: return false
        val parentCategory = cachedCategory.parentCategory
        val parentCategoryId = parentCategory?.categoryId ?: return false
        // Parent category ids of cars and of caravans
        return parentCategoryId == 91 ||
            parentCategoryId == 289
    }

    override fun map(data: Syi2Data): ShippingWidget.ViewState {
        // This is the complement of the first two checks in NewShippingWidgetUiMapper. While the
        // flag is on, this widget remains only for cars and caravans, where the new widget is
        // hidden.
        if (moduleConfig.shouldShowDiscoverabilityMessage() && !isCarsOrCaravan(data.getCategoryId())) {
            return ShippingWidget.ViewState.GONE
        }
        val form = data.form ?: return ShippingWidget.ViewState.GONE
        val shipping = form.shipping ?: return ShippingWidget.ViewState.GONE
        val shippingKey = data.values.getString("form_shipping_option")
        // No option has been picked yet, so a placeholder state is built with the section name in
        // the metaText color.
        if (shippingKey == null) {
            val baseViewState = BaseTextWidget.ViewState(
                isVisible = true,
                title = null,
                subtitle = shipping.name ?: "",
                color = R.color.metaText,
                style = null,
                dialog = null,
                isEnabled = true,
            )
            return ShippingWidget.ViewState(
                baseViewState = baseViewState,
                info = 0,
            )
        }
        var text = shipping.findValueName(shippingKey)
        val price = data.values.shippingDetails?.price
        val packageOption = data.values.getString("form_package_option")
        // The price suffix follows the same rule as NewShippingWidgetUiMapper: it is added only
        // for a priced option with a known price, and uses the range string when a package option
        // is set.
        if (shipping.optionHasPrice(shippingKey) && price != null) {
            text += if (packageOption != null) {
                val genericRangeFromLowercase = R.string.genericRangeFromLowerCase
                " (${stringProvider.getTranslatedString(genericRangeFromLowercase, PriceUtils.centsToEuroString(price))})"
            } else {
                " (${PriceUtils.centsToEuroString(price)})"
            }
        }

        val baseViewState = BaseTextWidget.ViewState(
            isVisible = true,
            title = shipping.name,
            subtitle = text ?: "-",
            color = R.color.textAndIcons,
            style = null,
            dialog = null,
            isEnabled = true,
        )
        // info is null here, whereas the placeholder for an unchosen option sets it to 0.
        return ShippingWidget.ViewState(
            baseViewState = baseViewState,
            info = null,
        )
    }

    private fun Syi2Data.getCategoryId(): Int? = values.getInt("form_category")
}
