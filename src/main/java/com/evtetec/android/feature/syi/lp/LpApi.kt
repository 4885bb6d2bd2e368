/*
 * Defines a Retrofit GET endpoint that fetches listing data for a license plate, with optional
 * mileage, into a record whose fields are all nullable.
 */
package com.evtetec.android.feature.syi.lp

import com.evtetec.android.feature.textinput.Syi2Form
import retrofit2.Response as ApiResponse2
import retrofit2.http.GET
import retrofit2.http.Query as QueryParam

interface LpApi {
    data class LpData(
        var title: String? = null,
        var licensePlate: String? = null,
        var categoryId: Int? = null,
        var selectedAttributes: Map<String, List<Any?>>? = null,
        var syiAttributes: List<Syi2Form.Attribute>? = null
    )

    @GET("syi/v7")
    suspend fun getLpData(@QueryParam("license_plate") licensePlate: String, @QueryParam("mileage") mileage: String?): ApiResponse2<LpData>?
}
