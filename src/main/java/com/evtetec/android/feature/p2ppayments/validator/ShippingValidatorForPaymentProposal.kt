/*
 * Validates shipping for a payment proposal: each shipping value, null included, is mapped through
 * isValid, which subclasses define.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.evtetec.android.core.datamodel.shipping.ShippingService

abstract class ShippingValidatorForPaymentProposal constructor(
    selectedShipping: LiveData<ShippingService?>,
): ShippingValidator(selectedShipping) {

    companion object {

        fun create(shippingService: LiveData<ShippingService?>) =
            PaymentProposalShippingValidator(shippingService)
    }

    /**
     * map re-evaluates only while observed and emits one Boolean per upstream value.
     */
    override fun setup(): LiveData<Boolean> = selectedShipping.map { shipping ->
        isValid(shipping)
    }
}
