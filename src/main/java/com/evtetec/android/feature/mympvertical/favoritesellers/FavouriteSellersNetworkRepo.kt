package com.evtetec.android.feature.mympvertical.favoritesellers

import unnamed.FavoriteSellersApi
import unnamed.FavoriteSellersBody
import unnamed.FavoriteSellersResponse
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersRepo
import unnamed.Resource
import unnamed.toResource

/**
 * Repo to fetch favourite sellers.
 * A classic repo that just fetches data from the Network.
 */
internal class FavouriteSellersNetworkRepo(
    private val api: FavoriteSellersApi
) : FavouriteSellersRepo {

    companion object {
        private const val PAGE_SIZE = 50
    }

    /**
     * Holds every page fetched so far. Its size is the next request's offset, and this same list
     * is returned in every response.
     */
    private val fetchedSellers = ArrayList<FavoriteSellersResponse.FavoriteSeller>()

    override suspend fun getFavouriteSellers(): Resource<FavoriteSellersResponse> {
        // The offset grows with what was already loaded: after two full pages of 50, the next call
        // asks for offset 100.
        return api.getFavoriteSellers(
            limit = PAGE_SIZE,
            offset = fetchedSellers.size
        ).let { response ->
            // Any failure (unsuccessful call, empty body or missing list) yields an error with the sellers fetched so far
            (if (response.isSuccessful) {
                response.body()?.let { body ->
                    body.favoriteSellers?.let {
                        fetchedSellers.addAll(it)
                        Resource.success(
                            FavoriteSellersResponse(
                                favoriteSellers = fetchedSellers,
                                moreItemsAvailable = body.moreItemsAvailable
                            )
                        )
                    }
                }
            } else {
                // Reporting no more items on error stops the caller from requesting further pages.
                null
            }) ?: Resource.error(
                data = FavoriteSellersResponse(
                    favoriteSellers = fetchedSellers,
                    moreItemsAvailable = false
                )
            )
        }
    }

    override suspend fun removeFavouriteSeller(
        sellerId: String
    ): Resource<Void> = api.removeFavoriteSellers(
        FavoriteSellersBody(arrayListOf(sellerId))
    ).also { response ->
        // The removed seller leaves the list, so the next page's offset stays right
        if (response.isSuccessful) fetchedSellers.removeAll { it.id == sellerId }
    }.toResource()
}
