/*
 * Serializable order that gathers its items' feature products into one flat list, which
 * featuresForGA then joins with commas.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class Order : Serializable {
    var id: String? = null
    var items: List<OrderItem>? = null
    var containsRunningSubscription: Boolean = false
    var runningSubscriptionMessage: String? = null
    var totalPriceInCents: Int = 0

    /**
     * True only when items is non-null and holds at least one entry.
     */
    fun hasItems(): Boolean = !items.isNullOrEmpty()

    val features: List<Product>
        get() {
            // Collects only the feature products; a null items list yields empty.
            return items?.mapNotNull { item ->
                item.features
            }?.flatten() ?: listOf()
        }

    /**
     * Relies on Product.toString returning the product type, so two features give e.g.
     * "UP_CALL,ETALAGE".
     */
    val featuresForGA: String
        get() = features.joinToString(",")
}
