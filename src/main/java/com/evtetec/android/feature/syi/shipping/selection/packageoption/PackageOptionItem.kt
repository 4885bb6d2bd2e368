package com.evtetec.android.feature.syi.shipping.selection.packageoption

import kotlin.math.absoluteValue

data class PackageOptionItem(
    val iconRes: Int,
    val packageId: String,
    val packageTypeString: String,
    val packageSizeString: String,
    val shippingCostInCents: Int,
) {
    /**
     * Derived from the title, not packageId, so equal titles share an id.
     */
    val id: Int = packageTypeString.hashCode().absoluteValue
}
