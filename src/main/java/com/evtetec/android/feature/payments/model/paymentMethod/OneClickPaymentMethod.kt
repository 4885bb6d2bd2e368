/*
 * Adyen generic payment method request whose type is fixed to "reference", with no fields of its
 * own.
 */
package com.evtetec.android.feature.payments.model.paymentMethod

import com.adyen.checkout.components.model.payments.request.GenericPaymentMethod

internal class OneClickPaymentMethod : GenericPaymentMethod(PAYMENT_METHOD_TYPE) {
    companion object {
        private const val PAYMENT_METHOD_TYPE = "reference"
    }
}
