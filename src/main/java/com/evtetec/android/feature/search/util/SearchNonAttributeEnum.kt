/*
 * Pairs each search field constant with the string key it is looked up by, for example
 * ATTRIBUTE_PRICE_LEASE with "leasePrice".
 */
package com.evtetec.android.feature.search.util

/**
 * Each key is distinct, so a key identifies at most one constant.
 */
enum class SearchNonAttributeEnum(val key: String) {
    ATTRIBUTE_SHIPPING("delivery"),
    ATTRIBUTE_PRICE_TYPE("priceType"),
    ATTRIBUTE_CONSTRUCTION_YEAR("constructionYear"),
    ATTRIBUTE_MILEAGE("mileage"),
    ATTRIBUTE_ENERGY_LABEL("energyLabel"),
    ATTRIBUTE_CARPASS_URL("carPassUrl"),
    ATTRIBUTE_CAR_TYPE("carType"),
    ATTRIBUTE_BODY("body"),
    ATTRIBUTE_BRAND("brand"),
    ATTRIBUTE_CONSTRUCTION_YEAR_FROM("constructionYearFrom"),
    ATTRIBUTE_FUEL("fuel"),
    ATTRIBUTE_MODEL("model"),
    ATTRIBUTE_PRICE("price"),
    ATTRIBUTE_PRICE_LEASE("leasePrice")
}
