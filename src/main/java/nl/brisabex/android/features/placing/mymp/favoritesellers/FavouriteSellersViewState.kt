/*
 * Holds the favourite-sellers screen state as a load state, the sellers shown and a flag for
 * whether more items are available. The constructor is private, so states begin from INITIAL.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.datamodel.MpPicture

/** Represents the business logic state for your screen. This state should never contain Android lib references (Activity, Fragment, etc) */
data class FavouriteSellersViewState private constructor(
    val state: FavouriteSellersLoadState,
    val favouriteSellers: List<FavouriteSeller>,
    val moreItemsAvailable: Boolean,
) {

    companion object {
        /**
         * Starting state, with the Initial load state, no sellers and no further items flagged.
         */
        internal val INITIAL: FavouriteSellersViewState =
            FavouriteSellersViewState(
                state = FavouriteSellersLoadState.Initial,
                favouriteSellers = emptyList(),
                moreItemsAvailable = false,
            )
    }


    /**
     * Only sellerId and listIndex are required. Every other field defaults to null, so a seller
     * can be built from its id and position alone.
     */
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
}
