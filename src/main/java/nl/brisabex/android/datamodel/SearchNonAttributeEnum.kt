/*
 * Lists special search fields by the string key that the extension functions compare with an
 * attribute's key or name.
 */
package nl.brisabex.android.datamodel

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
    ATTRIBUTE_PRICE_LEASE("leasePrice");
}
