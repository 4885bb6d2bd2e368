/*
 * Declares the suspending network calls for the payment cart: loading the order, deleting items by
 * id, starting a payment with a chosen method and return URL, and sending further details for that
 * order.
 */
package com.evtetec.android.feature.payments.repo

import com.adyen.checkout.components.model.payments.request.PaymentMethodDetails
import com.evtetec.android.core.datamodel.payments.OrderInfoResponse
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.payments.network.model.InitPaymentResponse
import org.json.JSONObject

interface PaymentsRepo {

    suspend fun getPaymentCart(): Resource<OrderInfoResponse>

    suspend fun deletePaymentCartItems(ids: List<String>): Resource<Void>

    suspend fun initPayment(
        orderId: String,
        paymentMethod: PaymentMethodDetails,
        returnUrl: String,
    ): Resource<InitPaymentResponse>

    suspend fun submitPaymentDetails(orderId: String, details: JSONObject): Resource<InitPaymentResponse>
}
