/*
 * Holds a serializable order whose items each carry products. Every item's products are flattened
 * into one list, and the feature check, the comma-joined analytics string and the extension test
 * all read that list. Two orders are equal when their ids match.
 */
package com.evtetec.android.core.datamodel.payments

import java.io.Serializable

class Order : Serializable {
    var id: String? = null
    var totalPriceInCents: Int = 0
    var items: List<OrderItem>? = null
    var lastAddedAdId: String? = null
    var containsRunningSubscription: Boolean = false
    var runningSubscriptionMessage: String? = null

    /**
     * Items whose products are null add nothing, and a null items list gives an empty list.
     */
    val features: List<Product>
        get() = items?.map { orderItem -> orderItem.products ?: emptyList() }?.flatten() ?: emptyList()

    val featuresForGA: String
        get() = features.joinToString(",")

    val firstAdUrn: String?
        get() = items?.firstOrNull()?.adUrn

    fun hasItems(): Boolean {
        return !items.isNullOrEmpty()
    }

    fun containsSpecificFeatures(features: Set<String>): Boolean {
        // True when any flattened product's type is in the given set; an empty set gives false.
        return this.features.map { it.productType }.intersect(features).isNotEmpty()
    }

    /**
     * Only id counts and every other field is ignored, so two orders with null ids are equal;
     * hashCode must keep matching this rule.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as? Order)?.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    fun containsExtension(): Boolean {
        return items.orEmpty().flatMap { it.products.orEmpty() }.map { it.isAdExtension() }.contains(true)
    }
}
