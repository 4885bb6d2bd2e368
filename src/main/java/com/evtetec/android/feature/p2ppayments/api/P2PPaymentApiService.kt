/*
 * Declares two Retrofit GET endpoints under the payments path: checkout data for one item, chosen
 * by a path segment, and a cost overview built from query parameters.
 */
package com.evtetec.android.feature.p2ppayments.api

import com.evtetec.android.feature.p2ppayments.datamodel.BuyNowCheckoutResponse
import com.evtetec.android.feature.p2ppayments.datamodel.CostOverviewResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

private const val P2P_PAYMENT_BFF = "p2p-payments/v1"

internal interface P2PPaymentApiService {
    @GET("$P2P_PAYMENT_BFF/buy-now-checkout-data/{itemId}")
    suspend fun getBuyNowCheckoutData(
        @Path("itemId") itemId: String,
    ): Response<BuyNowCheckoutResponse>

    @GET("$P2P_PAYMENT_BFF/cost-overview")
    suspend fun getCostOverview(
        @Query("itemCost") itemCost: Long,
        @Query("shippingId") shippingId: String?,
    ): Response<CostOverviewResponse>
}
