/*
 * Declares calls to add or remove ads as favourites and to page through or remove favourite
 * sellers, plus an error code for a user who has bid on an ad.
 */
package nl.brisabex.android.bffapi.favorite

import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersResponse
import retrofit2.Response

interface FavoriteBffApi {
    fun addAdsFavorite(ids: List<String>): Resource<Unit>
    fun removeAdsFavorite(ids: List<String>): Resource<Unit>
    suspend fun getFavoriteSellers(limit: Int, offset: Int): Response<FavouriteSellersResponse>
    suspend fun removeFavoriteSellers(sellerIds: List<String>): Response<Void>

    enum class ErrorCode {
        ERROR_USER_HAS_BID_ON_AD
    }
}
