/*
 * Declares Retrofit suspend calls that page through favorite sellers and delete them in bulk,
 * returning raw Responses.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response as ApiResponse2

interface FavoriteSellersApi {

    @GET("favorites/v2/favorite-sellers")
    suspend fun getFavoriteSellers(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): ApiResponse2<FavoriteSellersResponse>

    /**
     * Bulk deletion is a POST with the ids in the body; the Void response has no payload.
     */
    @POST("favorites/v2/favorite-sellers/delete")
    suspend fun removeFavoriteSellers(
        @Body sellerIds: FavoriteSellersBody,
    ): ApiResponse2<Void>
}
