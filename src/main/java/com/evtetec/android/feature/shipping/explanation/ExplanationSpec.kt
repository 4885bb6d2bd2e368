/*
 * Holds the buyer flag and two optional strings used for explanation setup.
 */
package com.evtetec.android.feature.shipping.explanation

data class ExplanationSpec(
    val buyer: Boolean,
    val carrierId: String = "",
    val serviceType: String = ""
)
