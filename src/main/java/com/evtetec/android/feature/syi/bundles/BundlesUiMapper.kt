/*
 * Builds the bundles widget's state. A form without bundles hides the widget. Otherwise it shows
 * the bundles with the chosen key, the form's paid flag as fixed price, and the bundle field's
 * validation error. The companion's GONE mapper returns a hidden, empty state.
 */
package com.evtetec.android.feature.syi.bundles

import com.evtetec.android.feature.syi.BaseUiMapper
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.syi.util.toErrorMessage

class BundlesUiMapper : BaseUiMapper<BundlesWidget.ViewState>() {

    override fun map(data: Syi2Data): BundlesWidget.ViewState {
        val form = data.form
        // A null form also lands here and returns the hidden state.
        val bundles = form?.bundles ?: return BundlesWidget.ViewState.GONE

        val bundleErrorId = validators.validate("form_bundle", data)

        val selectedBundle = data.values.getString("form_bundle")

        // isFixedPrice is true only when isPaid is exactly true; null counts as false.
        return BundlesWidget.ViewState(
            visible = true,
            bundles = bundles,
            checkedKey = selectedBundle,
            isFixedPrice = form.isPaid == true,
            bundleError = bundleErrorId.toErrorMessage(stringProvider, resourcesProvider),
        )
    }

    companion object {
        val GONE = object : BaseUiMapper<BundlesWidget.ViewState>() {
            override fun map(data: Syi2Data): BundlesWidget.ViewState = BundlesWidget.ViewState(
                visible = false,
                bundles = emptyList(),
                checkedKey = null,
                isFixedPrice = false,
                bundleError = null,
            )
        }
    }
}
