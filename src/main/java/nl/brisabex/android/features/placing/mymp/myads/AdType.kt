/*
 * Maps numeric ad type codes to kinds of ad and gives each kind its delete-confirmation string,
 * singular or plural. Each constant overrides message with its own pair of resources.
 */
package nl.brisabex.android.features.placing.mymp.myads

import nl.brisabex.android.R

/**
 * Used internally to distinguish between the different Ads models
 */
enum class AdType private constructor(private val typeInt: Int) {

    /**
     * INVALID borrows MINE's messages, so an unknown type still shows the my-ads wording.
     */
    INVALID(0) {
        override fun message(isSingleItem: Boolean) =
            MINE.message(isSingleItem)
    },

    FAVORITE(1) {
        override fun message(isSingleItem: Boolean) =
            if (isSingleItem) R.string.eraseFavoriteAreYouSureMessage
            else R.string.eraseFavoritesAreYouSureMessage
    },

    BID(2) {
        override fun message(isSingleItem: Boolean) =
            if (isSingleItem) R.string.eraseMyBidAreYouSureMessage
            else R.string.eraseMyBidsAreYouSureMessage
    },

    MINE(3) {
        override fun message(isSingleItem: Boolean) =
            if (isSingleItem) R.string.eraseMyAdAreYouSureMessage
            else R.string.eraseMyAdsAreYouSureMessage
    };

    fun getTypeInt() = typeInt

    abstract fun message(isSingleItem: Boolean): Int

    companion object {
        /**
         * A null code, 0, or any unmatched code such as 4 becomes INVALID, whose getTypeInt
         * returns 0, so such inputs do not survive a round trip.
         */
        fun fromInt(typeInt: Int?): AdType =
            when (typeInt) {
                1 -> FAVORITE
                2 -> BID
                3 -> MINE
                else -> INVALID
            }
    }
}
