/*
 * Models how address creation ends: either a created user address or a cancellation that carries
 * no address.
 */
package com.evtetec.android.feature.address.input

import com.evtetec.android.core.datamodel.UserAddress

sealed class AddressCreationResult {
    data class Created(val userAddress: UserAddress) : AddressCreationResult()
    object Cancelled : AddressCreationResult()
}
