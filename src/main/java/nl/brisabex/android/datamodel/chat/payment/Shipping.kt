/*
 * Serializable shipping details: sender and receiver addresses, chosen service and payment status.
 */
package nl.brisabex.android.datamodel.chat.payment

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.shipping.model.ShippingService

data class Shipping(
        var receiverAddress: UserAddress? = null,
        var senderAddress: UserAddress? = null,
        var service: ShippingService? = null,
        var paymentStatus: String? = ""
) : Serializable {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    @JsonProperty("isShipped")
    var isShipped: Boolean = false

    fun isPaymentRefunded(): Boolean {
        // The match ignores case, and a null status yields false.
        return "REFUNDED" == paymentStatus?.uppercase()
    }
}
