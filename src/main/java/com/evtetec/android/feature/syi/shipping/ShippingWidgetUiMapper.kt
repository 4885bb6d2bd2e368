/*
 * Builds the shipping widget's view state from the form's shipping attribute and the selected
 * shipping option. The widget is hidden when the form has no shipping attribute or no option is
 * selected. Otherwise it shows the attribute name as title and the option's name as text. When the
 * option is priced, the cost from the shipping details is appended.
 */
package com.evtetec.android.feature.syi.shipping

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapper
import unnamed.ShippingWidgetViewState

open class ShippingWidgetUiMapper : BaseShippingMapper<ShippingWidgetViewState>() {
    override fun map(data: Syi2Data): ShippingWidgetViewState {
        return data.form?.shipping?.let { shippingFormElement: Syi2Form.ShippingAttribute ->
            val selectedShippingValue: String =
                data.values.getString("form_shipping_option") ?: return ShippingWidgetViewState.GONE

            // if a shipping option was selected, show widget and put the name / estimated cost as text
            var selectedShippingTextValue: String? = shippingFormElement.findValueName(selectedShippingValue)

            // Price is in cents and is formatted by PriceUtils before it is appended in
            // parentheses.
            val shippingPrice: Int? = data.shippingDetails()?.price
            val packagingSize: String? = data.values.getString("form_package_option")
            val hasPrice = shippingFormElement.optionHasPrice(selectedShippingValue)

            // A missing option name becomes "-" below, and an unpriced option shows only its name.
            if (selectedShippingTextValue != null && hasPrice && shippingPrice != null) {
                // When a package option is chosen, the price is wrapped in the translated
                // range-from string.
                selectedShippingTextValue += if (packagingSize != null) {
                    " (${stringProvider.getTranslatedString(R.string.genericRangeFromLowerCase, PriceUtils.centsToEuroString(shippingPrice.toLong()))})"
                } else {
                    " (${PriceUtils.centsToEuroString(shippingPrice.toLong())})"
                }
            }

            // The discoverability message shows only when the config enables it and package
            // options are not shown on this screen.
            ShippingWidgetViewState(
                isVisible = true,
                widgetTitle = shippingFormElement.name ?: "",
                shippingMethodText = selectedShippingTextValue ?: "-",
                shouldShowDiscoverabilityMessage = moduleConfig.shouldShowDiscoverabilityMessage() && !moduleConfig.showPackageOptionsOnSyi()
            )
        } ?: ShippingWidgetViewState.GONE
    }
}
