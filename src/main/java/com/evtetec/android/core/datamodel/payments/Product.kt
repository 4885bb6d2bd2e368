/*
 * Describes a product with prices in cents and classifies it by its productType string.
 */
package com.evtetec.android.core.datamodel.payments

import java.io.Serializable

class Product : Serializable {
    var duration: Int = 0
    var originalPriceInCents: Int? = null

    var productType: String = ""
    var priceInCents: Int = 0

    var includedInSubscription: Boolean = false

    /**
     * True only when an original price is set and above the current one, e.g. 1000 over 800.
     */
    val hasDiscount: Boolean get() = originalPriceInCents?.let { originalPriceInCents!! > priceInCents } ?: false

    fun isAdExtension(): Boolean = "EXTENSION" == productType

    fun isFeature(): Boolean {
        // Ignores case, so "dag_topper" matches DAG_TOPPER.
        return ProductFeatureType.entries.any { feature -> feature.name.equals(this.productType, true) }
    }

    override fun toString(): String {
        return productType
    }
}
