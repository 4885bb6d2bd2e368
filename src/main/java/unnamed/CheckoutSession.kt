/*
 * Pairs a session setup response with an optional order and finds payment methods in it by type.
 */
package unnamed

import com.adyen.checkout.components.core.OrderRequest
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.sessions.core.SessionSetupResponse

data class CheckoutSession(val sessionSetupResponse: SessionSetupResponse, val order: OrderRequest?) {
    /**
     * Returns the first exact type match, or null when the list is absent or nothing matches.
     */
    fun getPaymentMethod(paymentMethodType: String): PaymentMethod? =
        sessionSetupResponse.paymentMethodsApiResponse?.paymentMethods.orEmpty()
            .firstOrNull { it.type == paymentMethodType }
}
