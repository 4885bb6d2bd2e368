/*
 * A Retrofit interface that looks up product details for a scanned barcode within a category. It
 * sends one GET request with the category id and the EAN as query parameters. The response is read
 * into mutable classes whose fields are all nullable, so the server may leave any of them out.
 */
package com.evtetec.android.feature.syi.barcode

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BarcodeApi {

    /**
     * The path is built as "saleability/v4/barcode-enrichment", relative to the client's base URL.
     */
    @GET("$IM_BFF/barcode-enrichment")
    suspend fun getProductInfoByBarcode(
        @Query("category_id") l2id: Int,
        @Query("ean") barcode: String,
    ): Response<ProductInfoResponse>?

    class ProductInfoResponse(
        var title: String? = null,
        var description: String? = null,
        var attributes: List<Attribute>? = null,
        var category: Category? = null,
    )

    class Category(
        var categoryId: Int? = null,
        var parentCategoryId: Int? = null,
    )

    class Attribute(
        var attributeKey: String? = null,
        var attributeName: String? = null,
        var valueKey: String? = null,
        var valueName: String? = null,
        var attributeType: String? = null,
    )
}
