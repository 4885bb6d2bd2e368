package com.evtetec.android.feature.payments.network.model

import com.fasterxml.jackson.annotation.JsonRawValue
import org.json.JSONObject

/**
 * Initiates request body object that holds the
 * [paymentMethod] for which we request a payment
 * created in the Adyen dropin.
 * [returnUrl] in order to be able to return back
 * to the application after user resumes/cancels
 * the payment.
 */
internal data class InitPaymentBody(
    @JsonRawValue
    val paymentMethod: JSONObject,
    val returnUrl: String,
    val channel: String = "ANDROID",
)
