/*
 * Wraps the address service so callers get raw Retrofit responses for listing, suggesting,
 * deleting, creating and marking last use of addresses. Availabilities instead go through a cache
 * and an API mapper and come back as a Resource. The repository keeps no state of its own apart
 * from the injected service and mapper. Its availability cache lives in the companion object, so
 * every instance shares it.
 */
package com.evtetec.android.feature.address

import com.evtetec.android.core.datamodel.IntId
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.utils.availability.AvailabilitiesCache
import com.evtetec.android.core.utils.availability.getCachedAvailabilities
import unnamed.AddressService
import com.evtetec.android.feature.address.api.AddressSuggestionsRequest
import unnamed.AddressSuggestionsResponse
import unnamed.AddressesResponse
import retrofit2.Response as ApiResponse2
import unnamed.ApiService2
import com.evtetec.android.core.datamodel.availability.AvailabilityInfo as Availability
import com.evtetec.android.core.networking.availability.AvailabilityApiMapper
import unnamed.Resource

@ApiService2
class MyAddressRepository(
    private val api: AddressService,
    private val availabilityApiMapper: AvailabilityApiMapper,
) {

    suspend fun getMyAddresses(): ApiResponse2<AddressesResponse> =
        api.getMyAddresses()

    /**
     * Unpacks the request fields into the service call positionally, in the order country code,
     * postcode, number, suffix, city, street. Reordering either side would silently swap
     * parameters.
     */
    suspend fun getAddressSuggestions(request: AddressSuggestionsRequest): ApiResponse2<AddressSuggestionsResponse> =
        with(request) { api.getAddressSuggestions(countryCode, postcode, number, suffix, city, street) }

    /**
     * IDs are sent as one string built with joinToString's default ", " separator, so [3, 7]
     * becomes "3, 7".
     */
    suspend fun deleteAddresses(addressIds: List<Int>): ApiResponse2<AddressesResponse> =
        api.deleteAddresses(addressIds.joinToString())

    suspend fun postAddress(address: UserAddress): ApiResponse2<IntId> =
        api.postAddress(address)

    suspend fun updateAddressLastUsage(addressId: Int): ApiResponse2<Unit> =
        api.updateAddressLastUsage(addressId)

    /**
     * Passes the service's fetch as a function reference rather than calling it. The actual call
     * is left to getCachedAvailabilities, together with the shared cache and the mapper.
     */
    suspend fun getAvailabilities(): Resource<List<Availability>> =
        getCachedAvailabilities(
            availabilitiesCache = availabilityCache,
            getAllMethod = api::getAddressAvailabilities,
            apiMapper = availabilityApiMapper
        )

    companion object {
        // A mutable property shared by all instances in the process, so reassigning it replaces
        // the cache for every repository at once.
        var availabilityCache = AvailabilitiesCache()
    }
}
