/*
 * One service point as parsed from the shipping API, with every field optional.
 */
package com.evtetec.android.feature.shipping.api

data class ApiServicePoint(
    val code: String? = null,
    val company: String? = null,
    val displayAddress: String? = null,
    val displayDistance: String? = null,
)
