/*
 * Declares suspend Retrofit endpoints for the user's saved addresses, address availability and
 * address suggestions, each wrapping its body in ApiResponse. They must be called from a
 * coroutine.
 */
package unnamed

import com.evtetec.android.core.datamodel.IntId
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.networking.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressService {

    @GET("address/v1/user/addresses")
    suspend fun getMyAddresses(): ApiResponse<AddressesResponse>

    /**
     * Several ids travel as one query value, such as ids 3 and 7 sent as "3,7". Retrofit leaves a
     * null value out of the URL.
     */
    @DELETE("address/v1/user/addresses")
    suspend fun deleteAddresses(@Query("addressIds") commaSeparatedAddressIds: String?): ApiResponse<AddressesResponse>

    @POST("address/v2/user/addresses")
    suspend fun postAddress(@Body userAddress: UserAddress): ApiResponse<IntId>

    /**
     * The id is placed into the path, so id 42 posts to address/v1/user/addresses/42 with no body.
     */
    @POST("address/v1/user/addresses/{addressId}")
    suspend fun updateAddressLastUsage(@Path("addressId") addressId: Int): ApiResponse<Unit>

    @GET("address/v1/availabilities")
    suspend fun getAddressAvailabilities(): ApiResponse<List<ApiAvailabilityInfo>>

    /**
     * Suffix, city and street are dropped from the query when null. Country code, postcode and
     * number are always sent.
     */
    @GET("address/v2/addresses/suggestions")
    suspend fun getAddressSuggestions(
        @Query("countryCode") countryCode: String,
        @Query("postcode") postcode: String,
        @Query("number") number: String,
        @Query("suffix") suffix: String?,
        @Query("city") city: String?,
        @Query("street") street: String?,
    ): ApiResponse<AddressSuggestionsResponse>
}
