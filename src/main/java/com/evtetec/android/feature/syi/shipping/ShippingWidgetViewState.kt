/*
 * Immutable view state for the shipping widget. GONE is the hidden instance with empty texts and
 * the default discoverability flag.
 */
package com.evtetec.android.feature.syi.shipping

data class ShippingWidgetViewState(
    val isVisible: Boolean,
    val widgetTitle: String,
    val shippingMethodText: String,
    val shouldShowDiscoverabilityMessage: Boolean = true
) {
    companion object {
        val GONE = ShippingWidgetViewState(
            isVisible = false,
            widgetTitle = "",
            shippingMethodText = ""
        )
    }
}
