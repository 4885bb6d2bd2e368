/*
 * Asks the repository to record the last usage of the address with the given id; it must run from
 * a coroutine.
 */
package com.evtetec.android.feature.address.list.usecase

import com.evtetec.android.feature.address.MyAddressRepository

class UpdateAddressLastUsageUseCase(
    private val repo: MyAddressRepository,
) {
    suspend operator fun invoke(addressId: Int) {
        repo.updateAddressLastUsage(addressId)
    }
}
