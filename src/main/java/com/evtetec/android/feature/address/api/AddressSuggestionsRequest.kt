/*
 * Suggestion query values: postcode and number are required, and the country defaults to "BE".
 */
package com.evtetec.android.feature.address.api

data class AddressSuggestionsRequest(
    val postcode: String,
    val number: String,
    val city: String? = null,
    val street: String? = null,
    val suffix: String? = null,
    val countryCode: String = "BE",
)
