/*
 * Checks shipping for a payment request: the result is valid only when a shipping service with a
 * non-null id is selected.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.shipping.ShippingService
import androidx.lifecycle.MediatorLiveData

internal class ShippingValidatorForPaymentRequest(selectedShipping: LiveData<ShippingService?>)
    : ShippingValidator(selectedShipping) {

    override fun setup(): LiveData<Boolean> {
        var shipping: ShippingService? = null

        // MediatorLiveData forwards source changes only while it has active observers, so no value
        // appears until it is observed.
        return MediatorLiveData<Boolean>().also {
            it.addSource(selectedShipping) { cost ->
                shipping = cost
                it.value = isValid(shipping)
            }
        }
    }

    override fun isValid(shipping: ShippingService?) = shipping?.id != null
}
