/*
 * Turns user actions on an ad detail screen into screen launches, dialogs, share intents and
 * analytics events. Most public methods start the same way: they read the current ad from the view
 * model's item and the host activity from the fragment, and return silently if either is missing.
 * They then start an activity, show a dialog or share, and send tracking through the injected
 * tracker. Sub-screens receive the ad serialized under "mpAd", merged with the host activity's own
 * extras, and some are started through the fragment so their results come back to it. The eVIP and
 * related-item paths use the application's last resumed activity instead of the fragment's.
 */
package nl.brisabex.android.features.vip

import com.evtetec.android.core.datamodel.MpRequestCode
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.datamodel.RelevantItem
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.datamodel.analytics.AnalyticsEvent
import nl.brisabex.android.intentdata.UpcallActionData
import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment
import com.evtetec.android.core.utils.share.ShareIntentBuilder
import com.evtetec.android.core.utils.share.SocialChannel
import com.evtetec.android.feature.vip.config.ModuleConfig
import java.util.HashMap
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.vip.ImageViewerActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.activity.vip.VipDescriptionActivity
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import nl.brisabex.android.features.vip.controllers.VipPhoneNumberController
import nl.brisabex.android.intentdata.BidActionData
import nl.brisabex.android.utils.BrowserUtilsForAd
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import nl.brisabex.android.activity.vip.VipBidsController as AdBidsController
import nl.brisabex.android.features.vip.VipUtils as AdOwnership
import nl.brisabex.android.features.vip.VipUtils
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.AsqLauncher
import unnamed.BuyNowStarter
import unnamed.DeleteAdsDialogFactory
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import unnamed.DsaAdReporting
import com.evtetec.android.core.utils.playservices.PlayServicesController as GooglePlayServicesChecker
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment
import nl.brisabex.android.MpApplication
import unnamed.NavigationActionsLocation
import unnamed.PaidExtensionDialog
import nl.brisabex.android.service.PhoneUpcallController as PhoneUpcallLauncher
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile as SellerProfileIntents
import nl.brisabex.android.R as SharedR
import unnamed.SyiNavigation
import nl.brisabex.android.intentdata.UpcallActionDataFactory as UpcallDataFactory
import unnamed.UrlBuilder
import unnamed.VipAttributesIntents
import unnamed.VipBidsIntents
import unnamed.VipCarAttributesIntents
import com.evtetec.android.feature.vip.R as VipR

/**
 * Executes VIP navigation, external intents, analytics events and share actions.
 */
class VipNavigationRouter(
    private val fragment: VipFragment,
    private val viewModel: VipViewModel,
    private val analyticsTracker: AnalyticsTracker2,
    private val hzUserSettings: HzUserSettings,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val playServicesController: GooglePlayServicesChecker = GooglePlayServicesChecker,
    private val moduleConfig: ModuleConfig
) : KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so a missing binding only fails when a delete
     * dialog is first requested.
     */
    private val deleteDialogFactory: DeleteAdsDialogFactory by inject()
    /**
     * Re-read from the fragment on every access, so it becomes null once the fragment is detached.
     * That is why each action checks it before doing anything.
     */
    private val activity: FragmentActivity? get() = fragment.activity

    fun callFromUpCall() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        // The third argument reports whether the device can place calls at all, read fresh on each
        // click.
        PhoneUpcallLauncher.startPhoneUpcallWithPopup(
            activity,
            UpcallDataFactory.fromVip(ad, UpcallActionData.Position.ACTION_BAR),
            deviceInfoProvider.canMakeCalls()
        )
    }

    fun callSeller(phoneNumberController: VipPhoneNumberController) {
        val ad = viewModel.item ?: return
        // The activity is only checked here, not used, so a click on a detached fragment does
        // nothing.
        activity ?: return
        phoneNumberController.onCallClicked(ad)
        // The click is tracked only after the controller has handled the call, and only when both
        // the ad and the activity were present.
        fragment.trackVipClick()
    }

    fun clickAllPictures(
        page: Int,
        anchor: ViewPager?,
        targetingConfig: HashMap<BannerTargetingPosition, TargetingConfiguration>?
    ) {
        val ad = viewModel.item ?: return
        val pager = anchor ?: return
        val activity = this.activity ?: return
        // Incomplete ads do not open the image viewer.
        if (!ad.isComplete) return
        val intent = Intent(activity, ImageViewerActivity::class.java).apply {
            putExtra("SELECTED_PAGE", page)
            putExtra("SOURCE_FRAGMENT_TAG", fragment.tag)
            putExtra("targetingConfiguration", targetingConfig)
        }
        // The pager is the shared element, named from "transition_ad_image" and the ad URN. The
        // viewer must use the same name for the animation to match.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            activity,
            Pair.create(
                pager,
                VipUtils.getTransitionTagFor("transition_ad_image", ad.adUrn)
            )
        )
        // Routed through the fragment, so the viewer's result reaches the fragment and not just
        // the activity.
        startSubVipActivityForResult(intent, options, fragment, ad)
    }

    fun emailSeller() {
        val ad = viewModel.item ?: return
        activity ?: return
        // The contact-option dimensions are set before the email-begin event is sent.
        analyticsTracker.setCustomDimensions(AdAnalyticsHelper.getContactOptionsCustomDimension(ad))
        trackEventForVipAd(
            GAEventCategory.VIP,
            GoogleAnalyticsEvents.R2S_EMAIL_BEGIN.getValue(),
            GoogleAnalyticsEvents.R2S_EMAIL_BEGIN.getValue(),
            ad
        )
        startAsq(ad)
    }

    fun goToWebPage(anchor: View?) {
        val ad = viewModel.item ?: return
        anchor ?: return
        activity ?: return
        // The related "url" analytics event is only sent when the click-out helper reports
        // success. The anchor decides the Top_, Bottom_ or Under_Description_ prefix passed along.
        if (BrowserUtilsForAd.doUrlClickout(
                ad.url,
                GAEventCategory.VIP,
                ad,
                getTopOrBottomViewString(anchor),
                true
            )
        ) {
            // Ads without analytics data or events skip this extra tracking entirely.
            ad.analyticsData?.events?.let { trackRelatedEvent("url", it) }
        }
    }

    fun launchBuyNowCheckout() {
        val ad = viewModel.item ?: return
        // The begin event is sent before checkout starts and carries no label.
        trackEventForVipAd(
            GAEventCategory.VIP,
            GoogleAnalyticsEvents.R2S_BIN_BEGIN.getValue(),
            null,
            ad
        )
        // The activity is passed as-is, so it can be null here.
        BuyNowStarter(hzUserSettings).startBin(ad, activity)
    }

    fun launchCarVipAttributes(ad: MpAd?) {
        // A breadcrumb is left for either missing value, even though its text only mentions the
        // ad.
        if (activity == null || ad == null) {
            MpCrashAnalytics.leaveBreadcrumb("Car kenmerken was clicked but the ad is null")
            return
        }
        // Passes true when the ad is incomplete. The same inversion is used by the other attribute
        // and description screens.
        val location = viewModel.pageInfo.getPageLocation(!ad.isComplete)
        startSubVipActivity(
            VipCarAttributesIntents.getIntentForVipCarAttributes(
                location,
                viewModel.pageInfo.isComparison
            ),
            ad
        )
    }

    fun launchFeatureFees(anchor: View?, featureTypes: List<AdFeatureType>?) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        // For example, a null anchor gives "uLink", the fee block view gives "sVipButton", and any
        // other view gives "sVipBanner".
        val origin = if (anchor == null) {
            "uLink"
        } else if (anchor.id == VipR.id.vipFeatureFeesBlock) {
            "sVipButton"
        } else {
            "sVipBanner"
        }
        activity.startActivity(
            FeatureFeesActivity.forExistingAd(
                activity,
                ad,
                PaymentOrigin.RYI,
                origin,
                null,
                featureTypes
            )
        )
    }

    fun launchReviews() {
        val ad = viewModel.item ?: return
        val user = ad.user ?: return
        val activity = this.activity ?: return
        val sellerId = user.userId
        // Both the seller id and the nickname must be non-blank, or nothing opens and nothing is
        // tracked.
        if (sellerId.isNullOrBlank()) return
        if (user.nickname.isNullOrBlank()) return
        activity.startActivity(ReviewNavigation.openReviews(sellerId, user.nickname))
        val category = UrlBuilder.getCategoryString(ad.adCategory)
        // The event is sent after the screen is started, labelled with the ad's category string.
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ClickOnSuMaReview", category)
    }

    fun launchRyi(extendAd: Boolean) {
        val ad = viewModel.item ?: return
        SyiNavigation.startRyi(fragment, ad.adUrn, extendAd, false)
    }

    fun launchScoredReviews() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val user = ad.user ?: return
        // Unlike launchReviews, the user id is not checked for blank here.
        activity.startActivity(ReviewNavigation.openScoredReviews(ad.adUrn, user.userId))
        val pageUrl = UrlBuilder.buildVipReviewUrl(ad)
        analyticsTracker.sendPageView(
            AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                pageUrl,
                ad,
                AnalyticsPageType.VIP_REVIEWS
            )
        )
        val category = UrlBuilder.getCategoryString(ad.adCategory)
        analyticsTracker.sendEvent(GAEventCategory.VIP, "ClickOnScoredReview", category)
    }

    fun launchSellerLocation(hasLocationPermission: Boolean) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        try {
            // The second argument is false. When the check fails, the method just returns without
            // opening a map.
            if (!playServicesController.checkGooglePlayServicesAvailability(activity, false)) {
                return
            }
            val latitude = ad.latitude
            val longitude = ad.longitude
            // Ads without both coordinates open nothing and send no event.
            if (latitude == null || longitude == null) {
                return
            }
            val category = UrlBuilder.getCategoryString(ad.adCategory)
            // With permission, the map is titled by the ad title and postcode, and a map page view
            // is sent first. Without it, city and zip code are used with an extra true flag, and
            // no page view is sent.
            if (hasLocationPermission) {
                val pageUrl = UrlBuilder.buildVipMapPageUrl(ad)
                analyticsTracker.sendPageView(
                    AdAnalyticsHelper.getTrackPageViewCommandForVipAd(
                        pageUrl,
                        ad,
                        AnalyticsPageType.VIP_MAP
                    )
                )
                activity.startActivity(
                    NavigationActionsLocation.openLocation(
                        ad.title,
                        ad.postcode,
                        latitude,
                        longitude
                    )
                )
                trackEventForVipAd(GAEventCategory.VIP, "MapSelected", category, ad)
            } else {
                activity.startActivity(
                    NavigationActionsLocation.openLocation(
                        ad.adAddress.city,
                        ad.adAddress.zipCode,
                        latitude,
                        longitude,
                        true
                    )
                )
                trackEventForVipAd(GAEventCategory.VIP, "LocationTextOnlyClicked", category, ad)
            }
        } catch (_: ActivityNotFoundException) {
            // Only debug builds show a toast when no map app handles the intent. Release builds
            // swallow the exception silently.
            if (BaseApplication.isDebug) {
                Toast.makeText(
                    MpApplication.getAppContext(),
                    SharedR.string.mapUnavailable,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    fun launchSharingPickerDialog() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        // Preview pages never share. This also silences the fallback used by direct social
        // sharing.
        if (viewModel.pageInfo.isPreview) return
        // Ownership selects both the title resource and the tracking category: SVIP for the seller
        // and VIP for a buyer.
        val isSeller = AdOwnership.userIsOwner(ad)
        val title = if (isSeller) {
            SharedR.string.shareAdTitleForSeller
        } else {
            SharedR.string.shareAdTitleForBuyer
        }
        val url = getTextForSharing(ad)
        val shouldNotMissMe = activity.getString(SharedR.string.shouldNotMissEmailText)
        ShareIntentBuilder.share(
            title,
            shouldNotMissMe,
            url,
            if (isSeller) GAEventCategory.SVIP else GAEventCategory.VIP,
            activity,
            isSeller
        )
    }

    fun launchTipBrisabex(ad: MpAd) {
        // Started from the fragment itself, with no activity or ad null checks.
        fragment.startActivity(DsaAdReporting.openDsaAdReporting(ad.adUrn))
    }

    fun launchVipAttributes(anchor: View?) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        anchor ?: return
        // The anchor must contain the attributes header and section views, since the transition
        // pairs are read from inside it.
        val transitionPairs = getTransitionPairs(anchor)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *transitionPairs)
        val location = viewModel.pageInfo.getPageLocation(!ad.isComplete)
        startSubVipActivityForResult(
            VipAttributesIntents.getIntentForVipAttributes(
                location,
                viewModel.pageInfo.isComparison
            ),
            options,
            fragment,
            ad
        )
    }

    fun launchVipBids() {
        val ad = viewModel.item ?: return
        // Contact-option dimensions are set before the bids screen opens and before the button
        // event is sent.
        analyticsTracker.setCustomDimensions(AdAnalyticsHelper.getContactOptionsCustomDimension(ad))
        // A null options argument means no scene transition bundle is passed.
        startSubVipActivityForResult(VipBidsIntents.getIntentForVipBids(), null, fragment, ad)
        trackEventForVipAd(
            GAEventCategory.VIP,
            "BidButtonPressed",
            UrlBuilder.getCategoryString(ad.adCategory),
            ad
        )
    }

    fun placeBid(bundle: Bundle) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        AdBidsController.placeBid(BidActionData.createFrom(bundle), activity, ad, fragment)
    }

    fun searchItemsInSellerLocation() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val user = ad.user ?: return
        if (user.nickname.isNullOrBlank()) return
        val sellerId = user.userId
        if (sellerId.isNullOrBlank()) return
        // The user is cast directly to SellerInformation to check for a profile.
        val sellerInformation = user as SellerInformation
        if (sellerInformation.hasProfile()) {
            // Sellers with a profile open it through the fragment with request code 225, so the
            // result returns to the fragment. Sellers without a profile get a new search for their
            // items instead.
            activity.startActivityFromFragment(
                fragment,
                SellerProfileIntents.openSellerProfileForUser(sellerInformation.userId),
                225
            )
        } else {
            activity.startActivity(LrpActivity.startNewSearchForSeller(sellerInformation.userId, activity))
        }
        // The same "SOISearch" event is sent whichever screen opened.
        analyticsTracker.sendEvent(
            GAEventCategory.VIP,
            "SOISearch",
            UrlBuilder.getCategoryString(ad.adCategory)
        )
    }

    fun showCategoryL1() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        // L1 browses the parent of the ad's category, while L2 browses the ad's own category.
        val parentCategory = ad.adCategory.parentCategory
        LrpActivity.browseTo(parentCategory, true, activity)
        analyticsTracker.sendEvent(GAEventCategory.VIP, "BROWSE_L1", "Clicked")
    }

    fun showCategoryL2() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        LrpActivity.browseTo(ad.adCategory, true, activity)
        analyticsTracker.sendEvent(GAEventCategory.VIP, "BROWSE_L2", "Clicked")
    }

    fun showDeleteAdConfirmationDialog() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val category = GAEventCategory.VIP
        val label = UrlBuilder.getCategoryString(ad.adCategory)
        val dialog = deleteDialogFactory.createDialog(
            arrayListOf(ad.adUrn),
            "MINE",
            ad.title,
            Bundle().apply {
                // This variant differs from showDeleteAdDialog only in the actionType value placed
                // in the dialog arguments.
                putInt("actionType", 3)
                putSerializable("delete_ad_tracking_category_bundle_key", category)
                putString("delete_ad_tracking_label_bundle_key", label)
            }
        ) ?: return
        // The target request code returns the dialog's result to this fragment. Every delete
        // variant uses it.
        dialog.setTargetFragment(fragment, MpRequestCode.DELETE_AD)
        // The event is sent only when the factory returned a dialog, because a null dialog returns
        // earlier.
        dialog.show(activity.supportFragmentManager, "delete_ads_fragment")
        analyticsTracker.sendEvent(category, "DeleteAd", label)
    }

    fun showDeleteAdDialog() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val category = GAEventCategory.VIP
        val label = UrlBuilder.getCategoryString(ad.adCategory)
        val dialog = deleteDialogFactory.createDialog(
            arrayListOf(ad.adUrn),
            "MINE",
            ad.title,
            Bundle().apply {
                // The tracking category and label travel in the arguments, so the dialog can
                // report with the same values as the "DeleteAd" event below.
                putInt("actionType", 2)
                putSerializable("delete_ad_tracking_category_bundle_key", category)
                putString("delete_ad_tracking_label_bundle_key", label)
            }
        ) ?: return
        dialog.setTargetFragment(fragment, MpRequestCode.DELETE_AD)
        dialog.show(activity.supportFragmentManager, "delete_ads_fragment")
        analyticsTracker.sendEvent(category, "DeleteAd", label)
    }

    fun showDeleteAdWithBuyerReviewSelection(buyerReviewDetails: List<BuyerDetails>) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val category = GAEventCategory.VIP
        val label = UrlBuilder.getCategoryString(ad.adCategory)
        val dialog = deleteDialogFactory.createDialog(
            arrayListOf(ad.adUrn),
            "MINE",
            ad.title,
            Bundle().apply {
                putInt("actionType", 2)
                // The buyer list is copied into an ArrayList, because the bundle needs an
                // ArrayList of parcelables.
                putParcelableArrayList(
                    "EXTRA_BUYER_REVIEW_DETAILS",
                    ArrayList(buyerReviewDetails)
                )
                putSerializable("delete_ad_tracking_category_bundle_key", category)
                putString("delete_ad_tracking_label_bundle_key", label)
            }
        ) ?: return
        dialog.setTargetFragment(fragment, MpRequestCode.DELETE_AD)
        dialog.show(activity.supportFragmentManager, "delete_ads_fragment")
        analyticsTracker.sendEvent(category, "DeleteAd", label)
    }

    fun showExtendItemDialog(ad: MpAd?) {
        ad ?: return
        val extension = ad.paidExtensionInFreeCategory ?: return
        // The dialog appears only when the ad has paid-extension info and its notify flag is set.
        if (!extension.notifyUserNextExtensionIsPaid) return
        PaidExtensionDialog.showFor(activity, ad.adUrn, extension, ad.categoryId)
    }

    fun showInfoDialog(messageResId: Int) {
        val activity = this.activity ?: return
        InfoDialogFragment.showWithMessage(0, activity.getString(messageResId), activity)
    }

    fun showL1FromEVip(ad: MpAd?) {
        ad ?: return
        // Uses the last resumed activity, so it works without the fragment's activity. If none is
        // recorded, nothing happens and no event is sent.
        val activity = MpApplication.getInstance().lastResumedActivity ?: return
        analyticsTracker.sendEvent(
            GAEventCategory.EVIP,
            GoogleAnalyticsEvents.SIMILAR_ITEMS_CLICKED.getValue(),
            "more"
        )
        LrpActivity.browseTo(ad.adCategory, true, activity)
    }

    fun showLoginDialog(messageResId: Int, payload: Bundle) {
        // Shown on the fragment's parent fragment manager, and the payload bundle is handed
        // through to the dialog.
        LoginOptionsDialogFragment.showWithMessage(
            fragment.parentFragmentManager,
            fragment.getString(messageResId),
            payload
        )
    }

    fun showNumberOrCallSeller(phoneNumberController: VipPhoneNumberController) {
        val ad = viewModel.item ?: return
        activity ?: return
        phoneNumberController.onShowNumberOrCallClicked(ad)
        fragment.trackVipClick()
    }

    fun showSOIFromEVip(ad: MpAd?) {
        ad ?: return
        val user = ad.user ?: return
        // A null or blank user id both end the method, via takeUnless.
        val sellerId = user.userId?.takeUnless { it.isBlank() } ?: return
        val activity = MpApplication.getInstance().lastResumedActivity ?: return
        activity.startActivity(LrpActivity.startNewSearchForSeller(sellerId, activity))
        analyticsTracker.sendEvent(
            GAEventCategory.EVIP,
            "SOISearchClick",
            UrlBuilder.getCategoryString(ad.adCategory)
        )
    }

    fun showSellerMoreItems() {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val user = ad.user ?: return
        if (user.userId.isNullOrBlank()) return
        activity.startActivity(LrpActivity.startNewSearchForSeller(user.userId, activity))
        analyticsTracker.sendEvent(
            GAEventCategory.VIP,
            "SOISearch",
            UrlBuilder.getCategoryString(ad.adCategory)
        )
    }

    fun showVipBids(ad: MpAd?) {
        startSubVipActivityForResult(VipBidsIntents.getIntentForVipBids(), null, fragment, ad)
    }

    fun showVipDescription(targetingConfig: HashMap<BannerTargetingPosition, TargetingConfiguration>?) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val location = viewModel.pageInfo.getPageLocation(!ad.isComplete)
        startSubVipActivity(
            VipDescriptionActivity.getIntent(
                activity,
                location,
                viewModel.pageInfo.isComparison,
                targetingConfig
            ),
            ad
        )
    }

    fun showWaitingDialog(messageResId: Int) {
        val activity = this.activity ?: return
        WaitingDialogFragment.showWaitingDialog(activity, activity.getString(messageResId))
    }

    fun startAsq(ad: MpAd?) {
        // Passes the possibly-null activity straight to the launcher.
        AsqLauncher(hzUserSettings).startAsq(ad, activity)
    }

    fun startFacebookMessengerSharing() {
        startDirectSocialSharing(SocialChannel.FACEBOOK_MESSENGER)
    }

    fun startFacebookSharing() {
        startDirectSocialSharing(SocialChannel.FACEBOOK)
    }

    fun startVipActivityFromRelevantItems(relevantItem: RelevantItem?, anchor: View?) {
        relevantItem ?: return
        // The ?: return inside the argument list exits this method when the item has no id, before
        // launchVip is called.
        launchVip(
            id = relevantItem.id ?: return,
            title = relevantItem.title,
            pageLocation = relevantItem.pageLocation,
            view = anchor
        )
    }

    fun startVipActivityFromSimilarItem(
        relevantItem: RelevantItem?,
        pageLocation: String?,
        anchor: View?
    ) {
        relevantItem ?: return
        // Same as the relevant-items path, but it also forwards a separate page location for
        // analytics.
        launchVip(
            id = relevantItem.id ?: return,
            title = relevantItem.title,
            pageLocation = relevantItem.pageLocation,
            pageLocationForAnalytics = pageLocation,
            view = anchor
        )
    }

    fun startWhatsAppSharing() {
        startDirectSocialSharing(SocialChannel.WHATSAPP)
    }

    private fun getTextForSharing(ad: MpAd): String {
        // The result is three lines: title, formatted price and short URL. The same text is used
        // for the picker and for direct channels.
        return "${ad.title}\n${ad.priceString}\n${ad.shortUrl}"
    }

    private fun getTopOrBottomViewString(anchor: View?): String {
        // Only the three website anchors get a prefix. Any other id, including a null anchor,
        // takes the else branch.
        return when (anchor?.id) {
            VipR.id.sellerWebsiteTop -> "Top_"
            VipR.id.sellerWebsiteBottom -> "Bottom_"
            VipR.id.vipDescriptionWebsiteBlock -> "Under_Description_"
            else -> ""
        }
    }

    private fun getTransitionPairs(anchor: View): Array<Pair<View, String>> {
        val pairs = mutableListOf<Pair<View, String>>()
        // The header pair always comes first and uses the section title string as its transition
        // name.
        pairs.add(
            Pair.create(
                anchor.findViewById(VipR.id.vipAttributesSectionHead),
                anchor.resources.getString(SharedR.string.vipAttributesSectionTitle)
            )
        )
        val container = anchor.findViewById<ViewGroup>(VipR.id.vipAttributesSection)
        // Only children with a transition name are added. For example, a section with three
        // children, two of them named, yields three pairs in all.
        container.children.forEach { child ->
            val transitionName = ViewCompat.getTransitionName(child)
            if (transitionName != null) {
                pairs.add(Pair.create(child, transitionName))
            }
        }
        return pairs.toTypedArray()
    }

    private fun launchVip(
        id: String,
        title: String?,
        pageLocation: String,
        pageLocationForAnalytics: String? = null,
        view: View?
    ) {
        // Launching relies on the application's last resumed activity, not on the fragment, so it
        // still works from detached or embedded views.
        val activity = MpApplication.getInstance().lastResumedActivity ?: return
        // The two trailing nulls are passed for the remaining launcher parameters unchanged.
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            activity,
            id,
            title,
            pageLocation,
            pageLocationForAnalytics,
            view,
            null,
            null
        )
    }

    private fun startDirectSocialSharing(socialChannel: SocialChannel) {
        val ad = viewModel.item ?: return
        val activity = this.activity ?: return
        val packageManager = activity.packageManager
        try {
            // Throws when the channel's app is not installed, which falls back to the picker
            packageManager.getPackageInfo(socialChannel.appPackage, PackageManager.GET_ACTIVITIES)
            // The text and ownership are computed only after the package check passes.
            val shouldNotMissMe = activity.getString(SharedR.string.shouldNotMissEmailText)
            val url = getTextForSharing(ad)
            val isSeller = AdOwnership.userIsOwner(ad)
            ShareIntentBuilder.shareOnSocialChannel(
                socialChannel,
                shouldNotMissMe,
                url,
                if (isSeller) GAEventCategory.SVIP else GAEventCategory.VIP,
                activity,
                isSeller
            )
        } catch (_: Exception) {
            // Any exception, including one thrown while building the share intent, falls back to
            // the generic picker. That picker still returns early for previews.
            launchSharingPickerDialog()
        }
    }

    private fun startSubVipActivity(intent: Intent, ad: MpAd) {
        val activity = this.activity ?: return
        // Starts from the host activity's extras, or an empty bundle, so the sub-screen sees the
        // same inputs as the VIP plus the ad.
        val extras = activity.intent.extras ?: Bundle()
        // Any existing "mpAd" extra is overwritten with the current ad.
        extras.putSerializable("mpAd", ad)
        intent.putExtras(extras)
        activity.startActivity(intent)
    }

    private fun startSubVipActivityForResult(
        intent: Intent,
        options: ActivityOptionsCompat?,
        sourceFragment: Fragment,
        ad: MpAd?
    ) {
        // A null ad starts nothing. This guard matters for showVipBids, whose ad argument comes
        // straight from the caller.
        ad ?: return
        val activity = this.activity ?: return
        val extras = activity.intent.extras ?: Bundle()
        extras.putSerializable("mpAd", ad)
        intent.putExtras(extras)
        // Request code 15 is routed through startActivityFromFragment, so the sub-screen's result
        // is delivered to sourceFragment.
        activity.startActivityFromFragment(
            sourceFragment,
            intent,
            15,
            options?.toBundle()
        )
    }

    private fun trackEventForVipAd(
        category: GAEventCategory,
        action: String,
        label: String?,
        ad: MpAd
    ) {
        // The helper builds the event command from the category, action, label and ad, and it is
        // sent as one call.
        analyticsTracker.sendEvent(
            AdAnalyticsHelper.getTrackEventCommandForVipAd(category, action, label, ad)
        )
    }

    private fun trackRelatedEvent(
        destination: String,
        analyticsEvents: List<AnalyticsEvent>
    ): Boolean {
        // Finds the first event whose destination matches. For example, for a list with "phone"
        // and "url" entries and destination "url", the "url" entry is picked. An empty list yields
        // null.
        val event = analyticsEvents.takeIf(List<AnalyticsEvent>::isNotEmpty)?.find { it.destination == destination }
        // A missing match, or a match without an event, returns false without sending anything.
        val analyticsEvent = event?.event ?: return false
        analyticsTracker.sendEvent(
            analyticsEvent.category,
            analyticsEvent.action,
            analyticsEvent.label
        )
        // True only after the matched event's category, action and label were sent.
        return true
    }
}
