/*
 * Declares Retrofit calls that add or remove favorite ads and that page through or remove favorite
 * sellers, all under FAVORITES_BFF. Removal is a POST to a /delete path rather than an HTTP
 * DELETE. This lets adding and removing ads send the same body type.
 */
package nl.brisabex.android.mpapi

import kotlin.Unit
import nl.brisabex.android.bffapi.favorite.AddRemoveFavoriteSellersBody
import nl.brisabex.android.bffapi.favorite.FavoriteAdsBody
import nl.brisabex.android.features.placing.mymp.favoritesellers.FavouriteSellersResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Provides access to the new favorites endpoints (BFF).
 */
interface FavoritesApiService {

    /**
     * Shares FavoriteAdsBody with removeAdsFavorite; only the path tells the server which way to
     * change the favorites.
     */
    @POST("$FAVORITES_BFF/favorite-ads")
    fun addAdsFavorite(@Body body: FavoriteAdsBody): Call<Unit>

    @POST("$FAVORITES_BFF/favorite-ads/delete")
    fun removeAdsFavorite(@Body body: FavoriteAdsBody): Call<Unit>

    /**
     * limit and offset are sent as query values exactly as given, so paging is up to the caller.
     */
    @GET("$FAVORITES_BFF/favorite-sellers")
    suspend fun getFavoriteSellers(@Query("limit") limit: Int, @Query("offset") offset: Int): Response<FavouriteSellersResponse>

    @POST("$FAVORITES_BFF/favorite-sellers/delete")
    suspend fun removeFavoriteSeller(@Body sellerIds: AddRemoveFavoriteSellersBody): Response<Void>
}
