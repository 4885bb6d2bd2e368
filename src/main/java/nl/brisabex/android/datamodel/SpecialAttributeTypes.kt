package nl.brisabex.android.datamodel

/**
 * List of specific attribute key names that we use and need in a certain way in the app.
 */
enum class SpecialAttributeTypes(val key : String) {
    /**
     * Each key is compared with both an attribute's key and its name, so a match on either field
     * counts.
     */
    ATTRIBUTE_KEY_SHIPPING       ("delivery"),         // boolean, shipping possible
    ATTRIBUTE_KEY_PRICE_TYPE     ("priceType"),        // string,  should be 1=Fixed price, 2=Best offer, 3=Price on Request, 4=You decide how much to pay
    ATTRIBUTE_KEY_CONSTRUCTION_YEAR ("constructionYear"), // string, a year number
    ATTRIBUTE_KEY_MILEAGE ("mileage"), // string, number > 0. Kilometers if mileageUnit does not exist or is empty. Miles if mileageUnit is 1. Kilometers if mileageUnit is 0.
    ATTRIBUTE_KEY_ENERGY_LABEL        ("energyLabel"),    // string, range of values A+++, A++, A+, A, B, C, D, E, F, G
    ATTRIBUTE_KEY_CARPASS_URL        ("carPassUrl"),    // string, the carpass media url

}
