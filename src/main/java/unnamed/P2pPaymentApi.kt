/*
 * Declares Retrofit suspend calls for buying an item outright: loading its checkout data, pricing
 * the cost overview, placing the purchase and fetching a payment request. Each returns a raw
 * Response, so error statuses come back as values rather than thrown exceptions.
 */
package unnamed

import retrofit2.Response as ApiResponse2
import com.evtetec.android.feature.p2ppayments.datamodel.BuyNowCheckoutResponse
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface P2pPaymentApi {
    @GET("p2p-payments/v1/buy-now-checkout-data/{itemId}")
    suspend fun getBuyNowCheckoutData(
        @Path("itemId") itemId: String,
    ): ApiResponse2<BuyNowCheckoutResponse>

    @GET("p2p-payments/v1/cost-overview")
    suspend fun getCostOverview(
        @Query("itemCost") itemCost: Long,
        @Query("shippingId") shippingId: String?,
    ): ApiResponse2<CostOverview>

    @POST("p2p-payments/v1/buy-now")
    suspend fun buyNow(@Body request: BuyNowRequest): ApiResponse2<BuyNowResponse>

    @GET("p2p-payments/v1/payment-requests/{paymentRequestId}")
    suspend fun getPaymentRequest(
        @Path("paymentRequestId") paymentRequestId: String,
    ): ApiResponse2<PaymentRequest>
}
