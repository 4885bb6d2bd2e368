package nl.brisabex.android.utils.analytics

import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Use this one for tracking Feature Ad scenarios.
 */
object AnalyticsForFeatures : KoinComponent {
    // Events: fail | success | attempt | begin | cancel | select
    const val FEATURE_AD_FAIL = "FeatureAdFail"
    const val FEATURE_AD_SUCCESS = "FeatureAdSuccess"
    const val FEATURE_AD_ATTEMPT = "FeatureAdAttempt"
    const val FEATURE_AD_BEGIN = "FeatureAdBegin"
    const val FEATURE_AD_CANCEL = "FeatureAdCancel"
    const val FEATURE_AD_SELECT = "FeatureAdSelect"

    // Custom Event labels
    const val AD_EXTENSION_SUCCESS = "RepostAdSuccess"
    const val FROM_SYI_PAID_AD = "PaidPostAd"
    const val FROM_SYI_SUCCESS = "PostAdSuccessScreen"
    const val FROM_ULINK = "uLink"
    const val FROM_MYMP = "snippetAction"
    // Label for the extend ad dialog.
    const val FROM_EXTENDED_AD_DIALOG = "RenewAdConfirmation"
    const val FROM_SVIP_BUTTON = "sVipButton"
    const val FROM_SVIP_BANNER = "sVipBanner"

    /**
     * This is resolved once, when the object is first used, so Koin must already be started by
     * then.
     */
    private val analyticsTracker: AnalyticsTracker = get()

    private fun setSellerSegmentCd(value: String?) =
        analyticsTracker.set(CustomDimension.SELLER_SEGMENT, value)

    /**
     * With a null value the tracker is not touched, so a segment set earlier is not overwritten
     * here.
     */
    private fun setSellerSegmentCdIfNotNull(value: String?) {
        value?.let { setSellerSegmentCd(it) }
    }

    /**
     * Logs an attempt with a label of your choosing.
     */
    @JvmStatic
    fun trackAttempt(gaEventCategory: GAEventCategory, action: String, label: String, profile: String?) {
        setSellerSegmentCdIfNotNull(profile)
        analyticsTracker.sendEvent(gaEventCategory, action, label)
    }

    /**
     * Logs begin with a label of your choosing.
     */
    @JvmStatic
    fun trackBegin(gaEventCategory: GAEventCategory, profile: String?, fromScreen: String?) {
        setSellerSegmentCdIfNotNull(profile)
        analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_BEGIN, fromScreen)
    }

    /**
     * Logs cancel with the a custom message.
     */
    fun trackCancel(gaEventCategory: GAEventCategory, profile: String?, featureName: String?) {
        setSellerSegmentCdIfNotNull(profile)
        analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_CANCEL, featureName)
    }

    /**
     * Will log the failure message.
     */
    fun trackFailure(gaEventCategory: GAEventCategory, failureMessage: String?, userProfile: String?) {
        // Unlike the other track methods, this one sets the segment even when userProfile is null.
        setSellerSegmentCd(userProfile)
        analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_FAIL, failureMessage)
    }

    /**
     * Logs a click on the how-it-works link, with which the user leaves the purchase flow, as a
     * fail event labelled ClickForMoreInfo.
     */
    fun trackHowItWorksClickFailure(gaEventCategory: GAEventCategory) {
        analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_FAIL, "ClickForMoreInfo")
    }

    /**
     * Will log a select event with a custom message.
     */
    fun trackSelect(gaEventCategory: GAEventCategory, profile: String?, featureName: String?) {
        setSellerSegmentCdIfNotNull(profile)
        analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_SELECT, featureName)
    }

    /**
     * Will log as attempt with the product types with a comma separator
     * from the given order.
     */
    fun trackAttempt(gaEventCategory: GAEventCategory, order: Order?, profile: String?) {
        val values = order?.featureTypes()
        // A null order or one without features sends nothing and leaves the segment as it is.
        if (!values.isNullOrEmpty()) {
            setSellerSegmentCdIfNotNull(profile)
            analyticsTracker.sendEvent(gaEventCategory, FEATURE_AD_ATTEMPT, values)
        }
    }

}
