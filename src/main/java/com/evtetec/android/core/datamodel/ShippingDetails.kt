package com.evtetec.android.core.datamodel

import com.fasterxml.jackson.annotation.JsonIgnore
import java.io.Serializable

class ShippingDetails(
    val provider: String? = null,
    val price: Int? = null,
    val productCode: String? = null,
    val catalogName: String? = null,
    val averageWeight: Int = 0,
) : Serializable {
    /**
     * Sets provider to "OTHER" and leaves productCode, catalogName and averageWeight at their
     * defaults.
     */
    @Suppress("unused", "ConstructorOverloading")
    constructor(price: Int) : this("OTHER", price)

    /**
     * The price in euros for display; empty when there is no price.
     */
    @get:JsonIgnore
    val displayPrice: String
        get() = price?.let { com.evtetec.android.core.utils.PriceUtils.centsToEuroString(it.toLong()) } ?: ""

    /**
     * True when PostNL is the provider (any letter case, as "OTHER" is upper case and carrier ids
     * are lower case).
     */
    @JsonIgnore
    fun isPostNL(): Boolean = provider.equals("POSTNL", ignoreCase = true)

    /**
     * True for a seller's own shipping at a price of their choosing (see the price constructor).
     */
    @JsonIgnore
    fun isOther(): Boolean = provider == "OTHER"

    /**
     * The price as typed in an edit field, e.g. 1234 gives "12,34"; empty when there is no price.
     */
    @get:JsonIgnore
    val editPrice: String
        get() = price?.let { com.evtetec.android.core.utils.PriceUtils.centsToEuros(it.toLong()) } ?: ""

    /**
     * This is not a data class, so equality is written out by hand and compares all five
     * properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShippingDetails

        if (provider != other.provider) return false
        if (price != other.price) return false
        if (productCode != other.productCode) return false
        if (catalogName != other.catalogName) return false
        if (averageWeight != other.averageWeight) return false

        return true
    }

    /**
     * Must stay consistent with equals. A null price hashes the same as a price of 0.
     */
    override fun hashCode(): Int {
        var result = provider?.hashCode() ?: 0
        result = 31 * result + (price ?: 0)
        result = 31 * result + (productCode?.hashCode() ?: 0)
        result = 31 * result + (catalogName?.hashCode() ?: 0)
        result = 31 * result + averageWeight
        return result
    }
}
