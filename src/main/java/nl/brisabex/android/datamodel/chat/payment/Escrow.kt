package nl.brisabex.android.datamodel.chat.payment

import java.io.Serializable
import java.util.Date

/**
 * Equality covers all five fields; cost and costPercentage default to zero.
 */
data class Escrow(
        var expiryDate: Date? = null,
        var dispute: Dispute? = null,
        var cost: Int = 0,
        var costPercentage: Double = 0.0,
        var accepted: Boolean? = null): Serializable
