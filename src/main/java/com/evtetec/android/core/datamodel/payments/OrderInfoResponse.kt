/*
 * Bundles an order with one-click flags and the Adyen payment-methods response.
 * supportedPaymentMethodsAdyen walks the nested wrapper and keeps only the methods whose type is
 * in SUPPORTED_PAYMENT_METHODS_ADYEN, giving an empty list when any level is null.
 */
package com.evtetec.android.core.datamodel.payments

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.adyen.checkout.components.model.PaymentMethodsApiResponse
import java.io.Serializable

open class OrderInfoResponse : Serializable {
    var order: Order? = null
    var oneClickAvailable: Boolean = false
    var oneClickBlocked: Boolean = false
    var paymentMethodsAdyen: PaymentMethodsWrapper? = null
    val supportedPaymentMethodsAdyen: List<PaymentMethod>
        get() = paymentMethodsAdyen?.paymentMethods?.paymentMethods.orEmpty().filter { paymentMethod ->
            SUPPORTED_PAYMENT_METHODS_ADYEN.contains(paymentMethod.type)
        }

    data class PaymentMethodsWrapper(
        val paymentMethods: PaymentMethodsApiResponse? = null,
    )
}
