/*
 * Holds an optional ActiveSellerFeatures and SellerProfile together; both default to null and the
 * pair is Serializable.
 */
package com.evtetec.android.feature.seller.profile.model

import unnamed.ActiveSellerFeatures
import nl.brisabex.android.activity.seller.SellerProfile
import java.io.Serializable

data class SellerProfileForm(
    val activeSellerFeatures: ActiveSellerFeatures? = null,
    val sellerProfile: SellerProfile? = null,
) : Serializable
