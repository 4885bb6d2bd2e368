/*
 * Represents a bid with an amount, a time and a bidder, where the id alone decides identity.
 */
package com.evtetec.android.core.datamodel

import java.io.Serializable
import java.util.Date

class CapiMpBid(
    var id: String? = null,
    var value: Int = 0,
    var date: Date? = null,
    var user: CapiMpUser? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (CapiMpBid::class.java != other.javaClass) return false
        val bid = other as CapiMpBid
        // Only id is compared, so bids with different values are equal when their ids match, and
        // two bids with null ids are also equal.
        return id == bid.id
    }

    override fun hashCode(): Int {
        val prime = 31
        var result = 1
        // A null id gives 31 * 1 + 0 = 31.
        result = prime * result + if (id == null) 0 else (if (id != null) id.hashCode() else 0)
        return result
    }
}
