/*
 * Holds one seller's profile data and offers two helpers on it. The first returns a copy in which
 * the non-null fields of a preview replace the current ones. The second exposes the listings as
 * marketplace ads, setting a flag on each listing along the way. Only financeAvailable is a var;
 * the other fields change only through copy.
 */
package unnamed

import com.evtetec.android.core.datamodel.ActiveSinceInfo
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.MpUser
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.reviews.ReviewSummary
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.feature.seller.profile.model.dto.Address
import com.evtetec.android.feature.seller.profile.model.dto.BusinessHours
import com.evtetec.android.feature.seller.profile.model.dto.CompanyRegistration
import com.evtetec.android.feature.seller.profile.model.dto.DsaFlagInfo
import com.evtetec.android.feature.seller.profile.view.dto.SellerProfilePreview

/**
 * Only id, savingSellerEnabled, savedForUser and adsNumber must be passed in. Every other field
 * defaults to null.
 */
data class SellerProfile(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val activeSince: ActiveSinceInfo? = null,
    val mission: String? = null,
    val phone: String? = null,
    val awards: String? = null,
    val website: String? = null,
    val videoUrl: String? = null,
    val address: Address? = null,
    val dealerPackage: String? = null,
    val savingSellerEnabled: Boolean,
    val savedForUser: Boolean,
    val showAdsFirst: Boolean? = null,
    val adsNumber: Int,
    val listings: List<CapiAd>? = null,
    val uniqueSellingPoints: List<String>? = null,
    val kycState: KycState? = null,
    val logoImage: MpPicture? = null,
    val profileImage: MpPicture? = null,
    val backgroundImage: MpPicture? = null,
    val reviewSummary: ReviewSummary? = null,
    val brands: List<String>? = null,
    val responseData: MpUser.ResponseDataInfo? = null,
    val verified: Boolean? = null,
    val userReviewSummary: UserReviewSummary? = null,
    val salesReps: List<SellerInformation.SalesRepsInfo>? = null,
    var financeAvailable: Boolean? = null,
    val businessHours: BusinessHours? = null,
    val companyRegistrationInfo: CompanyRegistration? = null,
    val hasTermsAndConditions: Boolean? = null,
    val email: String? = null,
    val shortLink: String? = null,
    val dsaFlagInfo: DsaFlagInfo? = null,
) {
    /**
     * Each of the nine listed fields takes the preview's value when it is non-null and keeps the
     * current one otherwise. A null preview yields a copy equal to this one. Fields not listed,
     * such as phone or address, are always kept. Example: a preview with title "A" and a null
     * description gives title "A" and keeps the old description.
     */
    fun copyOverNonNullValuesFrom(preview: SellerProfilePreview?) = copy(
        id = preview?.id ?: this.id,
        title = preview?.title ?: this.title,
        description = preview?.description ?: this.description,
        mission = preview?.mission ?: this.mission,
        website = preview?.website ?: this.website,
        uniqueSellingPoints = preview?.uniqueSellingPoints ?: this.uniqueSellingPoints,
        logoImage = preview?.logoImage ?: this.logoImage,
        profileImage = preview?.profileImage ?: this.profileImage,
        backgroundImage = preview?.backgroundImage ?: this.backgroundImage,
    )

    /**
     * Returns a new list on each call, but its elements are the same CapiAd objects held in
     * listings. Null or empty listings give an empty list.
     */
    fun getAds(): List<MpAd> {
        val ads = arrayListOf<MpAd>()

        val ls = listings
        if (ls != null && ls.isNotEmpty()) {
            for (capiAd in ls) {
                if (capiAd != null) {
                    // This mutates the shared listing object, so the false value is also seen by
                    // anything else holding that ad.
                    capiAd.isComplete = false
                    ads.add(capiAd)
                }
            }
        }
        return ads
    }
}
