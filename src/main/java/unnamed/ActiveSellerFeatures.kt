/*
 * Serializable set of per-feature permission flags for an active seller; every flag is nullable
 * and defaults to null, so "not set" stays distinct from false.
 */
package unnamed

import java.io.Serializable

data class ActiveSellerFeatures(
    val titleAllowed: Boolean? = null,
    val missionAllowed: Boolean? = null,
    val descriptionAllowed: Boolean? = null,
    val logoAllowed: Boolean? = null,
    val backgroundPicAllowed: Boolean? = null,
    val profilePicAllowed: Boolean? = null,
    val dominantCategoriesAllowed: Boolean? = null,
    val uspsAllowed: Boolean? = null,
    val websiteUrlAllowed: Boolean? = null
) : Serializable
