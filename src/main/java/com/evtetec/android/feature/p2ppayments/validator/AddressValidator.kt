/*
 * Combines a selected shipping service and sender address into one Boolean validity stream that
 * subclasses build.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.shipping.ShippingService

abstract class AddressValidator(
    val selectedShipping: LiveData<ShippingService?>,
    val senderAddress: LiveData<UserAddress?>,
) {

    abstract fun setup(): LiveData<Boolean>

    abstract fun isValid(shipping: ShippingService?, userAddress: UserAddress?): Boolean

    /**
     * Lazy so setup runs once, on first read, after subclass construction has finished.
     */
    val result: LiveData<Boolean> by lazy { setup() }
}
