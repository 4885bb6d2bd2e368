/*
 * Render state for the new shipping widget; GONE is the shared hidden instance with an empty title
 * and text.
 */
package com.evtetec.android.feature.syi.shipping

data class NewShippingWidgetViewState(
    val isVisible: Boolean,
    val widgetTitle: String,
    val shippingMethodText: String,
) {
    companion object {
        val GONE = NewShippingWidgetViewState(
            isVisible = false,
            widgetTitle = "",
            shippingMethodText = "",
        )
    }
}
