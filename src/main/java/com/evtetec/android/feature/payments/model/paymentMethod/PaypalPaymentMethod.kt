/*
 * Adyen generic payment method request whose type is fixed to "paypal".
 */
package com.evtetec.android.feature.payments.model.paymentMethod

import com.adyen.checkout.components.model.payments.request.GenericPaymentMethod

/**
 * Paypal payment method.
 */
internal class PaypalPaymentMethod : GenericPaymentMethod(PAYMENT_METHOD_TYPE) {

    companion object {
        /**
         * Public, unlike the constants in the sibling classes, so other code can match against it.
         */
        const val PAYMENT_METHOD_TYPE = "paypal"
    }
}
