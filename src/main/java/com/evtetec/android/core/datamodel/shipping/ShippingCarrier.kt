/*
 * Maps each known carrier to its string id and looks ids back up.
 */
package com.evtetec.android.core.datamodel.shipping

enum class ShippingCarrier(val id: String) {
    BRENGER("brenger"),
    POSTNL("postnl"),
    BPOST("bpost"),
    DHL_NL("dhl-nl"),
    ;

    companion object {
        /**
         * Searches every value in turn; a null or unmatched id, such as "diy", returns null
         * instead of throwing.
         */
        fun fromId(id: String?): ShippingCarrier? = values().find { it.id == id }
    }
}
