/*
 * Holds one nullable Boolean per editable seller-profile field, each defaulting to null when not
 * given.
 */
package nl.brisabex.android.features.sellerprofileedit.domain.model

import java.io.Serializable

/**
 * Implements java.io.Serializable, so every property type added here must stay serializable too.
 */
data class ActiveSellerFeatures(
    val titleAllowed: Boolean? = null,
    val missionAllowed: Boolean? = null,
    val descriptionAllowed: Boolean? = null,
    val logoAllowed: Boolean? = null,
    val backgroundPicAllowed : Boolean? = null,
    val profilePicAllowed : Boolean? = null,
    val dominantCategoriesAllowed : Boolean? = null,
    val uspsAllowed : Boolean? = null,
    val websiteUrlAllowed : Boolean? = null,
) : Serializable
