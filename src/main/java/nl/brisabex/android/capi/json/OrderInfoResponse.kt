/*
 * Serializable order info response that merges two payment method lists into one list. It prefers
 * issuer-aware entries and keeps only methods the tenant supports.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable
import nl.brisabex.android.datamodel.chat.payment.PaymentMethod

open class OrderInfoResponse : Serializable {
    /**
     * Read only when paymentMethodsWithIssuers is null; each name is then wrapped in a
     * PaymentMethod.
     */
    @Deprecated("Use getPaymentMethodsCompat() instead")
    var paymentMethods: List<String>? = null

    /**
     * A non-null value wins even when it is empty, so paymentMethods is then ignored.
     */
    @Deprecated("Use getPaymentMethodsCompat() instead")
    var paymentMethodsWithIssuers: List<PaymentMethod>? = null

    var order: Order? = null

    var oneClickAvailable: Boolean = false
    var oneClickBlocked: Boolean = false

    // Falls back to the plain method names when no issuer details are present
    val paymentMethodsCompat: List<PaymentMethod>
        get() = (paymentMethodsWithIssuers
            ?: paymentMethods?.let { methods -> methods.map { PaymentMethod(name = it) } }).supportedByTenant()
}
