package com.evtetec.android.feature.payments.network.model

import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.adyen.checkout.components.model.payments.response.Action
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.databind.JsonNode
import com.evtetec.android.core.datamodel.payments.OrderItem
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.datamodel.PaymentOrigin
import org.json.JSONException
import org.json.JSONObject

/**
 * Dto object containing the details we get when requesting them for payment.
 * [action] contains Adyen specific object with information needed on how the payment
 * should be handled.
 * [order] is our Order object describing the order for which we'll do the payment.
 * [ocpEligible] flag given by backend.
 */
data class InitPaymentResponse(
    val order: Order? = null,
    val ocpEligible: Boolean? = null,
    var paymentMethod: PaymentMethodDetails? = null,
    var action: Action? = null,
) {
    @JsonSetter("action")
    @Throws(JSONException::class)
    fun setAction(action: JsonNode?) {
        // Jackson calls this for the "action" key. The tree is re-parsed as org.json so the Adyen
        // serializer can read it. A null argument leaves action null. A JSONException propagates
        // and fails the response parsing.
        this.action = action?.let { Action.SERIALIZER.deserialize(JSONObject(it.toString())) }
    }

    @JsonSetter("paymentMethod")
    @Throws(JSONException::class)
    fun setPaymentMethod(paymentMethod: JsonNode?) {
        // Same conversion as setAction, applied to the "paymentMethod" key.
        this.paymentMethod = paymentMethod?.let { PaymentMethodDetails.SERIALIZER.deserialize(JSONObject(it.toString())) }
    }

    class Order(
        var id: String? = null,
        var totalPriceInCents: Int? = null,
        var orderStatus: String? = null,
        var source: String? = null,
        var items: List<OrderItem>? = null,
    ) {
        companion object {
            const val STATUS_PAID = "PAID"
            const val STATUS_REFUSED = "REFUSED"
            const val TYPE_RUNNING_SUBSCRIPTION = "RUNNING_SUBSCRIPTION"
        }

        /**
         * Recomputed from source on every read.
         */
        val sourceForGa: GAEventCategory
            get() = PaymentOrigin.fromCapiString(source).eventCategoryForGA
    }

    /**
     * Returns the adUrn of the first orderItem.
     */
    fun getAdUrnFromOrder() = order?.items?.getOrNull(0)?.adUrn

    /**
     * Checks products across all items in order and returns the duration of the first running
     * subscription. Items with null products are skipped. The result is null if there is no order,
     * no items or no match.
     */
    fun getRsDuration() = order
        ?.items
        ?.flatMap { it.products ?: emptyList() }
        ?.firstOrNull { it.productType == Order.TYPE_RUNNING_SUBSCRIPTION }
        ?.duration
}
