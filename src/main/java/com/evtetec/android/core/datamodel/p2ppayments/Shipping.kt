/*
 * Serializable shipping record with optional addresses, service and payment status, plus a shipped
 * flag declared outside the constructor.
 */
package com.evtetec.android.core.datamodel.p2ppayments

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.shipping.ShippingService
import java.io.Serializable

data class Shipping(
    var receiverAddress: UserAddress? = null,
    var senderAddress: UserAddress? = null,
    var service: ShippingService? = null,
    var paymentStatus: String? = "",
) : Serializable {

    /**
     * Because it is declared in the body, equals, hashCode, copy and toString ignore it. The
     * annotation keeps the JSON name isShipped.
     */
    @JsonProperty("isShipped")
    var isShipped: Boolean = false

    /**
     * The match ignores case, so "refunded" also counts, and a null status gives false.
     */
    val isPaymentRefunded: Boolean
        get() = "REFUNDED" == paymentStatus?.uppercase()
}
