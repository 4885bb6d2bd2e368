/*
 * Serializable priced product whose type string drives the extension, feature and display checks.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

class Product : Serializable {
    var priceInCents: Int = 0
    var originalPriceInCents: Int? = null
    var productType: String = ""
    var duration: Int = 0

    fun isAdExtension(): Boolean = "EXTENSION" == productType
    /**
     * A discount exists only when an original price is set and higher, e.g. 500 versus 400.
     */
    fun getHasDiscount(): Boolean = originalPriceInCents?.let { it > priceInCents } ?: false
    /**
     * The match ignores case, so a type of "up_call" counts as a feature.
     */
    fun isFeature(): Boolean = ProductFeatureType.entries.any { it.name.equals(productType, ignoreCase = true) }
    override fun toString(): String = productType
}
