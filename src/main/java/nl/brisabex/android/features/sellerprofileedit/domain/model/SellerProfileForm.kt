/*
 * Pairs the seller's active features with their profile, both optional, as one serializable value.
 */
package nl.brisabex.android.features.sellerprofileedit.domain.model

import java.io.Serializable

data class SellerProfileForm(
    val activeSellerFeatures: ActiveSellerFeatures? = null,
    val sellerProfile: SellerProfile? = null
) : Serializable
