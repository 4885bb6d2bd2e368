/*
 * Emits whether a payment request's shipping and sender address are acceptable, and recomputes
 * whenever either input LiveData changes. Each source callback stores its latest value in a local
 * that both callbacks capture, so every emission checks the newest pair.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.shipping.ShippingService
import androidx.lifecycle.MediatorLiveData

internal class AddressValidatorForPaymentRequest(
    selectedShipping: LiveData<ShippingService?>,
    senderAddress: LiveData<UserAddress?>,
) : AddressValidator(selectedShipping, senderAddress) {

    override fun setup(): LiveData<Boolean> {
        var shipping: ShippingService? = null
        var userAddress: UserAddress? = null
        val validatorLiveData = MediatorLiveData<Boolean>()

        // Until the address source first fires, userAddress is still null, so the earliest result
        // is computed with a null address.
        validatorLiveData.addSource(selectedShipping) { it.also { shipping = it }.also {
            validatorLiveData.value = isValid(shipping, userAddress)
        } }
        validatorLiveData.addSource(senderAddress) { it.also { userAddress = it }.also {
            validatorLiveData.value = isValid(shipping, userAddress)
        } }

        return validatorLiveData
    }

    override fun isValid(shipping: ShippingService?, userAddress: UserAddress?) =
        shipping?.id != null && !ShippingAddressValidator.addressRequiredButAbsent(shipping, userAddress)
}
