/*
 * Holds a list of favorite sellers, each with pictures, name, listing count and flags, plus
 * whether more items are available.
 */
package unnamed

import com.evtetec.android.core.datamodel.MpPicture

data class FavoriteSellersResponse(
    val favoriteSellers: List<FavoriteSeller>? = null,
    val moreItemsAvailable: Boolean? = null,
) {
    /**
     * Every field defaults to null, so values left out stay null rather than empty.
     */
    data class FavoriteSeller(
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
