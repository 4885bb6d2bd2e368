/*
 * Request body for saving the form, with the same fields as the response.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network

/**
 * Every field defaults to null, so callers may pass only some fields.
 */
data class OdiPreferencesFormPostData(
    val optInForDigitalInvoice: Boolean? = null,
    val companyName: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val vatNumber: String? = null,
    val companyNumber: String? = null,
)
