/*
 * Builds the Intent for the seller profile description screen within
 * NavigationActions.packageName, passing title, header, content and an optional drawable resource
 * id as extras, with null arguments stored as null.
 */
package com.evtetec.android.core.navigation.feature.seller.profile

import android.content.Intent
import androidx.annotation.DrawableRes
import com.evtetec.android.core.navigation.NavigationActions

object NavigationActionsSellerProfileDescription {
    fun openDescription(
        title: String?,
        header: String?,
        content: String?,
        @DrawableRes logo: Int? = null,
    ): Intent =
        Intent(SELLER_PROFILE_ACTION)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasSellerProfile.EXTRA_TITLE, title)
            .putExtra(ExtrasSellerProfile.EXTRA_HEADER, header)
            .putExtra(ExtrasSellerProfile.EXTRA_CONTENT, content)
            .putExtra(ExtrasSellerProfile.EXTRA_LOGO, logo)
}
