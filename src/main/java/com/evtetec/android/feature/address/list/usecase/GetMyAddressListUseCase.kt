/*
 * Fetches the user's addresses and wraps them in a Resource. The result is success with the mapped
 * data when the response succeeded with a body, and error otherwise.
 */
package com.evtetec.android.feature.address.list.usecase

import com.evtetec.android.feature.address.MyAddressRepository
import unnamed.AddressMapper
import unnamed.Resource
import com.evtetec.android.core.networking.parseBffError

class GetMyAddressListUseCase(
    private val addressRepository: MyAddressRepository,
    private val mapper: AddressMapper,
) {
    suspend operator fun invoke() =
        addressRepository.getMyAddresses().let { userEndpointsData ->
            // get results from the server.
            val response = userEndpointsData.takeIf { it.isSuccessful }
            val serverData = response?.body()

            // map items that have come from the server.
            val result = if (response != null && serverData != null) {
                mapper(serverData)
            } else {
                null
            }

            if (result != null) {
                Resource.success(result)
            } else {
                // A successful response with no body has a null errorBody in Retrofit, so the
                // error message is null.
                Resource.error(userEndpointsData.errorBody()?.parseBffError()?.message)
            }
        }
}
