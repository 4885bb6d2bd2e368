/*
 * Retrofit interface for the two payment calls on an order: starting a payment and submitting
 * follow-up details. Both put the order id in the path, post a JSON body and return the same
 * response type as a Call that runs only when the caller executes or enqueues it.
 */
package com.evtetec.android.feature.payments.network

import com.evtetec.android.feature.payments.network.model.InitPaymentBody
import com.evtetec.android.feature.payments.network.model.InitPaymentResponse
import com.evtetec.android.feature.payments.network.model.SubmitPaymentDetailsBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Interface used to communicate with our backend to perform payments.
 */
internal interface PaymentsApi {

    @POST("$PAYMENTS_BFF/order/{orderId}/initiate-payment")
    fun initPayment(
        @Path("orderId") orderId: String,
        @Body body: InitPaymentBody,
    ): Call<InitPaymentResponse>

    @POST("$PAYMENTS_BFF/order/{orderId}/submit-payment-details")
    fun submitPaymentDetails(
        @Path("orderId") orderId: String,
        @Body body: SubmitPaymentDetailsBody,
    ): Call<InitPaymentResponse>

    companion object {
        // Prefix joined into both endpoint paths at compile time.
        private const val PAYMENTS_BFF = "payments/v3"
    }
}
