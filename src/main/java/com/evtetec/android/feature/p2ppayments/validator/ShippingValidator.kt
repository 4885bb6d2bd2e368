/*
 * Base for validators that map a selected shipping service to a Boolean stream, built lazily once
 * by the subclass's setup.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.shipping.ShippingService

abstract class ShippingValidator(val selectedShipping: LiveData<ShippingService?>) {

    abstract fun setup(): LiveData<Boolean>

    abstract fun isValid(shipping: ShippingService?): Boolean

    val result: LiveData<Boolean> by lazy {
        setup()
    }

}
