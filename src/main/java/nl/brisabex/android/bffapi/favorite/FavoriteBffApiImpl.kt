/*
 * Adapts FavoritesApiService to FavoriteBffApi by wrapping the given id lists into request bodies.
 * The ad calls run with Retrofit's execute(), so they block the calling thread, and they convert
 * the response into a Resource. The seller calls are suspend functions that return the raw
 * Retrofit Response, so the caller checks the status and body itself.
 */
package nl.brisabex.android.bffapi.favorite

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersResponse
import nl.brisabex.android.mpapi.FavoritesApiService
import retrofit2.Response

class FavoriteBffApiImpl(
    private val apiService: FavoritesApiService,
) : FavoriteBffApi {
    /**
     * Blocks until the HTTP exchange finishes, so Android forbids calling it on the main thread;
     * removeAdsFavorite behaves the same way.
     */
    override fun addAdsFavorite(adUrns: List<String>): Resource<Unit> =
        apiService.addAdsFavorite(
            FavoriteAdsBody(
                adUrns = adUrns,
            ),
        ).execute().toResource()

    override suspend fun getFavoriteSellers(limit: Int, offset: Int): Response<FavouriteSellersResponse> =
        apiService.getFavoriteSellers(limit, offset)

    override fun removeAdsFavorite(adUrns: List<String>): Resource<Unit> =
        apiService.removeAdsFavorite(
            FavoriteAdsBody(
                adUrns = adUrns,
            ),
        ).execute().toResource()

    /**
     * The list goes into AddRemoveFavoriteSellersBody; the Response<Void> carries only the status
     * and headers for the caller to check.
     */
    override suspend fun removeFavoriteSellers(sellerIds: List<String>): Response<Void> =
        apiService.removeFavoriteSeller(
            sellerIds = AddRemoveFavoriteSellersBody(
                sellerIds = sellerIds,
            ),
        )
}
