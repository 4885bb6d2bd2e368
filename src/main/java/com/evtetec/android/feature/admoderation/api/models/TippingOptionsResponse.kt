/*
 * Wraps a required list of tip options that has no default value.
 */
package com.evtetec.android.feature.admoderation.api.models

data class TippingOptionsResponse(
    val tippingOptions: List<TipOption>,
)
