/*
 * Holds one seller's profile data as a data class whose fields are read-only, apart from
 * financeAvailable. copyOverNonNullValuesFrom returns a copy in which nine display fields from a
 * SellerProfilePreview replace the stored ones wherever the preview sets them. The ads property
 * turns the nullable listings into a list of MpAd each time it is read.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

import com.evtetec.android.core.datamodel.ActiveSinceInfo
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.MpUser
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import nl.brisabex.android.activity.seller.profile.model.dto.Address
import nl.brisabex.android.activity.seller.profile.model.dto.BusinessHours
import nl.brisabex.android.activity.seller.profile.model.dto.CompanyRegistration
import nl.brisabex.android.activity.seller.profile.view.dto.SellerProfilePreview
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.datamodel.newapi.ReviewSummary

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
    val listings: List<CapiAd?>? = null,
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
    val shortLink: String? = null
) {
    /**
     * A null override, or a null field in it, keeps the current value, so a preview can set these
     * fields but never clear them; every field not named below, such as phone or address, is
     * carried over unchanged.
     */
    fun copyOverNonNullValuesFrom(override: SellerProfilePreview?): SellerProfile {
        return copy(
            id = override?.id ?: id,
            title = override?.title ?: title,
            description = override?.description ?: description,
            mission = override?.mission ?: mission,
            website = override?.website ?: website,
            uniqueSellingPoints = override?.uniqueSellingPoints ?: uniqueSellingPoints,
            logoImage = override?.logoImage ?: logoImage,
            profileImage = override?.profileImage ?: profileImage,
            backgroundImage = override?.backgroundImage ?: backgroundImage
        )
    }

    /**
     * The annotation makes Java callers see List<MpAd> instead of a wildcard type.
     */
    val ads: List<@JvmSuppressWildcards MpAd>
        get() {
            // A fresh list is built on every read, so no two callers share it.
            val ads: MutableList<MpAd> = ArrayList()
            listings?.let {
                for (ad in it) {
                    // Null entries are dropped: listings [a, null, b] give [a, b], and null or
                    // empty listings give an empty list.
                    ad?.let {
                        // This sets the flag on the listing objects themselves, so the change is
                        // also visible through listings.
                        ad.isComplete = false
                        ads.add(ad)
                    }
                }
            }

            return ads
        }
}
