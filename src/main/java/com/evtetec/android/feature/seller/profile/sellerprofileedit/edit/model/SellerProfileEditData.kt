/*
 * Turns the loaded form and the user's edited values into a request body for saving and into
 * preview data, dropping each field whose seller feature flag is not exactly true. Both
 * conversions read the flags from form.activeSellerFeatures. Without them, the body is null, while
 * the preview falls back to one holding only the user id. Private extension helpers each gate one
 * value through a takeIf overload that accepts a nullable Boolean.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model

import com.evtetec.android.feature.seller.profile.model.SellerProfileForm
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview
import unnamed.ActiveSellerFeatures
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody

/**
 * Represents data currently in the Seller Profile Edit screens.
 * It combines the form data with values the user may edit.
 *
 * Derived data is available through the PostSellerProfileBody object and the preview data.
 */
data class SellerProfileEditData(
    val form: SellerProfileForm?,
    val values: SellerProfileEditValues,
) {
    /**
     * Returns null when the form or its feature flags are missing, so no body is built before a
     * form has loaded.
     */
    fun toPostSellerProfileBody(): PostSellerProfileBody? {
        val nonNullForm = form ?: return null
        val features = nonNullForm.activeSellerFeatures ?: return null

        // A text field whose flag is false or null becomes null in the body instead of carrying
        // the user's text.
        val mission = values.missionIfAllowed(features)
        val usp = values.uspIfAllowed(features)
        val website = values.websiteIfAllowed(features)
        val description = values.descriptionIfAllowed(features)
        val title = values.titleIfAllowed(features)
        val dominantCategories = values.dominantCategoriesIfAllowed(features)

        // Images go in by mediaId only, so a missing picture or a flag other than true gives a
        // null id. These calls use the standard predicate takeIf, not the private Boolean?
        // overload.
        val postProfile = PostSellerProfileBody(
            title = title,
            mission = mission,
            usps = usp,
            website = website,
            description = description,
            dominantCategories = dominantCategories,
            profileImageId = values.profileImage
                ?.takeIf { features.profilePicAllowed == true }
                ?.mediaId,
            logoImageId = values.logoImage
                ?.takeIf { features.logoAllowed == true }
                ?.mediaId,
            backgroundImageId = values.backgroundImage
                ?.takeIf { features.backgroundPicAllowed == true }
                ?.mediaId,
        )
        return postProfile
    }

    /**
     * Unlike the body, the preview is never null, and with no form or no flags it carries only the
     * id. It leaves out dominant categories and takes images whole rather than by mediaId.
     */
    fun toPreviewData(userId: String) =
        form?.activeSellerFeatures?.let { features ->
            SellerProfilePreview(
                id = userId,
                title = values.titleIfAllowed(features),
                mission = values.missionIfAllowed(features),
                description = values.descriptionIfAllowed(features),
                website = values.websiteIfAllowed(features),
                usps = values.uspIfAllowed(features),
                profileImage = values.profileImageIfAllowed(features),
                logoImage = values.logoImageIfAllowed(features),
                backgroundImage = values.backgroundImageIfAllowed(features),
            )
        } ?: SellerProfilePreview(
            id = userId,
        )

    companion object {
        // Holds no form, so both conversions take their fallback paths for it.
        val EMPTY = SellerProfileEditData(
            form = null,
            values = SellerProfileEditValues.EMPTY,
        )
    }
}

private fun SellerProfileEditValues.backgroundImageIfAllowed(features: ActiveSellerFeatures) =
    backgroundImage.takeIf(features.backgroundPicAllowed)

private fun SellerProfileEditValues.descriptionIfAllowed(features: ActiveSellerFeatures): String? =
    description.takeIf(features.descriptionAllowed)

private fun SellerProfileEditValues.dominantCategoriesIfAllowed(features: ActiveSellerFeatures): List<String>? =
    dominantCategories.takeIf(features.dominantCategoriesAllowed)

private fun SellerProfileEditValues.logoImageIfAllowed(features: ActiveSellerFeatures) =
    logoImage.takeIf(features.logoAllowed)

private fun SellerProfileEditValues.missionIfAllowed(features: ActiveSellerFeatures) =
    mission.takeIf(features.missionAllowed)

private fun SellerProfileEditValues.profileImageIfAllowed(features: ActiveSellerFeatures) =
    profileImage.takeIf(features.profilePicAllowed)

// Returns the receiver only when the feature flag is explicitly true.
private fun <T> T.takeIf(allowed: Boolean?): T? = if (allowed == true) this else null

private fun SellerProfileEditValues.titleIfAllowed(features: ActiveSellerFeatures): String? =
    title.takeIf(features.titleAllowed)

private fun SellerProfileEditValues.uspIfAllowed(features: ActiveSellerFeatures): List<String>? {
    // Empty slots are dropped, so usp1 "", usp2 "Fast" and usp3 "" give ["Fast"]. When all three
    // are empty and USPs are allowed, the result is an empty list rather than null.
    val usps = arrayListOf(usp1, usp2, usp3).filter { it.isNotEmpty() }
    val uspResult = usps.takeIf(features.uspsAllowed)
    return uspResult
}

private fun SellerProfileEditValues.websiteIfAllowed(features: ActiveSellerFeatures): String? =
    website.takeIf(features.websiteUrlAllowed)
