/*
 * Treats a shipping selection as valid exactly when a service is selected, handing the selection
 * LiveData straight to the base class.
 */
package com.evtetec.android.feature.p2ppayments.validator

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.shipping.ShippingService

class ShippingValidatorForPaymentProposalImpl(selectedShipping: LiveData<ShippingService?>) :
    ShippingValidatorForPaymentProposal(selectedShipping) {
    override fun isValid(shipping: ShippingService?): Boolean {
        return shipping != null
    }
}
