package com.evtetec.android.core.datamodel.p2ppayments

import java.io.Serializable
import java.util.Date

/** Escrow-information. */
data class Escrow(
    var expiryDate: Date? = null,
    var dispute: Dispute? = null,
    var cost: Int = 0,
    var costPercentage: Double = 0.0,

    var accepted: Boolean? = null
) : Serializable
