/*
 * Serializable order line for an ad, whose features are the products with a ProductFeatureType
 * type.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class OrderItem : Serializable {
    var adTitle: String? = null
    var adUrn: String? = null
    var products: List<Product>? = null

    val features: List<Product>
        get() = products.orEmpty().filter { it.isFeature() }
}
