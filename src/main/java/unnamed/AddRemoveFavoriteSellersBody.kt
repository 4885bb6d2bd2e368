/*
 * Wraps a list of seller ID strings in one data class, with generated equality, hashCode and copy.
 */
package unnamed

data class AddRemoveFavoriteSellersBody(
    val sellerIds: List<String>,
)
