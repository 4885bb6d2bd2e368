/*
 * Runs the advertising on one ad's detail view. startAdvertisingIfNeeded decides whether ads may
 * start, and waits 500 ms first when the fragment was swiped to. startAdvertising then requests
 * targeting for a list of banner positions and loads AdSense into a revealed stub. Targeting
 * results come back through handleTargetingResult. It checks the ad URN and sends each
 * configuration either to the standard banner loader or to handleCustomBanner. Custom-format
 * banners are kept per position in customAds and are rendered when onSuccess reports that
 * position. The host must forward pause, resume and destroy; destroy releases every loader and
 * drops the view.
 */
package nl.brisabex.android.features.vip.controllers

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.evtetec.android.core.base.utils.UserConsentUtil
import com.evtetec.android.core.ui.view.MultiScreenHelper
import com.evtetec.android.core.utils.ViewStubHelper
import com.evtetec.android.core.utils.images.Callback
import com.evtetec.android.core.utils.location.LocationProvider
import com.evtetec.android.feature.vip.config.ModuleConfig

import java.util.EnumMap

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.VipCustomBanner
import nl.brisabex.android.capi.json.TargetingConfiguration
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.MpSettings
import nl.brisabex.android.datamodel.MpUser
import nl.brisabex.android.event.TargetingResultEvent
import nl.brisabex.android.features.vip.TargetingConfigRepository
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.VipAdSenseLoader
import nl.brisabex.android.uielements.advertising.VipBannerLoader
import nl.brisabex.android.utils.BannerAdSizeType
import nl.brisabex.android.utils.BannerRequestUtils
import nl.brisabex.android.utils.BannerTargetingPosition
import nl.brisabex.android.utils.BannerUtils
import nl.brisabex.android.utils.TrackedAdListener
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Acts as the BannerLoadedListener for every VipCustomBanner it creates. The `vip` view is the
 * root for all view lookups, and it is nulled by destroy, so entry points that need it return
 * early afterwards.
 */
class VipAdvertisementViewController(
    private var vip: View?,
    private val targetingConfigRepository: TargetingConfigRepository,
    private val moduleConfig: ModuleConfig,
    private val userConsentUtil: UserConsentUtil,
) : VipCustomBanner.BannerLoadedListener, KoinComponent {

    /**
     * One shared loader serves both standard positions, the tablet medium rectangle and the phone
     * mid banner.
     */
    private val bannerLoader = VipBannerLoader()
    /**
     * Stays null until setAdSense creates a loader, which is why pause, resume and destroy call it
     * with safe calls.
     */
    private var adSenseLoader: VipAdSenseLoader? = null

    private val isTabletVip = VipUtils.isTabletVip()
    /**
     * Set once in startAdvertising, before anything loads, and never reset, so each controller
     * starts advertising at most once.
     */
    private var advertisingHasStarted = false

    /**
     * Holds the map from the last targeting result whose URN matched the ad. Each match replaces
     * the map entirely, and it stays null until the first match.
     */
    var configurations: HashMap<BannerTargetingPosition, TargetingConfiguration>? = null
        private set

    /**
     * Resolved from Koin when the controller is constructed; it feeds location into every custom
     * banner request.
     */
    private val locationProvider: LocationProvider = get()

    /**
     * The EnumMap keeps at most one wrapper per position, so a later put for the same position
     * replaces the earlier entry.
     */
    private var customAds: MutableMap<BannerTargetingPosition, VipCustomBanner>? =
        EnumMap(
            BannerTargetingPosition::class.java,
        )

    /**
     * Does nothing for a null configuration. Otherwise it builds a custom-format loader for the
     * template id and hands each loaded ad to the wrapper. It adds a tracking listener labelled
     * with the page URL and the position name, then loads a request built from the location and
     * the configuration.
     */
    private fun handleCustomBanner(
        configuration: TargetingConfiguration?,
        ad: MpAd,
        @IdRes viewId: Int,
        @IdRes viewStubId: Int,
        adTemplate: BannerUtils.CustomBanners.Template,
    ) {
        configuration?.let { config ->
            VipCustomBanner(config.position, viewId, viewStubId, this).let {
                // The wrapper is registered before loadAd so that onSuccess can later find it by
                // its position.
                customAds?.put(config.position, it)
                BannerUtils.getCustomBannersLoaderBuilder(config)
                    .forCustomFormatAd(
                        adTemplate.id,
                        getBannerLoadedListenerFor(it),
                        null,
                    )
                    .withAdListener(
                        TrackedAdListener(
                            null,
                            GoogleAnalyticsUrlBuilder.buildVipPageUrl(ad),
                            config.position.toString(),
                        ),
                    )
                    .build()
                    .loadAd(BannerRequestUtils.getAdManagerAdRequestBuilder(locationProvider, config).build())
            }
        }
    }

    /**
     * Checks run cheapest and global first: the module flag, then user consent, then properties of
     * the ad itself. The first failing check returns false.
     */
    private fun canHaveAdSense(theAd: MpAd): Boolean {
        if (moduleConfig.isAdsenseDisabledInVip) {
            return false
        }

        if (!userConsentUtil.canShowAdsense()) {
            return false
        }

        // Short-circuiting on a null adCategory keeps the later isL1 and parentCategory reads from
        // touching null.
        return if (theAd.adCategory == null ||
            theAd.adCategory.isL1 ||
            theAd.isAdmarktAd ||
            VipUtils.userIsOwner(theAd)
        ) {
            false
        } else if (theAd.adCategory.parentCategory.categoryId == 91) {
            // No AdSense on ads of premium dealers in this category
            val user: MpUser? = theAd.user
            // For example, in category 91 a user with dealerPackage "premium" gets false, because
            // the comparison ignores case. A null user, or any other package, gets true.
            !(
                user != null &&
                    user.dealerPackage?.equals("PREMIUM", ignoreCase = true) == true
            )
        } else {
            true
        }
    }

    /**
     * Releases the banner loader, the AdSense loader and each custom wrapper, then empties the
     * map. Nulling vip makes later startAdvertisingIfNeeded, startAdvertising and displayCustomAd
     * calls return without work.
     */
    fun destroy() {
        bannerLoader.destroy()
        adSenseLoader?.destroy()
        customAds?.values?.forEach {
            it.destroy()
        }
        customAds?.clear()
        vip = null
    }

    /**
     * Finds the view by viewId or inflates it from the stub. If customAd is null, the view is left
     * as it was. Each text field is set only when its asset text is non-blank, so blank assets
     * keep the layout defaults.
     */
    private fun displayCustomAd(@IdRes viewId: Int, @IdRes viewStubId: Int, customAd: NativeCustomFormatAd?) {
        vip?.let { vip ->
            ViewStubHelper.findOrInflate(vip, viewStubId, viewId)?.let {
                if (customAd != null) {
                    val logoImage = customAd.getImage("logo")
                    val advertiserName = customAd.getText("advertiser_name")
                    val logoImageView = it.findViewById<ImageView>(R.id.logo)
                    val logoFallbackText = it.findViewById<TextView>(R.id.logoFallback)
                    // The logo loads only when its URI is non-blank. If loading fails, the image
                    // is hidden and the advertiser name, when present, is shown as fallback text.
                    if (isValidImage(logoImage)) {
                        MpApplication.getInstance().imageManager.loadBitmapInBackground(
                            logoImage.uri.toString(),
                            logoImageView,
                            null,
                            object : Callback.ErrorCallback() {
                                override fun onError() {
                                    MultiScreenHelper.changeVisibility(logoImageView, View.GONE)
                                    if (!advertiserName.isNullOrBlank()) {
                                        MultiScreenHelper.changeVisibility(logoFallbackText, View.VISIBLE)
                                        MultiScreenHelper.setText(logoFallbackText, advertiserName.toString())
                                    }
                                }
                            },
                        )
                    }

                    val afmWarningImage = customAd.getImage("afm_warning")
                    val afmWarningImageView = it.findViewById<ImageView>(R.id.afmWarning)
                    val afmWarningImageViewContainer = it.findViewById<View>(R.id.afmWarningContainer)
                    // The warning container is shown before the image loads and is hidden again if
                    // the load fails, so a broken image leaves no empty frame.
                    if (isValidImage(afmWarningImage)) {
                        MultiScreenHelper.changeVisibility(afmWarningImageViewContainer, View.VISIBLE)
                        MpApplication.getInstance().imageManager.loadBitmapInBackground(
                            afmWarningImage.uri.toString(),
                            afmWarningImageView,
                            null,
                            object : Callback.ErrorCallback() {
                                override fun onError() {
                                    MultiScreenHelper.changeVisibility(afmWarningImageViewContainer, View.GONE)
                                }
                            },
                        )
                    }

                    val sectionHeader = customAd.getText("section_header")
                    if (!sectionHeader.isNullOrBlank()) {
                        val header = it.findViewById<View>(R.id.header)
                        // The header is cast to TextView for setText and is made visible only
                        // after its text is set.
                        MultiScreenHelper.setText(header as TextView, sectionHeader.toString())
                        MultiScreenHelper.changeVisibility(header, View.VISIBLE)
                    }

                    val headline = customAd.getText("text")
                    if (!headline.isNullOrBlank()) {
                        val headlineView = it.findViewById<TextView>(R.id.headline)
                        MultiScreenHelper.setText(headlineView, headline.toString())
                    }

                    val suppliedBy = customAd.getText("supplied_by")
                    if (!suppliedBy.isNullOrBlank()) {
                        val suppliedByView = it.findViewById<TextView>(R.id.suppliedBy)
                        MultiScreenHelper.setText(suppliedByView, suppliedBy.toString())
                    }

                    // Clicks anywhere on the banner are reported as clicks on the "logo" asset.
                    // Each call of this method records one impression.
                    it.setOnClickListener { customAd.performClick("logo") }
                    customAd.recordImpression()
                }
            }
        }
    }

    /**
     * Rendering is not done here. The wrapper receives the loaded ad, and drawing happens when
     * onSuccess arrives with the wrapper's position.
     */
    private fun getBannerLoadedListenerFor(bannerWrapper: VipCustomBanner) =
        NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
            bannerWrapper.displayAd(it)
        }

    /**
     * Ignores a null ad and any event for a different ad URN, such as results for another page.
     * For a match it stores the configurations and dispatches each one by position. Null
     * configurations, and positions without a case such as the gallery and description banners,
     * fall to else and load nothing here.
     */
    fun handleTargetingResult(
        view: View?,
        targetingResultEvent: TargetingResultEvent,
        ad: MpAd?,
    ) {
        if (ad == null) return

        if (targetingResultEvent.adUrn == ad.adUrn) {
            configurations = targetingResultEvent.configurations
            for (configuration in targetingResultEvent.configurations.values) {
                when (configuration?.position) {
                    // The tablet medium rectangle uses the VIP_RIGHT size with the tablet
                    // header-bidding position. The phone mid banner below uses VIP_MID with the
                    // phone position.
                    BannerTargetingPosition.VIP_MEDIUM_RECTANGLE ->
                        bannerLoader.load(
                            view,
                            configuration,
                            BannerUtils.getAdSizeForVip(view?.context, BannerAdSizeType.VIP_RIGHT),
                            AdUnitHelper.HBPositionVip.VIP_MID_TABLET,
                            GoogleAnalyticsUrlBuilder.buildVipPageUrl(ad),
                        )
                    BannerTargetingPosition.VIP_PHONE_MID ->
                        bannerLoader.load(
                            view,
                            configuration,
                            BannerUtils.getAdSizeForVip(view?.context, BannerAdSizeType.VIP_MID),
                            AdUnitHelper.HBPositionVip.VIP_MID_PHONE,
                            GoogleAnalyticsUrlBuilder.buildVipPageUrl(ad),
                        )
                    // The two custom positions differ only in their view id, stub id and template,
                    // so each renders into its own slot.
                    BannerTargetingPosition.VIP_CUSTOM_BANNER -> handleCustomBanner(
                        configuration,
                        ad,
                        R.id.insuranceCustomBannerView,
                        R.id.customBannerViewStub,
                        BannerUtils.CustomBanners.Template.VIP_INSURANCE_POSITION,
                    )
                    BannerTargetingPosition.VIP_CUSTOM_BANNER_2 ->
                        handleCustomBanner(
                            configuration,
                            ad,
                            R.id.customBannerSecondPositionView,
                            R.id.customBannerSecondPositionViewStub,
                            BannerUtils.CustomBanners.Template.VIP_SECOND_POSITION,
                        )
                    else -> Unit
                }
            }
        }
    }

    /**
     * True only outside preview mode and when the viewing user does not own the ad.
     */
    private fun isAVip(ad: MpAd, isPreview: Boolean): Boolean {
        return !isPreview && !VipUtils.userIsOwner(ad)
    }

    /**
     * A null image, a null URI or a blank URI string all count as invalid.
     */
    private fun isValidImage(image: NativeAd.Image?) = !image?.uri?.toString().isNullOrBlank()

    /**
     * Failures are ignored, so the slot keeps whatever it already shows.
     */
    override fun onFailure() = Unit

    /**
     * A null position, or one with no registered wrapper, does nothing. Otherwise it renders using
     * the wrapper's ids and loaded contents.
     */
    override fun onSuccess(position: BannerTargetingPosition?) {
        position
            ?.let { customAds?.get(it) }
            ?.let {
                displayCustomAd(it.viewId, it.viewStubId, it.contents)
            }
    }

    /**
     * Forwards the host's pause to both loaders; resume below mirrors it.
     */
    fun pause() {
        bannerLoader.pause()
        adSenseLoader?.pause()
    }

    fun resume() {
        bannerLoader.resume()
        adSenseLoader?.resume()
    }

    /**
     * Returns early when the ad is null or the controller was destroyed. If advertising is not
     * allowed for another reason, such as the view not being ready, the ad being incomplete or
     * advertising having already started, nothing changes and the caller may try again later.
     */
    fun startAdvertisingIfNeeded(
        ad: MpAd?,
        handler: Handler,
        fragment: VipFragment,
        isPreview: Boolean,
        viewHasFilled: Boolean,
        userVisibleHint: Boolean,
    ) {
        ad ?: return
        val vip = vip ?: return
        if (shouldShowAdvertising(ad, isPreview, viewHasFilled, userVisibleHint)) {
            if (fragment.isVipSwiped) {
                // After the delay, startAdvertising checks the fragment state and the started flag
                // again. The fragment may have detached, or a second call may have arrived, while
                // the runnable waited.
                handler.postDelayed(
                    {
                        startAdvertising(ad, fragment, userVisibleHint)
                    },
                    ADVERTISEMENT_DELAY,
                )
            } else {
                startAdvertising(ad, fragment, userVisibleHint)
            }
        } else if (!isAVip(ad, isPreview)) {
            MultiScreenHelper.changeVisibility(
                vip.findViewById<View>(R.id.mediumRectangleDivider),
                View.GONE,
            )
            MultiScreenHelper.changeVisibility(vip.findViewById<View>(R.id.mediumRectangleLayout), View.GONE)
        }
    }

    /**
     * For example, a tablet viewer who is not the owner requests VIP_MEDIUM_RECTANGLE plus the
     * four fixed positions. An owner requests only the four fixed positions, and the medium
     * rectangle views are hidden.
     */
    private fun setDisplayAdvertising(view: View, ad: MpAd?, lifecycleScope: LifecycleCoroutineScope) {
        val positions = mutableListOf<BannerTargetingPosition>()

        ad ?: return

        if (shouldShowTabletMediumRectangle(ad)) {
            positions.add(BannerTargetingPosition.VIP_MEDIUM_RECTANGLE)
        } else if (shouldShowPhoneBanner(ad)) {
            positions.add(BannerTargetingPosition.VIP_PHONE_MID)
        } else {
            MultiScreenHelper.changeVisibility(view.findViewById<View>(R.id.mediumRectangleDivider), View.GONE)
            MultiScreenHelper.changeVisibility(view.findViewById<View>(R.id.mediumRectangleLayout), View.GONE)
        }

        positions.add(BannerTargetingPosition.VIP_CUSTOM_BANNER)
        positions.add(BannerTargetingPosition.VIP_CUSTOM_BANNER_2)
        positions.add(BannerTargetingPosition.VIP_GALLERY_BANNER)
        positions.add(BannerTargetingPosition.VIP_DESCRIPTION_BANNER)

        // Results are delivered later as a TargetingResultEvent, which the host passes to
        // handleTargetingResult.
        targetingConfigRepository.requestDisplayTargetingForAd(
            lifecycleScope = lifecycleScope,
            positions = positions,
            adUrn = ad.adUrn,
            postcode = MpSettings.getPostcode(),
            userId = ad.user?.userId.orEmpty(),
        )
    }

    /**
     * Does nothing when the layout or the ad is missing, or when canHaveAdSense refuses. Otherwise
     * it assigns a new loader that takes a Koin dependency, this ad and the tablet flag, and
     * starts loading into the layout.
     */
    private fun setAdSense(adSenseLayout: ViewGroup?, ad: MpAd?) {
        if (adSenseLayout != null && ad != null) {
            if (canHaveAdSense(ad)) {
                adSenseLoader =
                    VipAdSenseLoader(
                        get(),
                        ad,
                        VipUtils.isTabletVip(),
                        moduleConfig.isVipNewAdsenseTypeEnabled,
                    )
                adSenseLoader?.loadAdSense(adSenseLayout)
            }
        }
    }

    /**
     * All four conditions must hold. The last one makes calls after the first start return false,
     * so the "else if" branch in startAdvertisingIfNeeded handles only preview or owner cases.
     */
    private fun shouldShowAdvertising(
        ad: MpAd,
        isPreview: Boolean,
        viewHasFilled: Boolean,
        userVisibleHint: Boolean,
    ) = isAVip(ad, isPreview) &&
        isViewReady(userVisibleHint, viewHasFilled) &&
        ad.isComplete &&
        !advertisingHasStarted

    private fun isViewReady(userVisibleHint: Boolean, viewHasFilled: Boolean) = userVisibleHint && viewHasFilled

    /**
     * This and the tablet check below are mutually exclusive through isTabletVip, so at most one
     * standard position is requested.
     */
    private fun shouldShowPhoneBanner(ad: MpAd?) = ad != null && !VipUtils.userIsOwner(ad) && !isTabletVip

    private fun shouldShowTabletMediumRectangle(ad: MpAd?) = ad != null && !VipUtils.userIsOwner(ad) && isTabletVip

    /**
     * Re-checks the view, that the fragment is attached, visibility and the flag, because this may
     * run after a delay. The flag is set before any loading so that a repeated call cannot request
     * targeting twice.
     */
    private fun startAdvertising(ad: MpAd, fragment: VipFragment, userVisibleHint: Boolean) {
        val vip = vip ?: return
        if (fragment.isAdded && !fragment.isDetached) {
            if (userVisibleHint && !advertisingHasStarted) {
                advertisingHasStarted = true
                setDisplayAdvertising(vip, ad, fragment.lifecycleScope)
                if (VipUtils.isTabletVip()) {
                    // Tablet and phone reveal different stubs, but both then look up the same
                    // adsenseLayout id, after the stub has been made visible.
                    val tabletAdsenseStub = vip.findViewById<View>(R.id.adSenseLayoutTabletStub)
                    MultiScreenHelper.changeVisibility(tabletAdsenseStub, View.VISIBLE)
                    setAdSense(vip.findViewById(R.id.adsenseLayout), ad)
                } else {
                    val newAdsenseStub = vip.findViewById<View>(R.id.adSenseLayoutStub)
                    MultiScreenHelper.changeVisibility(newAdsenseStub, View.VISIBLE)
                    setAdSense(vip.findViewById(R.id.adsenseLayout), ad)
                }
            }
        }
    }

    companion object {
        /**
         * Applied only when the page was reached by swiping, in milliseconds.
         */
        private const val ADVERTISEMENT_DELAY = 500L
    }
}
