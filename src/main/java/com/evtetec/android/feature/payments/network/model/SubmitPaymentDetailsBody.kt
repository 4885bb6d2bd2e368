package com.evtetec.android.feature.payments.network.model

import com.fasterxml.jackson.annotation.JsonRawValue
import org.json.JSONObject

/**
 * Request body object to submit the payment-details.
 */
internal class SubmitPaymentDetailsBody(
    @JsonRawValue
    val details: JSONObject,
)
