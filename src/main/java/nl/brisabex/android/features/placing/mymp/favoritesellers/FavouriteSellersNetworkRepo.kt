/*
 * Loads favourite sellers page by page and keeps every fetched seller in one growing list, which
 * each result returns whole. The list's size serves as the next request's offset, and a successful
 * removal drops that seller from the list.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.toResource
import nl.brisabex.android.apis.MergedApi

class FavouriteSellersNetworkRepo(private val api: MergedApi) : FavouriteSellersRepo {
    companion object {
        private const val PAGE_SIZE = 50
    }

    private val fetchedSellers = ArrayList<FavouriteSellersResponse.FavouriteSeller>()

    override suspend fun getFavouriteSellers(): Resource<FavouriteSellersResponse> {
        // With 50 sellers already held, this asks for up to 50 more starting at offset 50.
        val response = api.getFavoriteSellers(PAGE_SIZE, fetchedSellers.size)
        if (response.isSuccessful) {
            response.body()?.let { favouriteSellersResponse ->
                favouriteSellersResponse.favoriteSellers?.let { newFavouriteSellers ->
                    fetchedSellers.addAll(newFavouriteSellers)
                    return Resource.success(
                        FavouriteSellersResponse(
                            fetchedSellers,
                            favouriteSellersResponse.moreItemsAvailable,
                        ),
                    )
                }
            }
        }
        // A failed call, empty body or null seller list still returns the sellers held so far,
        // with more items reported as false.
        return Resource.error(data = FavouriteSellersResponse(fetchedSellers, false))
    }

    override suspend fun removeFavouriteSeller(sellerId: String): Resource<Void> {
        val removeListResponse = api.removeFavoriteSellers(arrayListOf(sellerId))
        // The removed seller leaves the list, so the next page's offset stays right
        if (removeListResponse.isSuccessful) fetchedSellers.removeAll { it.id == sellerId }
        return removeListResponse.toResource()
    }
}
