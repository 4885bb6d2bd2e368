/*
 * Holds one favourite sellers result: the sellers, and whether more can be fetched. Every field is
 * nullable with a null default, so an instance can be built from any subset of values.
 */
package nl.brisabex.android.features.placing.mymp.favoritesellers

import com.evtetec.android.core.datamodel.MpPicture

data class FavouriteSellersResponse(
    val favoriteSellers: List<FavouriteSeller>? = null,
    val moreItemsAvailable: Boolean? = null,
) {
    data class FavouriteSeller(
        val id: String? = null,
        val listingImages: List<MpPicture>? = null,
        val name: String? = null,
        val profileImage: MpPicture? = null,
        val numberOfListings: Int? = null,
        val location: String? = null,
        val adMarktSeller: Boolean? = null,
        val hasSellerProfile: Boolean? = null,
        val verifiedSeller: Boolean? = null,
    )
}
