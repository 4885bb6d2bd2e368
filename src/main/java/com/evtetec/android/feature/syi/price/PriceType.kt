package com.evtetec.android.feature.syi.price

import nl.brisabex.android.R.string as StringIds

/**
 * id is the numeric code matched by byId; ids 9 and 10 are unused. MIN_BID shares the bidding
 * label with FAST_BID but is offered in neither SYI nor RYI.
 */
enum class PriceType(
    val id: Int,
    val userFriendlyName: Int,
    val bidEnabled: Boolean,
    val forSyi: Boolean,
    val forRyi: Boolean,
) {
    FIXED(0, StringIds.priceTypeAskingprice, true, true, true),

    FAST_BID(1, StringIds.priceTypeBidding, true, true, true),

    @Suppress("ktlint:max-line-length")
    NOTK(2, StringIds.priceTypeToBeNegotiated, false, true, true),

    ON_REQUEST(3, StringIds.priceTypeOnRequest, false, true, true),
    SEE_DESCRIPTION(4, StringIds.priceTypeSeeDesciption, false, true, true),
    EXCHANGE(5, StringIds.priceTypeExchange, false, true, true),
    FREE(6, StringIds.priceTypeFree, false, true, true),

    @Suppress("ktlint:max-line-length")
    MIN_BID(7, StringIds.priceTypeBidding, true, false, false),

    @Suppress("ktlint:max-line-length")
    RESERVED(8, StringIds.reserved, false, false, false),

    BUY_IT_NOW(11, StringIds.priceTypeBin, false, false, false),
    ;

    companion object {
        /**
         * This method searches for this [PriceType] by a passed id-parameter.
         *
         * @param id id of a [PriceType]
         * @return Returns the [PriceType] matching with the passed id or [.FIXED] if not found.
         */
        fun byId(id: Int?): PriceType {
            // Loop over all enum constants
            values().forEach {
                // A null id never matches, so it falls through to FIXED like an unknown id.
                if (id != null && it.id == id) return it
            }
            return FIXED
        }

        fun byName(name: String?): PriceType =
            try {
                // valueOf is case-sensitive; a null or unmatched name falls back to FIXED, same as
                // byId.
                valueOf(name ?: "")
            } catch (ex: IllegalArgumentException) {
                FIXED
            }
    }
}
