package com.evtetec.android.core.utils.payment

import androidx.annotation.StringRes
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.chat.payment.PaymentMethodBrandCodes
import com.evtetec.android.core.datamodel.payments.PaymentMethod

/**
 * Mapper for getting readable names for supported payment providers
 */
class PaymentMethodNameMapper {

    /**
     * Provides the name of the payment method
     */
    @StringRes
    operator fun invoke(paymentMethod: PaymentMethod): Int {
        // Unknown brands return 0, which is not a valid string resource. Callers must check for it
        // before calling getString.
        return when (paymentMethod.brandCode) {
            PaymentMethodBrandCodes.IDEAL -> R.string.BuyerProtection_checkoutBuyer_payPaymentRequestButton_label
            PaymentMethodBrandCodes.BANCONTACT -> R.string.paymentCheckoutBancontactTitle
            else -> 0
        }
    }
}
