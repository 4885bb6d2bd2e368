package com.evtetec.android.core.utils.payment

import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.chat.payment.PaymentMethodBrandCodes
import com.evtetec.android.core.datamodel.payments.PaymentMethod

/**
 * Mapper for getting an end-user description of a payment method set up by the user
 */
class PaymentMethodDescriptionMapper {
    /**
     * Operator pattern for mapping between a datamodel payment method
     * and a payment method description.
     *
     * @param paymentMethod the payment method.
     *
     * @return an android resource.
     */
    @StringRes
    operator fun invoke(paymentMethod: PaymentMethod): Int {
        // Only Bancontact has a description. Other brands return 0, which is never a valid
        // resource ID, so callers must check for it before resolving.
        return if (paymentMethod.brandCode == PaymentMethodBrandCodes.BANCONTACT) {
            R.string.bankVerificationBancontactDescription
        } else {
            // No description for other payment methods
            0
        }
    }
}
