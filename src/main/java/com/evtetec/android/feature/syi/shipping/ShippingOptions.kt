/*
 * Enumerates three ways to hand over an item, each with a string key.
 */
package com.evtetec.android.feature.syi.shipping

internal enum class ShippingOptions(val key: String) {
    SHIPPING_OR_PICKUP("ophalen of verzenden"),
    PICKUP("ophalen"),
    SHIPPING("verzenden"),
}
