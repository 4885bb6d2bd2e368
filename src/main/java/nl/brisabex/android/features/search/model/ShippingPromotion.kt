/*
 * Serializable holder for a shipping promotion's texts, icon and action URL, with every field
 * optional and null by default.
 */
package nl.brisabex.android.features.search.model

import java.io.Serializable

data class ShippingPromotion(
    val id: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val actionUrl: String? = null,
) : Serializable
