/*
 * Immutable serializable buyer protection values, with cost and percentage defaulting to zero and
 * accepted defaulting to null.
 */
package com.evtetec.android.core.datamodel.chat.payment

import java.io.Serializable

data class BuyerProtection(
    val cost: Long = 0L,
    val percentage: Double = 0.0,
    val accepted: Boolean? = null,
) : Serializable
