/*
 * Parts of one suggested address; only the number suffix may be null.
 */
package com.evtetec.android.feature.address.model

data class AddressSuggestion(
    val street: String,
    val streetNumber: String,
    val streetNumberSuffix: String?,
    val postcode: String,
    val city: String,
)
