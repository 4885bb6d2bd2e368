/*
 * Joins the productType of every feature of every item in an order with commas; a null order gives
 * an empty string.
 */
package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.Product

fun Order?.featureTypes(): String {
    val features = mutableListOf<Product>().apply {
        for (item in this@featureTypes?.items ?: emptyList()) {
            addAll(item.features)
        }
    }
    return features.joinToString(",") { it.productType }
}
