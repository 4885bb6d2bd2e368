/*
 * Enumerates, as a parcelable sealed hierarchy, where a seller profile page was opened from.
 */
package nl.brisabex.android.activity.seller.profile.view.dto

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class SellerProfilePageOrigin : Parcelable {
    @Parcelize
    object FavouriteSellers : SellerProfilePageOrigin()
}
