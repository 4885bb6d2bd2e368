/*
 * Describes one ad in an order together with its products. The ad checks ask whether any product
 * has a given type and answer false when products is null. features keeps only the products whose
 * isFeature is true.
 */
package com.evtetec.android.core.datamodel.payments

import java.io.Serializable

data class OrderItem(
    val adTitle: String? = null,
    val adUrn: String? = null,
    val products: List<Product>? = null,
    val categoryId: Int? = null,
    val parentCategoryId: Int? = null,
    val priceInCents: Int? = null,
) : Serializable {
    fun isFreeAd(): Boolean {
        return products?.any { it.productType == "INSERTION" } ?: false
    }

    fun isPaidAd(): Boolean {
        return products?.any { it.productType == "RUNNING_SUBSCRIPTION" } ?: false
    }

    val features: List<Product>
        get() = products?.filter { it.isFeature() } ?: emptyList()

    val featuresForGA: String
        get() = features.joinToString(",")
}
