/*
 * Holds one shipping choice for an ad: provider, price in cents, product code, catalog name and
 * average weight. Setters are private, so outside code sets values through the constructors.
 * equals and hashCode compare all five fields, which lets instances be used as values.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonIgnore
import com.evtetec.android.core.utils.PriceUtils
import java.io.Serializable
import nl.brisabex.android.features.placing.SyiLegacy

/**
 * Provider value stored by the price-only constructor.
 */
private const val PROVIDER_OTHER = "OTHER"

@SyiLegacy
class ShippingDetails : Serializable {
    @Suppress("unused")
    var provider: String? = null
        private set

    @Suppress("unused")
    var price: Int? = null
        private set

    @Suppress("unused")
    var productCode: String? = null
        private set

    @Suppress("unused")
    var catalogName: String? = null
        private set

    @Suppress("unused")
    var averageWeight = 0
        private set

    constructor()

    constructor(
        provider: String?,
        price: Int?,
        productCode: String?,
        catalogName: String?,
        averageWeight: Int,
    ) : super() {
        this.provider = provider
        this.price = price
        this.productCode = productCode
        this.catalogName = catalogName
        this.averageWeight = averageWeight
    }

    /**
     * Price-only shipping: provider becomes PROVIDER_OTHER, productCode and catalogName stay null
     * and averageWeight stays 0.
     */
    constructor(price: Int) {
        this.provider = PROVIDER_OTHER
        this.price = price
    }

    @Suppress("unused")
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

    @get:JsonIgnore
    val displayPrice: String
        get() = price?.let { PriceUtils.centsToEuroString(it.toLong()) } ?: ""

    /**
     * Folds the same five fields as equals with the multiplier 31, counting null fields as 0, so
     * equal objects hash alike.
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
