/*
 * Gathers payment screen inputs into one PaymentActivityParamsAdyen value.
 */
package unnamed

import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.adyen.checkout.components.core.PaymentMethod as AdyenPaymentMethod
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.PaymentActivityParamsAdyen
import com.evtetec.android.core.datamodel.payments.PaymentItemType

/**
 * Passes each argument through unchanged. Callers can leave out payment methods, test mode,
 * country code, shopper reference and timeout, which then take the defaults shown: null, false,
 * null, null and -1.
 */
fun getPaymentActivityParamParcel(
    order: Order,
    paymentMethods: List<PaymentMethod?>? = null,
    showAllMethods: Boolean,
    paymentItemType: PaymentItemType,
    paymentOrigin: String,
    isTestMode: Boolean = false,
    countryCode: String? = null,
    shopperReference: String? = null,
    timeoutMillis: Long = -1
): PaymentActivityParamsAdyen {
    return PaymentActivityParamsAdyen(
        order = order,
        paymentMethods = paymentMethods,
        showAllMethods = showAllMethods,
        paymentItemType = paymentItemType,
        paymentOrigin = paymentOrigin,
        isTestMode = isTestMode,
        countryCode = countryCode,
        shopperReference = shopperReference,
        timeoutMillis = timeoutMillis
    )
}
