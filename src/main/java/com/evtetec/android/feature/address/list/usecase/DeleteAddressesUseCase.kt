/*
 * Asks the repository to delete the given address ids and reports only whether the response
 * succeeded.
 */
package com.evtetec.android.feature.address.list.usecase

import com.evtetec.android.feature.address.MyAddressRepository

class DeleteAddressesUseCase(
    private val addressRepository: MyAddressRepository,
) {
    suspend operator fun invoke(addressIdList: List<Int>): Boolean {
        return addressRepository.deleteAddresses(addressIdList).isSuccessful
    }
}
