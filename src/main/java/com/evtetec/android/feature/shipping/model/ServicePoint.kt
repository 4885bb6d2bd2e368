/*
 * Service point record, where distance is optional and defaults to null.
 */
package com.evtetec.android.feature.shipping.model

data class ServicePoint(
    val code: String,
    val company: String,
    val address: String,
    val distance: String? = null,
)
