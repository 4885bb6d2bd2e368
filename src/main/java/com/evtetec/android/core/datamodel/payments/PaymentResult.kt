/*
 * Holds a payment outcome and its order; paymentOrigin maps orderSource through PaymentOrigin on
 * each read, and hasRunningSubscription searches the order's products.
 */
package com.evtetec.android.core.datamodel.payments

import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.PaymentOrigin
import java.io.Serializable

class PaymentResult : Serializable {
    var allowUserOneClickOptIn: Boolean = false
    var orderId: String? = null
    var order: Order? = null
    var status: String? = null
    var advertisement: CapiAd? = null
    var paymentStatus: String? = null
    var orderSource: String? = null
    var message: String? = null

    val paymentOrigin: PaymentOrigin
        get() = PaymentOrigin.fromApiString(orderSource)

    fun hasRunningSubscription(): Boolean {
        val runningSubscription = findFirstProduct { it.productType == RUNNING_SUBSCRIPTION_PRODUCT }
        return runningSubscription != null
    }

    private fun findFirstProduct(m: (Product) -> Boolean): Product? {
        // Flattens the products of every item, treating a null product list as empty; gives null
        // when order or items is null or nothing matches.
        order?.items?.flatMap { it.products ?: emptyList() }?.firstOrNull { m(it) }.let { return it }
    }

    companion object {
        private const val RUNNING_SUBSCRIPTION_PRODUCT = "RUNNING_SUBSCRIPTION"
    }
}
