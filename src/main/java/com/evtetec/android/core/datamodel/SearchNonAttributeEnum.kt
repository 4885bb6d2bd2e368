/*
 * Attaches a fixed string key to each constant, and the key is read through the public key
 * property.
 */
package com.evtetec.android.core.datamodel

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
    ATTRIBUTE_FUEL("fuel"),
    ATTRIBUTE_MODEL("model"),
    ATTRIBUTE_PRICE("price"),
    ATTRIBUTE_PRICE_LEASE("leasePrice"),
    ATTRIBUTE_BATTERY_CHARGE_TIME("batteryChargeTime"),
    ATTRIBUTE_RANGE("range"),
}
