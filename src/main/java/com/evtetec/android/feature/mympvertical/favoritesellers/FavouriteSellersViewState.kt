/*
 * Holds the state of a screen listing favourite sellers: a status value, the sellers to show, and
 * whether more items are available. Each seller needs only an id and a list index; every other
 * detail defaults to null when not known.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import com.evtetec.android.core.datamodel.MpPicture

internal data class FavouriteSellersViewState(
    val state: FavouriteSellersState,
    val favouriteSellers: List<FavouriteSeller>,
    val moreItemsAvailable: Boolean,
) {
    data class FavouriteSeller(
        val sellerId: String,
        val listingImages: List<MpPicture>? = null,
        val name: String? = null,
        val sellerLogo: MpPicture? = null,
        val numberOfListings: Int? = null,
        val location: String? = null,
        val hasSellerProfile: Boolean? = null,
        val verifiedSeller: Boolean? = null,
        val adMarktSeller: Boolean? = null,
        val listIndex: Int,
    )

    companion object {
        /**
         * Starting value, with no sellers and no further items flagged as available.
         */
        internal val INITIAL = FavouriteSellersViewState(
            state = FavouriteSellersState.Error.INSTANCE,
            favouriteSellers = emptyList(),
            moreItemsAvailable = false,
        )
    }
}
