/*
 * Models whether address input holds nothing yet or a completed user address.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.datamodel.UserAddress

sealed class AddressInputState {
    object Empty : AddressInputState()

    data class Created(
        val userAddress: UserAddress
    ) : AddressInputState()
}
