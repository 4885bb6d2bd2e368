/*
 * Collects the analytics for a viewed ad and sends it to several trackers. Custom dimensions, page
 * views and events go to the analytics tracker, and view events also go to Adobe, Adjust and the
 * Facebook events tracker. trackVipView is the main entry point: it reports the view at most once
 * per instance, guarded by the mutable analyticsTracked flag, and only once the ad is complete and
 * the fragment is visible. The public ad property is shared state. The quality-visit runnable and
 * the click methods that take no ad argument read it, so callers set it before those run.
 * startQualityVisitTimer and stopQualityVisitTimer post and remove the same runnable on the
 * injected handler.
 */
package nl.brisabex.android.features.vip.controllers

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider
import com.evtetec.android.core.tracking.adobe.IntentEvent
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipPagerFragmentActivity
import nl.brisabex.android.config.MonolithConfig
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsFromCapiHelper

/**
 * analyticsTracked comes from the caller and only trackVipView sets it to true. Passing true makes
 * trackVipView return early without reporting the ad view.
 */
class VipAnalyticsTracker(
    var analyticsTracked: Boolean,
    private val fbEventsTracker: FbEventsTracker,
    private val handler: Handler,
    private val monolithConfig: MonolithConfig,
    private val analyticsTracker: AnalyticsTracker,
    private val adobeTrackerProvider: AdobeTrackerProvider,
    private val vipFbDataCreator: VipFbDataCreator = VipFbDataCreator(),
) {
    /**
     * This is read when each method runs, not when it is set. The timer and the argument-less
     * methods use whatever ad is current at that moment. When it is null, the favourites methods
     * send the text "null" as the L1 category, because Kotlin's nullable toString gives that
     * string.
     */
    var ad: MpAd? = null
    /**
     * Expiry and closed state are checked when the timer fires, so an ad that closes during the
     * delay is not reported.
     */
    private var qVisitTimerRunnable: Runnable = Runnable {
        ad?.let {
            if (!it.isExpired && !it.isClosed) {
                fbEventsTracker.trackQualityVisit(vipFbDataCreator.createData(it))
            }
        }
    }

    private fun setAskingPriceCD(ad: MpAd) {
        // Both price fields must be non-null, otherwise 0 is sent. For example, priceInCents 1250
        // is sent as "1250", and an ad with a price object but null cents is sent as "0".
        if (ad.price != null && ad.priceInCents != null) {
            analyticsTracker.set(CustomDimension.AD_ASKING_PRICE, "" + ad.priceInCents)
        } else {
            analyticsTracker.set(CustomDimension.AD_ASKING_PRICE, "" + 0)
        }
    }

    private fun setBoosterCD(ad: MpAd) {
        // When the booster feature is off, this dimension is not written at all, rather than
        // written as "0".
        if (monolithConfig.isBoosterEnabled()) {
            analyticsTracker.set(CustomDimension.BOOSTER_AD, (if (ad.isBoosted) "1" else "0"))
        }
    }

    private fun setBuyersProtectionCD(ad: MpAd) {
        val isBuyersProtectionAllowed = ad.isBuyersProtectionAllowed
        analyticsTracker.set(CustomDimension.BUYER_PROTECTION_APPLIED_STATUS, if (isBuyersProtectionAllowed) "1" else "0")
    }

    /**
     * Each ad-level dimension is set here before the view events in trackVipView are sent. The
     * license plate dimension is only set for the cars category, and the contact-option dimensions
     * are added last as one batch.
     */
    private fun setCustomDimensions(ad: MpAd) {
        setSellerIdCD(ad)
        setSellerTypeCD(ad)
        setAskingPriceCD(ad)
        setImageCountCD(ad)
        setHasReviewsCD(ad)
        setProfilePicCD(ad)
        setResponseDataCD(ad)
        setBoosterCD(ad)
        setBuyersProtectionCD(ad)
        setShippingPriceCD(ad)
        if (CategorySelectionHelper(ad.categoryId).isCarsCategorySelected) {
            setLicensePlateCD(ad)
        }
        analyticsTracker.setCustomDimensions(AdAnalyticsHelper.getContactOptionsCustomDimension(ad))
    }

    private fun setHasReviewsCD(ad: MpAd) {
        analyticsTracker.set(CustomDimension.HAS_REVIEWS, if (ad.hasReviewSummary()) "1" else "0")
    }

    private fun setImageCountCD(ad: MpAd) {
        // A null picture list counts as 0 images.
        val picCount = ad.pictures?.size ?: 0
        analyticsTracker.set(CustomDimension.AD_IMAGE_COUNT, "" + picCount)
    }

    private fun setL2Category(ad: MpAd) {
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L2, ad.categoryId.toString())
    }

    private fun setLicensePlateCD(ad: MpAd) {
        analyticsTracker.set(
            CustomDimension.CARS_LICENSE_PLATE,
            (if (ad.licensePlate != null && !ad.licensePlate.isBlank()) "yes" else "no"),
        )
    }

    private fun setProfilePicCD(ad: MpAd) {
        analyticsTracker.set(CustomDimension.PROFILE_PIC, if (ad.user != null && ad.user!!.hasProfilePicture()) "1" else "0")
    }

    private fun setResponseDataCD(ad: MpAd) {
        // Rate and speed are written together, and only when the user reports response data.
        // Otherwise neither dimension is touched.
        if (ad.user != null && ad.user!!.hasResponseData()) {
            analyticsTracker.set(CustomDimension.RESPONSE_RATE, ad.user!!.responseData!!.rate)
            analyticsTracker.set(CustomDimension.RESPONSE_SPEED, ad.user!!.responseData!!.speed)
        }
    }

    private fun setSellerIdCD(ad: MpAd) {
        // A missing user is sent as the literal "userIdUnknown" rather than leaving the dimension
        // empty.
        analyticsTracker.set(CustomDimension.SELLER_ID, if (ad.user == null) "userIdUnknown" else ad.user!!.userId)
    }

    private fun setSellerTypeCD(ad: MpAd) {
        val sellerType = ad.sellerType
        if (null != sellerType) {
            analyticsTracker.set(CustomDimension.SELLER_IDENTITY, sellerType.name)
        }
    }

    private fun setShippingPriceCD(ad: MpAd) {
        // Nothing is sent when the ad has no shipping details or no shipping price. The price is
        // passed through toInt before it is sent as text.
        if (null != ad.shippingDetails && null != ad.shippingDetails!!.price) {
            val shippingPriceInCents = ad.shippingDetails!!.price!!.toInt()
            analyticsTracker.set(CustomDimension.SHIPPING_PRICE, shippingPriceInCents.toString())
        }
    }

    private fun trackAdInAdobe(ad: MpAd, activity: FragmentActivity?) {
        // This is true only inside the pager activity and only when VipUtils.lastViewedAdIndex is
        // not -1. Any other host activity reports false.
        val showSimilarAdsScreen = (
            activity is VipPagerFragmentActivity &&
                VipUtils.lastViewedAdIndex != -1
            )
        adobeTrackerProvider.getAdobeTracker().trackAd(
            IntentEvent.VIP_VIEW,
            ad.title,
            showSimilarAdsScreen,
        )
    }

    private fun trackDealerTextDisplayed(fragment: VipFragment) {
        val view = fragment.view
        val legalDisclaimer = view?.findViewById<View?>(R.id.legalDisclaimerView)
        // The legal-text event needs both a visible fragment and an inflated view that contains
        // the disclaimer. The check runs on every trackVipView call that gets past its guards.
        if (fragment.userVisibleHint && null != legalDisclaimer) {
            analyticsTracker.sendEvent(GAEventCategory.VIP, "LegalText", "Displayed")
        }
    }

    private fun trackEventForVipAd(action: String, label: String, ad: MpAd?) {
        val command = AdAnalyticsHelper.getTrackEventCommandForVipAd(GAEventCategory.VIP, action, label, ad)
        analyticsTracker.sendEvent(command)
    }

    private fun trackOtherDisplayEvents(fragment: VipFragment) {
        trackDealerTextDisplayed(fragment)
    }

    private fun trackPageView(
        ad: MpAd,
        loadType: AnalyticsPageType?,
    ) {
        // When loadType is null, the elvis return exits during argument evaluation. The page URL
        // has already been built at that point, but no page view is sent.
        val loadCommand = AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
            GoogleAnalyticsUrlBuilder.buildVipPageUrl(ad),
            ad,
            loadType ?: return,
        )
        analyticsTracker.sendPageView(loadCommand)
    }

    private fun trackVipEventInAdjust(ad: MpAd) {
        val adjustTracker = AdjustTracker.get()
        adjustTracker.trackVIPEvent(ad.adUrn)
    }

    private fun trackVipViewInFirebase() {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ViewVIPScreen", "")
    }

    // A quality visit is reported once the ad has been viewed for 15 seconds.
    fun startQualityVisitTimer(): Boolean {
        // This returns Handler.postDelayed's result. Calling it twice queues the runnable twice,
        // and stopQualityVisitTimer removes every pending post of it.
        return handler.postDelayed(qVisitTimerRunnable, 15000L)
    }

    fun stopQualityVisitTimer() {
        handler.removeCallbacks(qVisitTimerRunnable)
    }

    fun trackAddedToFavorites() {
        // The L1 category dimension is set just before the event so the event carries it.
        analyticsTracker.setCustomDimensionValue(
            CustomDimension.CATEGORY_ID_L1.index,
            ad?.l1CategoryId.toString(),
        )
        analyticsTracker.sendEventForAd(
            GAEventCategory.VIP,
            "WatchlistAddSuccess",
            ad?.adCategory?.let { GoogleAnalyticsUrlBuilder.getCategoryString(it) },
            ad?.adUrn,
        )
    }

    fun trackBuyersProtectionInfoModalClick() {
        trackEventForVipAd(GoogleAnalyticsEvents.GENERAL_CLICK_ACTION.value, GoogleAnalyticsEvents.VIP_BP_CLICK_LABEL.value, ad)
    }

    fun trackCarInspectionClick() {
        // The price and L2 category dimensions are refreshed only when an ad is set. The banner
        // event is sent either way.
        ad?.let {
            setAskingPriceCD(it)
            setL2Category(it)
        }
        analyticsTracker.sendEvent(GAEventCategory.VIP, "OKNBannerClick", "")
    }

    fun trackDac7CommunicationClick() {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "Dac7BannerClick", "")
    }

    fun trackDac7CommunicationSeen() {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "Dac7BannerShown", "")
    }

    fun trackCustomVariables(ad: MpAd) {
        // Nothing is tracked when the ad has no analytics data.
        if (ad.analyticsData != null) {
            MpAnalyticsFromCapiHelper.trackCustomVariables(ad.analyticsData!!.customVariables)
        }
    }

    fun trackDidNotSellNo() {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ShowDidYouSellIt", "No")
    }

    fun trackDidNotSellYes() {
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ShowDidYouSellIt", "Yes")
    }

    fun trackManualLoad(
        ad: MpAd,
        loadType: AnalyticsPageType,
    ) {
        // Unlike trackPageView, this uses the manual-load URL and requires a non-null load type.
        val loadCommand = AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
            GoogleAnalyticsUrlBuilder.buildVipLoadManualUrl(ad),
            ad,
            loadType,
        )
        analyticsTracker.sendPageView(loadCommand)
    }

    fun trackRemovedFromFavorites() {
        analyticsTracker.setCustomDimensionValue(
            CustomDimension.CATEGORY_ID_L1.index,
            ad?.l1CategoryId.toString(),
        )
        analyticsTracker.sendEventForAd(
            GAEventCategory.VIP,
            "WatchlistRemoveSuccess",
            ad?.adCategory?.let { GoogleAnalyticsUrlBuilder.getCategoryString(it) },
            ad?.adUrn,
        )
    }

    fun trackSeeSellerPageSellerName(ad: MpAd) {
        trackEventForVipAd(
            GoogleAnalyticsEvents.VIP_SEE_SELLER_PAGE.value,
            SELLER_NAME_LABEL,
            ad,
        )
    }

    fun trackSellerPhoneNumberClicked(ad: MpAd) {
        trackEventForVipAd(GoogleAnalyticsEvents.R2S_PHONE_CLICKED.value, GoogleAnalyticsEvents.R2S_PHONE_CLICKED.value, ad)
    }

    fun trackShippingLabelInfoModalClick() {
        trackEventForVipAd(GoogleAnalyticsEvents.GENERAL_CLICK_ACTION.value, GoogleAnalyticsEvents.VIP_SHIPPING_LABEL_CLICK_LABEL.value, ad)
    }

    fun trackShippingViewReachedInScroll() {
        trackEventForVipAd(GoogleAnalyticsEvents.GENERAL_SCROLL_ACTION.value, GoogleAnalyticsEvents.VIP_SHIPPING_LABEL_SCROLL_LABEL.value, ad)
    }

    fun trackVipDescriptionClick() {
        trackEventForVipAd(GoogleAnalyticsEvents.VIP_DESCRIPTION_CLICK.value, GoogleAnalyticsEvents.VIP_DESCRIPTION_CLICK.value, ad)
    }

    fun trackVipLoginSuccess() {
        trackEventForVipAd(GoogleAnalyticsEvents.LOGIN_SUCCESS.value, GoogleAnalyticsEvents.LOGIN_SUCCESS.value, ad)
    }

    fun trackVipLoginWallForPhoneNumberBegin(ad: MpAd) {
        trackEventForVipAd(GoogleAnalyticsEvents.LOGIN_BEGIN.value, GoogleAnalyticsEvents.LOGIN_BEGIN.value, ad)
    }

    fun trackVipLoginWallForPhoneNumberDialog(ad: MpAd) {
        trackEventForVipAd(GoogleAnalyticsEvents.LOGIN_DIALOG.value, GoogleAnalyticsEvents.LOGIN_DIALOG.value, ad)
    }

    fun trackVipPhoneCallBegin(ad: MpAd) {
        trackEventForVipAd(GoogleAnalyticsEvents.R2S_PHONE_BEGIN.value, GoogleAnalyticsEvents.R2S_PHONE_BEGIN.value, ad)
    }

    fun trackVipSpecificationsClick() {
        trackEventForVipAd(GoogleAnalyticsEvents.VIP_KENMERKEN_CLICK.value, GoogleAnalyticsEvents.VIP_KENMERKEN_CLICK.value, ad)
    }

    fun trackVipView(
        ad: MpAd?,
        fragment: VipFragment,
        loadMode: AnalyticsPageType?,
    ) {
        // Without an attached activity nothing is tracked, not even the legal-text display event.
        val activity = fragment.activity ?: return
        // Once the view has been reported, later calls return here and skip the legal-text check
        // as well.
        if (analyticsTracked) return
        // If the ad is missing, incomplete or not yet visible, the flag stays false so a later
        // call can still report the view. Only the other display events run in that case.
        if (ad != null && ad.isComplete && fragment.userVisibleHint) {
            analyticsTracked = true
            // Expired or closed ads skip the dimensions, custom variables and Facebook event. They
            // are still reported to the page view, Adobe, Adjust and Firebase.
            if (!ad.isExpired && !ad.isClosed) {
                setCustomDimensions(ad)
                trackCustomVariables(ad)
                fbEventsTracker.trackVipView(vipFbDataCreator.createData(ad))
            }
            trackPageView(ad, loadMode)
            trackAdInAdobe(ad, activity)
            trackVipEventInAdjust(ad)
            trackVipViewInFirebase()
        }
        trackOtherDisplayEvents(fragment)
    }

    companion object {
        private const val SELLER_NAME_LABEL = "SellerName"
    }
}
