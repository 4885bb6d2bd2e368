/*
 * Implements the favorite API by wrapping the URN list in an AdUrnsRequest, executing the call and
 * converting the response with toResource.
 */
package unnamed

import nl.brisabex.android.bffapi.favorite.FavoriteBffApi

internal class FavoriteAdsRepository(
    private val apiService: ApiService
) : FavoriteBffApi {
    override fun addAdsFavorite(adUrns: List<String>): Resource<Unit> {
        return apiService.addAdsFavorite(AdUrnsRequest(adUrns)).execute().toResource()
    }

    override fun removeAdsFavorite(adUrns: List<String>): Resource<Unit> {
        return apiService.removeAdsFavorite(AdUrnsRequest(adUrns)).execute().toResource()
    }
}
