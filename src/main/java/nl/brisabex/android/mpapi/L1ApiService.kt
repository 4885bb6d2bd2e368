package nl.brisabex.android.mpapi

import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.datamodel.L1PageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * This service will be used to exchange data with the l1 BFF service endpoints.
 *
 * Both endpoints are suspend -> coroutines.
 */
interface L1ApiService {

    /**
     * Both calls take the same Int category id: one returns page content, the other its bucket
     * list.
     */
    @GET("$L1_BFF/content/{categoryId}")
    suspend fun getL1PageContent(
        @Path("categoryId") categoryId: Int,
        @Query("contentType") contentType: String? = null,
    ): Response<L1PageResponse>

    @GET("$L1_BFF/category-buckets/{categoryId}")
    suspend fun getCategoryBuckets(
        @Path("categoryId") categoryId: Int,
    ): Response<List<CategoryBucket>>
}
