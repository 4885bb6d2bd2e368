package com.evtetec.android.feature.syi.shipping.tabs

/**
 * The ad form's shipping-state tabs: shown or not, and the tab selected (none before the seller picks one).
 */
data class ShippingTabViewState(val isVisible: Boolean, val selectedTab: ShippingState?) {
    companion object {
        val GONE = ShippingTabViewState(false, null)
    }
}
