/*
 * Declares Retrofit calls for the account area under MY_ACCOUNT_BFF: listing, deleting, hiding,
 * extending and marking ads, buying ad features, and reading or clearing the payment cart. Some
 * paths are shared by two methods with different types, such as the two getMyAds overloads and the
 * two buy-features calls. Deletions that carry a body use @HTTP, because Retrofit's @DELETE
 * annotation cannot send one.
 */
package nl.brisabex.android.mpapi

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.networking.capi.DeleteReply
import nl.brisabex.android.bffapi.myads.MyAccountBffApiImpl
import nl.brisabex.android.capi.json.MyAdsWrapper
import nl.brisabex.android.datamodel.mymp.MyMpResponse
import nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures.BuyFeaturesRepo
import com.evtetec.android.core.datamodel.BuyFeatures
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4Repo
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.PaymentCartItemsCount

interface MyAccountApiService {

    /**
     * Unpaged overload returning a Call and MyAdsWrapper; it shares the path with the suspend
     * overload that takes paging.
     */
    @GET("$MY_ACCOUNT_BFF/myads")
    fun getMyAds(): Call<MyAdsWrapper>

    /**
     * Filtered by status and paged by offset and limit; counts is sent in the query as true or
     * false.
     */
    @GET("$MY_ACCOUNT_BFF/myads")
    suspend fun getMyAds(
        @Query("status") status: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("counts") counts: Boolean,
    ): Response<MyAds4Repo.MyAdsResponse>

    @HTTP(method = "DELETE", path = "$MY_ACCOUNT_BFF/myads", hasBody = true)
    suspend fun deleteMyAds(@Body body: DeleteAdBody): Response<DeleteReply>

    /**
     * Inactive ads are removed by a POST to myads/hide, with no DELETE involved.
     */
    @POST("$MY_ACCOUNT_BFF/myads/hide")
    suspend fun deleteMyInactiveAds(@Body body: DeleteInactiveAdsBody): Response<DeleteReply>

    /**
     * Same endpoint as buyFeaturesSync, but it sends BuyFeatures and parses the reply into the
     * core OrderInfoResponse type.
     */
    @POST("$MY_ACCOUNT_BFF/myads/buy-features")
    fun buyFeatures(@Body features: BuyFeatures): Call<OrderInfoResponse>

    /**
     * Uses its own request type, and its reply is the capi OrderInfoResponse, not the imported one
     * that buyFeatures returns.
     */
    @POST("$MY_ACCOUNT_BFF/myads/buy-features")
    suspend fun buyFeaturesSync(@Body request: BuyFeaturesRepo.BuyFeaturesRequest): Response<nl.brisabex.android.capi.json.OrderInfoResponse>

    @GET("$MY_ACCOUNT_BFF/mymp")
    suspend fun getMyMp(): Response<MyMpResponse>

    @GET("$MY_ACCOUNT_BFF/myads/payment-cart")
    suspend fun getPaymentCart(): Response<OrderInfoResponse>

    /**
     * Response<Void?>: no body is parsed, so callers can rely only on the status.
     */
    @HTTP(method = "DELETE", path = "$MY_ACCOUNT_BFF/myads/payment-cart", hasBody = true)
    suspend fun deletePaymentCartItems(@Body body: MyAccountBffApiImpl.DeletePaymentCartItemsBody): Response<Void?>

    @GET("$MY_ACCOUNT_BFF/myads/payment-cart/number-of-items")
    suspend fun getPaymentCartItemsCount(): Response<PaymentCartItemsCount>

    /**
     * urn is inserted URL-encoded as a path segment; the reply type comes from
     * MyAccountBffApiImpl.
     */
    @POST("$MY_ACCOUNT_BFF/myads/extend/{urn}")
    fun extendMyAd(@Path("urn") urn: String): Call<MyAccountBffApiImpl.ExtendMyAdResponse>

    /**
     * Uses the same urn-in-path form as extendMyAd, but is a suspend call that returns NbaOrOrder.
     */
    @POST("$MY_ACCOUNT_BFF/myads/i-did-not-sell-it/{urn}")
    suspend fun iDidNotSellIt(@Path("urn") urn: String): Response<MyAccountBffApiImpl.NbaOrOrder>

    /**
     * @param itemIds itemIds to delete
     */
    @StabilityInferred(parameters = 0)
    class DeleteAdBody(val itemIds: List<String>, val reason: Int)

    /**
     * Being a Set, the ids are unique, so no id can appear twice in the body.
     */
    @StabilityInferred(parameters = 0)
    class DeleteInactiveAdsBody(val itemIds: Set<String>)
}
