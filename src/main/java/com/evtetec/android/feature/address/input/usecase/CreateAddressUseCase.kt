/*
 * Posts a new address and, when the server answers with an id, returns the same address copied
 * with that id. Any other outcome becomes an error whose message is parsed from the error body, or
 * null.
 */
package com.evtetec.android.feature.address.input.usecase

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.feature.address.MyAddressRepository

import unnamed.BffErrorParser
import unnamed.Resource

class CreateAddressUseCase(
    private val addressRepository: MyAddressRepository
) {

    suspend operator fun invoke(address: UserAddress): Resource<UserAddress> {
        val addressIdResponse = addressRepository.postAddress(address)
        // A successful response with a null body or a null id is treated the same as an
        // unsuccessful one.
        val addressId = if (addressIdResponse.isSuccessful) addressIdResponse.body()?.id else null
        return addressId?.let {
            Resource.success(address.copy(id = it))
        } ?: Resource.error(addressIdResponse.errorBody()?.let {
            BffErrorParser.parseBffError(it)?.message
        })
    }
}
