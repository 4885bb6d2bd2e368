/*
 * Holds one seller's profile as a flat, Serializable value: contact details, images, listings,
 * reviews, business hours and flags. Every field is nullable and defaults to null, so a field left
 * out when building it stays null. The one Jackson annotation fixes the finance flag's JSON name
 * as isFinanceAvailable.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

import com.fasterxml.jackson.annotation.JsonProperty
import com.evtetec.android.core.datamodel.ActiveSinceInfo
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.datamodel.MpUser
import com.evtetec.android.core.datamodel.user.UserReviewSummary
import java.io.Serializable
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.SellerInformation
import nl.brisabex.android.datamodel.newapi.ReviewSummary

/**
 * Because every parameter has a default, a no-argument instance can be built. Only
 * isFinanceAvailable is a var, and changing it after construction changes equals and hashCode.
 * Java serialization fails if any non-null nested value, such as an Address or CapiAd, is not
 * itself Serializable.
 */
data class SellerProfileResponse(
    val id: String? = null,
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
    val savingSellerEnabled: Boolean? = null,
    val savedForUser: Boolean? = null,
    val showAdsFirst: Boolean? = null,
    val adsNumber: Int? = null,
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
    @get:JsonProperty("isFinanceAvailable")
    var isFinanceAvailable: Boolean? = null,
    val businessHours: BusinessHours? = null,
    val companyRegistrationInfo: CompanyRegistration? = null,
    val hasTermsAndConditions: Boolean? = null,
    val email: String? = null,
    val shortLink: String? = null,
) : Serializable
