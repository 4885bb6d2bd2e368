/*
 * Retrofit interface for the address backend: reading, saving and deleting the user's addresses,
 * fetching availability info and postcode-based suggestions, and recording an address's last use.
 * Saving and suggestions use the v2 path, everything else v1.
 */
package com.evtetec.android.feature.address.api

import com.evtetec.android.core.datamodel.IntId
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.networking.availability.ApiAvailabilityInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val ADDRESS_BFF = "address/v1"

private const val ADDRESS_BFF_V2 = "address/v2"

interface AddressApiService {

    @GET("$ADDRESS_BFF/user/addresses")
    suspend fun getMyAddresses(): Response<MyAddressesResponse>

    @POST("$ADDRESS_BFF_V2/user/addresses")
    suspend fun postAddress(
        @Body userAddress: UserAddress,
    ): Response<IntId>

    /**
     * Ids go in one comma-separated query value, for example "3,7"; a null string leaves the
     * parameter out.
     */
    @DELETE("$ADDRESS_BFF/user/addresses")
    suspend fun deleteAddresses(@Query("addressIds") commaSeparatedAddressIds: String?): Response<MyAddressesResponse>

    @GET("$ADDRESS_BFF/availabilities")
    suspend fun getAddressAvailabilities(): Response<List<ApiAvailabilityInfo>>

    /**
     * Retrofit leaves a null suffix, city or street out of the query.
     */
    @GET("$ADDRESS_BFF_V2/addresses/suggestions")
    suspend fun getAddressSuggestions(
        @Query("countryCode") countryCode: String,
        @Query("postcode") postcode: String,
        @Query("number") number: String,
        @Query("suffix") suffix: String?,
        @Query("city") city: String?,
        @Query("street") street: String?,
    ): Response<AddressSuggestionsResponse>

    /**
     * The address id is placed in the URL path, so 12 posts to address/v1/user/addresses/12.
     */
    @POST("$ADDRESS_BFF/user/addresses/{addressId}")
    suspend fun updateAddressLastUsage(
        @Path("addressId") addressId: Int,
    ): Response<Unit>
}
