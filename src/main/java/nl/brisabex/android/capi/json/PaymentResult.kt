/*
 * Holds the outcome of a payment in mutable, serializable fields and derives answers from its
 * order. The product checks flatten the products of every order item and search them by type. The
 * origin properties parse orderSource into a PaymentOrigin and then into a GA event category.
 */
package nl.brisabex.android.capi.json

import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.datamodel.payments.Product
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import java.io.Serializable
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin

class PaymentResult : Serializable {
    var status: String? = null
    var message: String? = null
    var paymentStatus: String? = null
    var order: Order? = null
    var advertisement: CapiAd? = null
    var orderId: String? = null
    var allowUserOneClickOptIn: Boolean = false
    var orderSource: String? = null

    /**
     * Returns the first match across all items, in order. A null order or null item list yields
     * null, and a null product list counts as empty.
     */
    private fun findFirstProduct(productFilter: (Product) -> Boolean): Product? {
        return order
            ?.items
            ?.flatMap { it.products ?: listOf() }
            ?.find(productFilter)
    }

    /**
     * An order that holds both kinds of product makes this and hasRunningSubscription both return
     * true.
     */
    fun hasFeature(): Boolean {
        return findFirstProduct { it.productType != "RUNNING_SUBSCRIPTION" } != null
    }

    fun hasRunningSubscription(): Boolean {
        return findFirstProduct { it.productType == "RUNNING_SUBSCRIPTION" } != null
    }

    val paymentOrigin: PaymentOrigin
        get() = PaymentOrigin.fromCapiString(orderSource)

    val orderSourceForGa: GAEventCategory
        get() = paymentOrigin.eventCategoryForGA
}
