/*
 * Declares a Retrofit call that asks the barcode-enrichment endpoint for product details by
 * category id and EAN. It also declares mutable, all-nullable classes that the response is mapped
 * into.
 */
package com.evtetec.android.feature.syi.barcode

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Response as ApiResponse2

interface ProductInfoApi {

    /**
     * The call suspends and returns the raw Response, so callers must check for success and a null
     * body themselves.
     */
    @GET("saleability/v4/barcode-enrichment")
    suspend fun getProductInfoByBarcode(
        @Query("category_id") l2id: Int,
        @Query("ean") barcode: String
    ): ApiResponse2<ProductInfoResponse>

    class Attribute2(
        var attributeKey: String? = null,
        var attributeName: String? = null,
        var valueKey: String? = null,
        var valueName: String? = null,
        var attributeType: String? = null
    )

    class CategoryRef(
        var categoryId: Int? = null,
        var parentCategoryId: Int? = null
    )

    class ProductInfoResponse(
        var title: String? = null,
        var description: String? = null,
        var attributes: List<Attribute2>? = null,
        var category: CategoryRef? = null
    )
}
