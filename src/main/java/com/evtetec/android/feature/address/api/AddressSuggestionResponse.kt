/*
 * One address suggestion from the API, in which any field may be absent.
 */
package com.evtetec.android.feature.address.api

data class AddressSuggestionResponse(
    val city: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val streetNumberSuffix: String? = null,
    val postcode: String? = null,
)
