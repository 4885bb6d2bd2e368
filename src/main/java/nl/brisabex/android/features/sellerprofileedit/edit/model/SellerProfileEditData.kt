/*
 * Pairs the seller profile form with the values the user entered, and turns them into either a
 * request body or a preview. The form's activeSellerFeatures flags decide which fields may be
 * included. Every field goes through an IfAllowed helper, which returns the entered value only
 * when its flag is exactly true. A null or false flag drops the field.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.model

import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import nl.brisabex.android.features.sellerprofileedit.domain.model.ActiveSellerFeatures
import nl.brisabex.android.features.sellerprofileedit.domain.model.PostSellerProfileBody
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfileForm

data class SellerProfileEditData private constructor(
    val form: SellerProfileForm?,
    val values: SellerProfileEditValues
) {
    companion object {
        /**
         * EMPTY has no form, so toPostSellerProfileBody returns null for it and toPreviewData
         * returns a preview holding only the userId.
         */
        val EMPTY = SellerProfileEditData(null, SellerProfileEditValues.EMPTY)
    }

    /**
     * Returns null when there is no form or the form has no feature flags. Otherwise each
     * disallowed field is null, and images are sent only by their mediaId.
     */
    fun toPostSellerProfileBody(): PostSellerProfileBody? {
        return form?.activeSellerFeatures?.let {
            PostSellerProfileBody(
                description = it.descriptionIfAllowed(),
                mission = it.missionIfAllowed(),
                title = it.titleIfAllowed(),
                websiteUrl = it.websiteIfAllowed(),
                uniqueSellingPoints = it.uspIfAllowed(),
                dominantCategories = it.dominantCategoriesIfAllowed(),
                profileImageMediaId = it.profileImageIfAllowed()?.mediaId,
                logoImageMediaId = it.logoImageIfAllowed()?.mediaId,
                backgroundImageMediaId = it.backgroundImageIfAllowed()?.mediaId
            )
        }
    }

    /**
     * Never returns null: without feature flags it falls back to a preview with only the userId.
     * The arguments are positional, so their order must match the SellerProfilePreview
     * constructor.
     */
    fun toPreviewData(userId: String): SellerProfilePreview {
        return form?.activeSellerFeatures?.let {
            SellerProfilePreview(
                userId,
                it.titleIfAllowed(),
                it.missionIfAllowed(),
                it.descriptionIfAllowed(),
                it.websiteIfAllowed(),
                it.uspIfAllowed(),
                it.profileImageIfAllowed(),
                it.logoImageIfAllowed(),
                it.backgroundImageIfAllowed()
            )
        } ?: SellerProfilePreview(userId)
    }

    /**
     * The flags are nullable Booleans, and comparing with true treats null as not allowed.
     */
    private fun ActiveSellerFeatures.titleIfAllowed() =
        if (titleAllowed == true) values.title else null
    private fun ActiveSellerFeatures.missionIfAllowed() =
        if (missionAllowed == true) values.mission else null
    private fun ActiveSellerFeatures.descriptionIfAllowed() =
        if (descriptionAllowed == true) values.description else null
    /**
     * Blank entries are removed before the flag is checked. For example, usp1 "Fast", usp2 " " and
     * usp3 "Cheap" give [Fast, Cheap]. If uspsAllowed is not true, the result is null. Input that
     * is all blank gives an empty list, not null.
     */
    private fun ActiveSellerFeatures.uspIfAllowed(): List<String>? {
        return listOf(values.usp1, values.usp2, values.usp3).filter {
            it.isNotBlank()
        }.takeIf {
            uspsAllowed == true
        }
    }
    private fun ActiveSellerFeatures.websiteIfAllowed() =
        if (websiteUrlAllowed == true) values.website else null
    private fun ActiveSellerFeatures.dominantCategoriesIfAllowed() =
        if (dominantCategoriesAllowed == true) values.dominantCategories else null

    /**
     * Returns the whole MpPicture for use in the preview, while the post body keeps only its
     * mediaId.
     */
    private fun ActiveSellerFeatures.profileImageIfAllowed(): MpPicture? =
        if (profilePicAllowed == true) values.profileImage else null
    private fun ActiveSellerFeatures.backgroundImageIfAllowed(): MpPicture? =
        if (backgroundPicAllowed == true) values.backgroundImage else null
    private fun ActiveSellerFeatures.logoImageIfAllowed(): MpPicture? =
        if (logoAllowed == true) values.logoImage else null
}
