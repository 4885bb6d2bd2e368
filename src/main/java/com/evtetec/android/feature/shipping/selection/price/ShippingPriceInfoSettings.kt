/*
 * Contract for deciding whether to show shipping price info, based on reported shown and not-shown
 * events.
 */
package com.evtetec.android.feature.shipping.selection.price

interface ShippingPriceInfoSettings {
    fun onPricesShown()

    fun onPricesNotShown()

    fun shouldShow(): Boolean
}
