/*
 * Declares paged loading and single-seller removal of favourite sellers, each result wrapped in a
 * Resource.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.datamodel.resource.Resource

interface FavouriteSellersRepo {
    suspend fun getFavouriteSellers(): Resource<FavouriteSellersResponse>
    suspend fun removeFavouriteSeller(sellerId: String): Resource<Void>
}
