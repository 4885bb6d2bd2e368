/*
 * Pairs a country code with its dial code; both may be null.
 */
package com.evtetec.android.feature.twofa.api.models

data class CountryDialCode(
    val countryCode: String? = null,
    val dialCode: String? = null,
)
