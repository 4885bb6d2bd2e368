/*
 * Whether the shipping tab widget is shown, and which shipping mode it has selected.
 */
package com.evtetec.android.feature.syi.shipping.tabs

data class ShippingStateTabWidgetViewState(
    val isVisible: Boolean,
    val selectedTab: ShippingState,
) {
    companion object {
        val GONE = ShippingStateTabWidgetViewState(false, ShippingState.IntegratedShipping)
    }
}
