/*
 * Combines the listed BFF endpoint interfaces into one service type, so one object of it offers
 * all of their calls, and adds three payment calls. Paying for an order starts with initPayment,
 * keyed by the order id and the chosen method. finalizePayment is keyed only by the url that the
 * payment page returned to. getOrderStatus reads the order's state by the same order id that
 * initPayment used.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.networking.bffapi.generic.GenericCallApiService
import nl.brisabex.android.capi.json.OrderStatus
import nl.brisabex.android.payment.PlacingPaymentRepo.PaymentResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BffApiService :
    AddressApiService,
    ReviewsApiService,
    ShippingApiService,
    AlertsCenterApiService,
    EnquiryApiService,
    FavoritesApiService,
    IdentityApiService,
    L1ApiService,
    LocoApiService,
    LRPApiService,
    MessagingApiService,
    MyAccountApiService,
    MyAccountProfileApiService,
    MyRecommendationsApiService,
    NativeAdvertisementApiService,
    P2PPaymentApiService,
    SmallBusinessApiService,
    SyiApiService,
    SaleabilityApiService,
    SurveyApiService,
    VipApiService,
    GenericCallApiService {

    /** The chosen payment method, and the bank for methods that need one. */
    class InitPaymentBody(val paymentMethod: String, val issuer: String?)

    /** The url the payment page returned to. */
    class FinalizePaymentBody(val url: String)

    /**
     * orderId is URL-encoded into the path segment. The reply uses the same PaymentResponse type
     * that finalizePayment returns, so callers can handle both replies the same way.
     */
    @POST("payments/v1/order/{orderId}/initiate-payment")
    fun initPayment(@Path("orderId") orderId: String, @Body body: InitPaymentBody): Call<PaymentResponse>

    /**
     * The body has no order id, so the server can tell which payment to finish only from the
     * returned url.
     */
    @POST("payments/v1/finalize-payment")
    fun finalizePayment(@Body body: FinalizePaymentBody): Call<PaymentResponse>

    /**
     * Takes the same orderId value that initPayment put in its path.
     */
    @GET("payments/v1/order/{orderId}")
    fun getOrderStatus(@Path("orderId") orderId: String): Call<OrderStatus>
}
