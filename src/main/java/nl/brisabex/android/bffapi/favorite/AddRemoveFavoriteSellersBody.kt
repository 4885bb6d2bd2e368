/*
 * Request body listing seller ids, which FavoriteBffApiImpl sends when removing favorite sellers.
 */
package nl.brisabex.android.bffapi.favorite

data class AddRemoveFavoriteSellersBody(
    val sellerIds: List<String>,
)
