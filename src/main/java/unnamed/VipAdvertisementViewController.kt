/*
 * Shows advertising on a listing's detail view: banner slots, two custom-format native ads and an
 * AdSense block. The host first calls startAdvertisingIfNeeded, which checks ownership, exclusion
 * and readiness, then requests targeting for a fixed list of positions. Each matching
 * TargetingResultEvent passed to handleTargetingResult is routed by position, either to the banner
 * loader or to a CustomFormatAdHolder whose content is rendered in onSuccess. The retained view,
 * the started flag and the holder map are shared across these calls. pause, resume and destroy
 * forward to the loaders, and destroy also drops the view so later calls return early.
 */
package unnamed

import nl.brisabex.android.features.vip.VipUtils as AdOwnership
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.MpApplication
import unnamed.Callback.DefaultCallback
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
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
import com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener
import com.evtetec.android.core.advertising.banners.BannerAdSizeType
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.advertising.banners.BannerUtils.CustomBanners
import com.evtetec.android.core.advertising.banners.BannerUtils.CustomBanners.Template
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.eventbus.TargetingResultEvent
import com.evtetec.android.feature.vip.config.ModuleConfig
import java.util.EnumMap
import nl.brisabex.android.features.vip.TargetingConfigRepository
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.uielements.advertising.BannerLoader
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.PubMaticAdLoader
import nl.brisabex.android.uielements.advertising.StandardBannerLoader
import nl.brisabex.android.uielements.advertising.VipAdSenseLoader
import nl.brisabex.android.utils.TrackedAdListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import nl.brisabex.android.R

/**
 * A class designed to handle displaying advertisements on the VIP page.
 *
 * Will not display any advertisements when:
 *  - The ad is owned by the current user
 *  - The ad is excluded, or the fragment is not ready or not visible to the user in [startAdvertisingIfNeeded]
 *
 * @param vip The view containing the vip page
 * @param moduleConfig The [ModuleConfig] used to determine which wrapper to use
 */
class VipAdvertisementViewController(
    private var vip: View?,
    private val targetingConfigRepository: TargetingConfigRepository,
    moduleConfig: ModuleConfig,
    private val hzConsentSettings: ConsentManager,
) : CustomFormatAdHolder.Listener, KoinComponent {

    /**
     * Created in setAdSense only when AdSense is allowed and stays null otherwise, so pause,
     * resume and destroy reach it through safe calls.
     */
    private var adSenseLoader: VipAdSenseLoader? = null
    /**
     * Set before any request is made, and checked in both shouldShowAdvertising and
     * startAdvertising, so advertising starts at most once per controller even when a delayed
     * start is still queued.
     */
    private var advertisingHasStarted = false
    /**
     * Chosen once at construction from the module config; it loads only the medium rectangle and
     * phone mid positions and follows the host's pause, resume and destroy calls.
     */
    private val bannerLoader: BannerLoader = if (moduleConfig.isVipPubmaticWrapperSolutionEnabled()) {
        PubMaticAdLoader()
    } else {
        StandardBannerLoader()
    }
    /**
     * Read once and used by the phone and tablet banner checks, so all position choices in
     * setDisplayAdvertising agree for this controller's lifetime.
     */
    private val isTabletVip = VipUtils.isTabletVip()
    /**
     * Resolved from Koin at construction and used only to build the ad request for custom banners.
     */
    private val locationProvider: LocationProvider = get()

    /**
     * Replaced with the configurations of each accepted targeting event; callers can read it but
     * only handleTargetingResult assigns it.
     */
    var configurations: HashMap<BannerTargetingPosition, TargetingConfiguration>? = null
        private set

    /**
     * Keyed by position, so each position holds at most one holder; a newer holder replaces and
     * destroys the older one in handleCustomBanner.
     */
    private var customAds: MutableMap<BannerTargetingPosition, CustomFormatAdHolder>? =
        EnumMap(BannerTargetingPosition::class.java)

    /**
     * AdSense needs consent and a non-L1 category, and the listing must not be from Admarkt or
     * owned by the viewer. Under parent category 91, a user whose dealer package is "premium" in
     * any case is also refused. Example: category 91 with package "PREMIUM" gives false, and with
     * "BASIC" gives true.
     */
    private fun canHaveAdSense(ad: MpAd): Boolean {
        return if (hzConsentSettings.canShowAdsense()) {
            val categoryId = ad.getAdCategory()?.parentCategory?.categoryId
            // The inner `!!` holds because the right side of the `||` is reached only when
            // category 91, a user and a dealer package are all present.
            ad.getAdCategory() != null && !ad.getAdCategory().isL1 &&
                !ad.isAdmarktAd && !AdOwnership.userIsOwner(ad) &&
                (
                    !(categoryId == 91 && ad.getUser() != null && ad.getUser().dealerPackage != null) ||
                        !ad.getUser().dealerPackage!!.equals("PREMIUM", ignoreCase = true)
                    )
        } else {
            false
        }
    }

    /**
     * Renders a loaded custom-format ad into its view by filling the logo, warning image, header,
     * text and supplier fields, then wires the click and records one impression.
     */
    private fun displayCustomAd(
        @IdRes viewId: Int,
        @IdRes viewStubId: Int,
        ad: NativeCustomFormatAd?,
    ) {
        // After destroy clears the view, nothing is rendered.
        val vip = vip ?: return
        // The view is looked up by its id with the stub id supplied; a null result, or a null ad,
        // ends rendering with nothing changed.
        val adView = ViewLookup.findOrInflate(vip, viewStubId, viewId)
        if (adView == null || ad == null) {
            return
        }

        val logo = ad.getImage("logo")
        // An empty default means the fallback text below is shown only when the advertiser name is
        // present and not blank.
        val advertisername = ad.getText("advertiser_name") ?: ""
        val logoView = adView.findViewById<ImageView>(R.id.logo)
        val logoFallbackTextView = adView.findViewById<TextView>(R.id.logoFallback)
        // The logo loads only when its URI is non-blank. If loading fails, the image is hidden and
        // the advertiser name appears in its place, if there is one.
        if (isValidImage(logo)) {
            val imageManager = MpApplication.getInstance().imageManager
            imageManager.loadBitmapInBackground(
                logo!!.uri.toString(),
                logoView,
                callback = object : DefaultCallback() {
                    override fun onError() {
                        ViewExtensions.changeVisibility(logoView, View.GONE)
                        if (!advertisername.isNullOrBlank()) {
                            ViewExtensions.changeVisibility(logoFallbackTextView, View.VISIBLE)
                            ViewExtensions.setText(logoFallbackTextView, advertisername.toString())
                        }
                    }
                },
            )
        }

        // Load warning image if available
        val afmWarning = ad.getImage("afm_warning")
        val afmWarningView = adView.findViewById<ImageView>(R.id.afmWarning)
        val afmWarningContainer = adView.findViewById<View>(R.id.afmWarningContainer)
        // The warning container is shown before the image loads and hidden again if loading fails,
        // so a broken image never leaves an empty box.
        if (isValidImage(afmWarning)) {
            ViewExtensions.changeVisibility(afmWarningContainer, View.VISIBLE)
            val imageManager = MpApplication.getInstance().imageManager
            imageManager.loadBitmapInBackground(
                afmWarning!!.uri.toString(),
                afmWarningView,
                callback = object : DefaultCallback() {
                    override fun onError() {
                        ViewExtensions.changeVisibility(afmWarningContainer, View.GONE)
                    }
                },
            )
        }

        // The header stays hidden unless the ad supplies non-blank text; only then is it made
        // visible.
        val sectionHeader = ad.getText("section_header")
        if (!sectionHeader.isNullOrBlank()) {
            val header = adView.findViewById<TextView>(R.id.header)
            ViewExtensions.setText(header, sectionHeader.toString())
            ViewExtensions.changeVisibility(header, View.VISIBLE)
        }

        // A missing or blank text asset leaves the headline view as it was.
        val text = ad.getText("text")
        if (!text.isNullOrBlank()) {
            val textView = adView.findViewById<TextView>(R.id.headline)
            ViewExtensions.setText(textView, text.toString())
        }

        val suppliedBy = ad.getText("supplied_by")
        if (!suppliedBy.isNullOrBlank()) {
            val suppliedByView = adView.findViewById<TextView>(R.id.suppliedBy)
            ViewExtensions.setText(suppliedByView, suppliedBy.toString())
        }

        // Clicks anywhere on the view are reported against the "logo" asset. The impression is
        // recorded on every call, so rendering the same ad twice records two impressions.
        adView.setOnClickListener { ad.performClick("logo") }
        ad.recordImpression()
    }

    /**
     * Adapts a holder into the SDK's load listener, so each loaded ad is handed to that holder's
     * displayAd.
     */
    private fun getBannerLoadedListenerFor(
        bannerWrapper: CustomFormatAdHolder,
    ): OnCustomFormatAdLoadedListener {
        return OnCustomFormatAdLoadedListener { ad -> bannerWrapper.displayAd(ad) }
    }

    /**
     * Does nothing for a null configuration. Otherwise it registers a new holder for the
     * configuration's position and starts a custom-format load whose result goes to that holder.
     */
    private fun handleCustomBanner(
        configuration: TargetingConfiguration?,
        ad: MpAd,
        @IdRes viewId: Int,
        @IdRes viewStubId: Int,
        template: CustomBanners.Template,
    ) {
        if (configuration != null) {
            val bannerWrapper = CustomFormatAdHolder(
                configuration.position,
                viewId,
                viewStubId,
                this,
            )
            // put returns the holder previously stored for the position, and that holder is
            // destroyed, so a repeated targeting result does not keep two ads alive.
            customAds?.put(configuration.position, bannerWrapper)?.destroy()
            // The template id selects the custom format; no custom click listener is passed.
            val builder = BannerUtils.getCustomBannersLoaderBuilder(configuration)
                .forCustomFormatAd(
                    template.id,
                    getBannerLoadedListenerFor(bannerWrapper),
                    null,
                )
            // The listing page URL and the position name label this load for the tracked ad
            // listener.
            val analyticsSource = UrlBuilder.buildVipPageUrl(ad)
            val targetingPosition = configuration.position.toString()
            builder.withAdListener(
                TrackedAdListener(
                    null,
                    analyticsSource,
                    targetingPosition,
                ),
            )
                .build()
                .loadAd(BannerAdsUtils.getAdManagerAdRequestBuilder(locationProvider, configuration).build())
        }
    }

    /**
     * True only when the listing is not excluded and the viewer does not own it; readiness is not
     * considered here.
     */
    private fun isAVip(ad: MpAd, isExcluded: Boolean): Boolean {
        return !isExcluded && !AdOwnership.userIsOwner(ad)
    }

    /**
     * False for a null image, a null URI or a blank URI string.
     */
    private fun isValidImage(image: NativeAd.Image?): Boolean {
        return !(image?.uri?.toString().isNullOrBlank())
    }

    private fun isViewReady(
        isVisibleToUser: Boolean,
        isFragmentReady: Boolean,
    ): Boolean {
        return isVisibleToUser && isFragmentReady
    }

    /**
     * Loads AdSense into the given group only when both arguments are present and canHaveAdSense
     * allows it; otherwise adSenseLoader keeps its earlier value.
     */
    private fun setAdSense(
        viewGroup: ViewGroup?,
        ad: MpAd?,
    ) {
        if (viewGroup != null && ad != null) {
            if (canHaveAdSense(ad)) {
                val analyticsTracker2 = get<AnalyticsTracker2>()
                val isTabletVip = VipUtils.isTabletVip()
                adSenseLoader = VipAdSenseLoader(analyticsTracker2, ad, isTabletVip)
                adSenseLoader?.loadAdSense(viewGroup)
            }
        }
    }

    /**
     * Builds the positions to request: at most one of the medium rectangle or the phone mid
     * banner, then always the four custom, gallery and description positions. Example: a non-owner
     * on a tablet requests five positions. An owner requests four, and the medium rectangle layout
     * and divider are hidden.
     */
    private fun setDisplayAdvertising(
        vipView: View,
        ad: MpAd?,
        view: LifecycleCoroutineScope,
    ) {
        val listAdPositions = ArrayList<BannerTargetingPosition>()

        if (ad == null) {
            return
        }

        if (shouldShowTabletMediumRectangle(ad)) {
            listAdPositions.add(BannerTargetingPosition.VIP_MEDIUM_RECTANGLE)
        } else {
            if (shouldShowPhoneBanner(ad)) {
                listAdPositions.add(BannerTargetingPosition.VIP_PHONE_MID)
            } else {
                ViewExtensions.changeVisibility(
                    vipView.findViewById(R.id.mediumRectangleDivider),
                    View.GONE,
                )
                ViewExtensions.changeVisibility(
                    vipView.findViewById(R.id.mediumRectangleLayout),
                    View.GONE,
                )
            }
        }
        listAdPositions.add(BannerTargetingPosition.VIP_CUSTOM_BANNER)
        listAdPositions.add(BannerTargetingPosition.VIP_CUSTOM_BANNER_2)
        listAdPositions.add(BannerTargetingPosition.VIP_GALLERY_BANNER)
        listAdPositions.add(BannerTargetingPosition.VIP_DESCRIPTION_BANNER)

        // handleTargetingResult accepts only events whose adUrn equals this listing's, so the urn
        // passed here ties each result back. A missing user is sent as an empty id.
        targetingConfigRepository.requestDisplayTargetingForAd(
            view,
            listAdPositions,
            ad.adUrn,
            SettingsPrefs.getPostcode(),
            ad.user?.userId.orEmpty(),
        )
    }

    /**
     * All four must hold: not excluded or owned, visible and ready, a complete listing, and
     * advertising not yet started.
     */
    private fun shouldShowAdvertising(
        ad: MpAd,
        isExcluded: Boolean,
        isFragmentReady: Boolean,
        isVisibleToUser: Boolean,
    ): Boolean {
        return isAVip(ad, isExcluded) &&
            isViewReady(isVisibleToUser, isFragmentReady) &&
            ad.isComplete &&
            !advertisingHasStarted
    }

    /**
     * Phone and tablet checks are mutually exclusive through isTabletVip, and both are false for a
     * null or owned listing.
     */
    private fun shouldShowPhoneBanner(ad: MpAd?): Boolean {
        return ad != null && !AdOwnership.userIsOwner(ad) && !isTabletVip
    }

    private fun shouldShowTabletMediumRectangle(ad: MpAd?): Boolean {
        return ad != null && !AdOwnership.userIsOwner(ad) && isTabletVip
    }

    /**
     * May run from a delayed post, so it returns if the view was destroyed meanwhile and rechecks
     * the fragment state and the started flag.
     */
    private fun startAdvertising(
        ad: MpAd?,
        fragment: VipFragment,
        isVisibleToUser: Boolean,
    ) {
        val vip = vip ?: return
        if (fragment.isAdded && !fragment.isDetached && isVisibleToUser && !advertisingHasStarted) {
            // Set first so a second queued start sees it and does nothing.
            advertisingHasStarted = true
            setDisplayAdvertising(vip, ad, fragment.lifecycleScope)

            // Both branches load AdSense into the same layout id; they differ only in which stub
            // is made visible.
            if (VipUtils.isTabletVip()) {
                ViewExtensions.changeVisibility(
                    vip.findViewById(R.id.adSenseLayoutTabletStub),
                    View.VISIBLE,
                )
                setAdSense(vip.findViewById(R.id.adsenseLayout), ad)
            } else {
                ViewExtensions.changeVisibility(
                    vip.findViewById(R.id.adSenseLayoutStub),
                    View.VISIBLE,
                )
                setAdSense(vip.findViewById(R.id.adsenseLayout), ad)
            }
        }
    }

    /**
     * Call when the vip view including all ads is discarded.
     */
    fun destroy() {
        // Every loader and holder is released, and the view is dropped last, so later start,
        // render or hide calls return early.
        bannerLoader.destroy()
        adSenseLoader?.destroy()
        if (customAds != null) {
            for (bannerWrapper in customAds!!.values) {
                bannerWrapper.destroy()
            }
            customAds?.clear()
        }

        vip = null
    }

    /**
     * Call to handle the given [TargetingResultEvent] used to load the ads on the VIP.
     *
     * @param view The view which contains the banner ad we need to load
     * @param targetingResultEvent The [TargetingResultEvent]
     * @param ad The ad the targeting result has to belong to
     */
    fun handleTargetingResult(
        view: View?,
        targetingResultEvent: TargetingResultEvent,
        ad: MpAd?,
    ) {
        // Events for other listings, or arriving when no listing is known, are ignored and leave
        // configurations unchanged.
        if (ad == null || targetingResultEvent.adUrn != ad.adUrn) {
            return
        }
        configurations = targetingResultEvent.configurations
        // A null configuration value matches the empty branch and is skipped, as are the gallery
        // and description positions.
        for (configuration in configurations!!.values) {
            when (configuration?.position) {
                // The tablet medium rectangle uses the right-column size and the tablet mid
                // header-bidding position.
                BannerTargetingPosition.VIP_MEDIUM_RECTANGLE -> {
                    bannerLoader.load(
                        view,
                        configuration!!,
                        BannerUtils.getAdSizeForVip(
                            view?.context,
                            BannerAdSizeType.VIP_RIGHT,
                        ),
                        AdUnitHelper.HBPositionVip.VIP_MID_TABLET,
                        UrlBuilder.buildVipPageUrl(ad),
                    )
                }
                // The phone mid banner uses the mid size and the phone header-bidding position.
                BannerTargetingPosition.VIP_PHONE_MID -> {
                    bannerLoader.load(
                        view,
                        configuration!!,
                        BannerUtils.getAdSizeForVip(view?.context, BannerAdSizeType.VIP_MID),
                        AdUnitHelper.HBPositionVip.VIP_MID_PHONE,
                        UrlBuilder.buildVipPageUrl(ad),
                    )
                }
                // The two custom positions differ only in their target views and templates, and
                // both go through handleCustomBanner.
                BannerTargetingPosition.VIP_CUSTOM_BANNER -> {
                    handleCustomBanner(
                        configuration,
                        ad,
                        R.id.insuranceCustomBannerView,
                        R.id.customBannerViewStub,
                        Template.VIP_INSURANCE_POSITION,
                    )
                }
                BannerTargetingPosition.VIP_CUSTOM_BANNER_2 -> {
                    handleCustomBanner(
                        configuration,
                        ad,
                        R.id.customBannerSecondPositionView,
                        R.id.customBannerSecondPositionViewStub,
                        Template.VIP_SECOND_POSITION,
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * A failed custom ad leaves its view untouched.
     */
    override fun onFailure() {
        // Do nothing
    }

    /**
     * Finds the holder registered for the reported position and renders its loaded contents;
     * unknown or null positions are ignored.
     */
    override fun onSuccess(position: BannerTargetingPosition?) {
        val bannerWrapper = position?.let { customAds?.get(it) }
        if (bannerWrapper != null) {
            displayCustomAd(bannerWrapper.viewId, bannerWrapper.viewStubId, bannerWrapper.contents)
        }
    }

    /**
     * Call when the ads should be paused.
     */
    fun pause() {
        // Both loaders are paused together; a null AdSense loader is skipped.
        bannerLoader.pause()
        adSenseLoader?.pause()
    }

    /**
     * Call when the ad should be resumed.
     */
    fun resume() {
        // Mirrors pause for the same two loaders.
        bannerLoader.resume()
        adSenseLoader?.resume()
    }

    /**
     * Call when the ad should be started if it has not already been started yet.
     *
     * @param ad The ad object containing information on the current ad
     * @param handler The handler on which the start of the advertisement will be posted when the vip was swiped
     * @param fragment The fragment containing this ad
     * @param isExcluded If the ad could be excluded from being shown
     * @param isFragmentReady If the fragment is ready for ads to be shown.
     * @param isVisibleToUser If the fragment should be currently visible by the user.
     */
    fun startAdvertisingIfNeeded(
        ad: MpAd?,
        handler: Handler,
        fragment: VipFragment,
        isExcluded: Boolean,
        isFragmentReady: Boolean,
        isVisibleToUser: Boolean,
    ) {
        // Returns for a null listing, or once destroy has cleared the view.
        if (ad == null) {
            return
        }
        val vip = vip ?: return
        if (shouldShowAdvertising(ad, isExcluded, isFragmentReady, isVisibleToUser)) {
            // After a swipe the start is posted with a 500 ms delay; otherwise it runs at once.
            if (fragment.isVipSwiped) {
                handler.postDelayed(
                    { startAdvertising(ad, fragment, isVisibleToUser) },
                    ADVERTISEMENT_DELAY,
                )
            } else {
                startAdvertising(ad, fragment, isVisibleToUser)
            }
        } else {
            // The medium rectangle area is hidden only when the listing is excluded or owned. When
            // the view is merely not ready yet, it is left alone so a later call can still start
            // ads.
            if (!isAVip(ad, isExcluded)) {
                ViewExtensions.changeVisibility(
                    vip.findViewById(R.id.mediumRectangleDivider),
                    View.GONE,
                )
                ViewExtensions.changeVisibility(
                    vip.findViewById(R.id.mediumRectangleLayout),
                    View.GONE,
                )
            }
        }
    }

    companion object {
        /**
         * Milliseconds passed to postDelayed when the view was reached by a swipe.
         */
        private const val ADVERTISEMENT_DELAY = 500L
    }
}
