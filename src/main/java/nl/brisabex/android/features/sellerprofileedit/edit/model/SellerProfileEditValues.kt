/*
 * Holds the seller profile edit form's values (text fields, three selling points, categories,
 * three pictures and upload progress), and builds them from a loaded SellerProfile by turning
 * missing values into empty strings or lists.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.model

import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.features.sellerprofileedit.domain.model.SellerProfile
import nl.brisabex.android.features.sellerprofileedit.edit.repo.SellerProfileEditRepo

data class SellerProfileEditValues(
    var description: String = "",
    var mission: String = "",
    var title: String = "",
    var website: String = "",
    var usp1: String = "",
    var usp2: String = "",
    var usp3: String = "",
    var dominantCategories: List<String> = emptyList(),
    var logoImage: MpPicture? = null,
    var profileImage: MpPicture? = null,
    var backgroundImage: MpPicture? = null,
    var uploadProgress: SellerProfileEditRepo.UploadProgress? = null
) {
    companion object {
        /**
         * This is a single shared instance with mutable fields, so callers should build from it
         * with copy rather than assign to its fields.
         */
        val EMPTY = SellerProfileEditValues()

        /**
         * Takes the first three selling points by position, so a list of two leaves usp3 as "" and
         * any extra entries are dropped; null categories are removed and uploadProgress stays
         * null.
         */
        fun fromFormData(formData: SellerProfile) =
            EMPTY.copy(
                description = formData.description.orEmpty(),
                mission = formData.mission.orEmpty(),
                title = formData.title.orEmpty(),
                website = formData.website.orEmpty(),
                usp1 = formData.uniqueSellingPoints?.getOrNull(0).orEmpty(),
                usp2 = formData.uniqueSellingPoints?.getOrNull(1).orEmpty(),
                usp3 = formData.uniqueSellingPoints?.getOrNull(2).orEmpty(),
                dominantCategories = formData.dominantCategories.orEmpty().filterNotNull(),
                logoImage = formData.logoImage,
                profileImage = formData.profileImage,
                backgroundImage = formData.backgroundImage
            )
    }
}
