/*
 * Server reply for the form, where any field can be absent.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.network

/**
 * Null fields stay null here; fromResponseData turns them into false or empty strings.
 */
data class OdiPreferencesFormResponse(
    val optInForDigitalInvoice: Boolean? = null,
    val companyName: String? = null,
    val street: String? = null,
    val houseNumber: String? = null,
    val postcode: String? = null,
    val city: String? = null,
    val vatNumber: String? = null,
    val companyNumber: String? = null,
)
