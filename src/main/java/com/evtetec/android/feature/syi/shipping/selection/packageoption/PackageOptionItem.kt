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
     * Derived from packageId, so options with equal titles get distinct ids.
     */
    val id: Int = packageId.hashCode().absoluteValue
}
