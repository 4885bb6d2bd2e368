/*
 * Feed item price: an optional price type, a text, and a Long amount defaulting to zero.
 */
package nl.brisabex.android.datamodel.mymp

import nl.brisabex.android.datamodel.PriceType

data class FeedItemPrice(
        val type: PriceType? = null,
        val text: String = "",
        val amount: Long = 0L
)
