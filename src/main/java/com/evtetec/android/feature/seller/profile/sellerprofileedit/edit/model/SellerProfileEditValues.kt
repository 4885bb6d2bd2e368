/*
 * Holds the text, category and image values behind the profile edit screens, using empty strings
 * rather than null for unset text. fromFormData seeds them from a loaded profile by copying EMPTY
 * and turns each null into its empty default.
 */
package com.evtetec.android.feature.seller.profile.sellerprofileedit.edit.model

import com.evtetec.android.core.datamodel.MpPicture
import unnamed.ImageUpload.UploadProgress
import unnamed.SellerProfile as SellerProfile2

/**
 * Values for the edit profile screen, which may be seeded from a [SellerProfile2].
 */
data class SellerProfileEditValues(
    var description: String = "",
    var mission: String = "",
    var title: String = "",
    var website: String = "",
    var usp1: String = "",
    var usp2: String = "",
    var usp3: String = "",
    var dominantCategories: List<String> = listOf(),
    var logoImage: MpPicture? = null,
    var profileImage: MpPicture? = null,
    var backgroundImage: MpPicture? = null,
    /**
     * Progress of the current image upload, if any.
     */
    var uploadProgress: UploadProgress? = null
) {
    companion object {
        val EMPTY = SellerProfileEditValues()

        fun fromFormData(formData: SellerProfile2) = EMPTY.copy(
            description = formData.description ?: "",
            mission = formData.mission ?: "",
            dominantCategories = formData.dominantCategories ?: emptyList(),
            title = formData.title ?: "",
            usp1 = formData.uniqueSellingPoints?.getOrNull(0) ?: "",
            usp2 = formData.uniqueSellingPoints?.getOrNull(1) ?: "",
            usp3 = formData.uniqueSellingPoints?.getOrNull(2) ?: "",
            website = formData.website ?: "",
            logoImage = formData.logoImage,
            profileImage = formData.profileImage,
            backgroundImage = formData.backgroundImage
        )
    }
}
