/*
 * Builds Intents for the seller profile screen, either in self mode with FOR_SELF set or for
 * another seller with EXTRA_SHOW_SELLER_NAME set, and for the edit screen, all limited to
 * NavigationActions.packageName.
 */
package com.evtetec.android.core.navigation.feature.sellerprofile

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsSellerProfile {
    @JvmStatic
    fun openSellerProfileForSelf(userId: String) =
        Intent(SELLER_PROFILE_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasSellerProfile.EXTRA_SELLER_ID, userId)
            .putExtra(ExtrasSellerProfile.FOR_SELF, true)

    fun openSellerProfileForUser(sellerId: String) =
        Intent(SELLER_PROFILE_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasSellerProfile.EXTRA_SELLER_ID, sellerId)
            .putExtra(ExtrasSellerProfile.EXTRA_SHOW_SELLER_NAME, true)

    @JvmStatic
    fun openSellerProfileEdit(userId: String) =
        Intent(SELLER_PROFILE_EDITE_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasSellerProfileEdit.EXTRA_USER_ID, userId)
}
