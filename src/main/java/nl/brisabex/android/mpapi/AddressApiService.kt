/*
 * Retrofit declarations of the address endpoints, under paths starting with address/v1 or
 * address/v2. Each method only builds a Call, and nothing is sent until a caller executes it.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.IntId
import nl.brisabex.android.address.AddressSuggestions
import nl.brisabex.android.datamodel.MyAddresses
import nl.brisabex.android.datamodel.UserAddress
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val ADDRESS_BFF = "address/v1"
private const val ADDRESS_BFF_V2 = "address/v2"

/**
 * The user's addresses: list, suggestions for a postcode and number, delete, mark as used, add.
 */
interface AddressApiService {

    /**
     * This is an annotated property getter, so each read of myAddressList builds a fresh Call.
     */
    @get:GET("$ADDRESS_BFF/user/addresses")
    val myAddressList: Call<MyAddresses>

    @GET("$ADDRESS_BFF_V2/addresses/suggestions")
    fun getAddressSuggestions(
        @Query("countryCode") countryCode: String,
        @Query("postcode") postcode: String,
        @Query("number") number: String,
        @Query("suffix") suffix: String?,
    ): Call<AddressSuggestions>

    /**
     * Several ids travel as one query value, for example addressIds=3,7, and the reply is a
     * MyAddresses list.
     */
    @DELETE("$ADDRESS_BFF/user/addresses")
    fun deleteAddresses(@Query("addressIds") commaSeparatedAddressIds: String): Call<MyAddresses>

    @POST("$ADDRESS_BFF/user/addresses/{addressId}")
    fun updateAddressLastUsage(@Path("addressId") addressId: Int): Call<Unit>

    @POST("$ADDRESS_BFF_V2/user/addresses")
    fun postAddress(@Body userAddress: UserAddress): Call<IntId>
}
