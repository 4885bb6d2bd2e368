/*
 * Lists the price types, each with a title string resource, an attribute key id, an attribute
 * value id and zero or more text values; NOT_SELECTED has no text values.
 */
package com.evtetec.android.feature.search.refine.presentation.ui

import unnamed.ResourceIds10

enum class PriceType(
    val titleRes: Int,
    val attributeKeyId: String,
    val attributeValueId: String,
    vararg val values: String,
) {
    BUY(ResourceIds10.string.refinePriceTo, "2162", "10882", "Te koop"),
    LEASE(ResourceIds10.string.refineLeasePriceUntil, "2162", "10883", "Lease", "Leasing"),
    NOT_SELECTED(ResourceIds10.string.refinePriceTo, "2162", "0"),
}
