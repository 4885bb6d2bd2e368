/*
 * Loads Google Ad Manager or PubMatic banners for positions in a result list and caches one holder
 * per position, so a scrolled-back row gets the same view again. getCachedBannerView and
 * prefetchBanner either reuse a cached holder, detaching its view from its old parent, or create
 * one, start a load and store it. The adaptive mode is read once at construction and picks one of
 * two size-limited caches for all later calls. The listeners set the holder's failedToLoad, loaded
 * and isLoading flags, and shouldShowBanner reads failedToLoad. clear destroys every cached view
 * before emptying both caches.
 */
package nl.brisabex.android.uielements.advertising

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.search.config.ModuleConfig
import nl.brisabex.android.utils.TrackedAdListener
import org.koin.java.KoinJavaComponent
import nl.brisabex.android.uielements.advertising.AdManagerAdViewBuilder
import unnamed.AdRequestBuilderHelper
import unnamed.AdViewHolder2
import com.evtetec.android.core.base.utils.DeviceInfoProvider
import timber.log.Timber as ErrorLogger
import com.evtetec.android.core.utils.playservices.PlayServicesController as GooglePlayServicesChecker
import unnamed.LocationProvider
import nl.brisabex.android.uielements.advertising.PrebidUtil as PrebidCreativeSizeHelper
import nl.brisabex.android.uielements.advertising.PrebidUtil.CreativeSize as PrebidCreativeSize
import nl.brisabex.android.uielements.advertising.PrebidUtil.CreativeSizeCompletionHandler as PrebidSizeCallback
import unnamed.PubMaticAdProvider

/**
 * Constructor parameters are plain parameters, not properties; init copies them into the fields
 * below, and searchConfig falls back to the instance resolved through Koin.
 */
class LrpBannerViewLoader(
    deviceInfoProvider: DeviceInfoProvider,
    bannerRequestUtils: AdRequestBuilderHelper,
    adManagerAdViewBuilder: AdManagerAdViewBuilder,
    bannerCache: BannerCacheWithSizeLimit,
    adaptiveBannerCache: BannerCacheWithSizeLimit,
    adUnitHelper: AdUnitHelper,
    locationProvider: LocationProvider,
    pubMaticBannerLoader: PubMaticAdProvider,
    searchConfig: ModuleConfig = KoinJavaComponent.get(ModuleConfig::class.java),
) {
    private val bannerRequestUtils: AdRequestBuilderHelper
    private val adManagerAdViewBuilder: AdManagerAdViewBuilder
    private val bannerCache: BannerCacheWithSizeLimit
    private val adaptiveBannerCache: BannerCacheWithSizeLimit
    private val adUnitHelper: AdUnitHelper
    private val locationProvider: LocationProvider
    private val pubMaticBannerLoader: PubMaticAdProvider
    private val searchConfig: ModuleConfig

    /**
     * Used by both listeners to check Play Services availability when a load fails with an
     * invalid-request error.
     */
    internal val playServicesController: GooglePlayServicesChecker = GooglePlayServicesChecker
    /**
     * Null when the screen is narrower than the medium-rectangle width. canNotShowBanner then
     * blocks LIST and GALLERY banners unless adaptive mode is on.
     */
    private val supportedBannerFormatsForFullRow: Array<AdSize>?
    private val isAdaptiveBannerEnabled: Boolean

    /**
     * Secondary constructor for callers without their own helpers: it builds default helpers, two
     * caches that each hold five entries, and a PubMatic provider that shares the given location
     * provider.
     */
    constructor(adUnitHelper: AdUnitHelper, locationProvider: LocationProvider, deviceInfoProvider: DeviceInfoProvider) : this(
        deviceInfoProvider,
        AdRequestBuilderHelper(),
        AdManagerAdViewBuilder(),
        BannerCacheWithSizeLimit(5),
        BannerCacheWithSizeLimit(5),
        adUnitHelper,
        locationProvider,
        PubMaticAdProvider(locationProvider),
    )

    init {
        this.bannerRequestUtils = bannerRequestUtils
        this.adManagerAdViewBuilder = adManagerAdViewBuilder
        this.bannerCache = bannerCache
        this.adaptiveBannerCache = adaptiveBannerCache
        this.adUnitHelper = adUnitHelper
        this.locationProvider = locationProvider
        this.pubMaticBannerLoader = pubMaticBannerLoader
        this.searchConfig = searchConfig
        // Screens at least as wide as the leaderboard size get the tablet formats, screens at
        // least as wide as the medium rectangle get the phone formats, and narrower screens get
        // none.
        supportedBannerFormatsForFullRow = if (deviceInfoProvider.screenWidthInDp >= BannerUtils.LEADERBOARD_728_x_90.width) {
            BannerUtils.sizesForLrpMidTablet
        } else if (deviceInfoProvider.screenWidthInDp >= BannerUtils.MEDIUM_RECTANGLE_300_x_250.width) {
            BannerUtils.sizesForLrpMidPhone
        } else {
            null
        }
        // Read only here, so a later change in the module config does not switch caches or size
        // logic for this instance.
        isAdaptiveBannerEnabled = searchConfig.isAdaptiveBannerEnabled()
    }

    /**
     * True for a missing configuration, or for LIST and GALLERY when no full-row formats fit the
     * screen; any other visualisation with a configuration returns false here.
     */
    private fun canNotShowBanner(
        configuration: TargetingConfiguration?,
        visualisation: ItemsVisualisation,
    ): Boolean = configuration == null ||
        (visualisation == ItemsVisualisation.LIST && supportedBannerFormatsForFullRow == null) ||
        (visualisation == ItemsVisualisation.GALLERY && supportedBannerFormatsForFullRow == null)

    @Deprecated(
        message = "Use createWrapperAdListener instead after the wrapper solution is enabled",
        replaceWith = ReplaceWith("createWrapperAdListener(position, admobCache, context, configuration)"),
    )
    /**
     * Used on the Ad Manager path; the view is passed to the listener so it can resize the view to
     * the Prebid creative after a successful load.
     */
    private fun createAdListener(
        position: Int,
        admobCache: AdViewHolder2,
        view: AdManagerAdView,
        context: Context,
        configuration: TargetingConfiguration,
    ): AdListener = TrackedAdListener(
        listener = BannerAdListener(
            position = position,
            admobCache = admobCache,
            adView = view,
            context = context,
        ),
        screenName = "LRP",
        position = configuration.position.toString(),
    )

    /**
     * Used on the PubMatic path; this listener gets no view, so no Prebid resizing happens there.
     */
    private fun createWrapperAdListener(
        position: Int,
        admobCache: AdViewHolder2,
        context: Context,
        configuration: TargetingConfiguration,
    ): AdListener = TrackedAdListener(
        listener = WrapperBannerAdListener(
            position = position,
            admobCache = admobCache,
            context = context,
        ),
        screenName = "LRP",
        position = configuration.position.toString(),
    )

    /**
     * Adaptive mode wins for every visualisation. Otherwise LIST and GALLERY get the full-row
     * formats (possibly null), and other visualisations get an empty array.
     */
    private fun getAdSizesForVisualisation(context: Context, visualisation: ItemsVisualisation): Array<AdSize>? = if (isAdaptiveBannerEnabled) {
        BannerUtils.getSizeForAdaptiveBanner(context)
    } else if (visualisation == ItemsVisualisation.LIST || visualisation == ItemsVisualisation.GALLERY) {
        supportedBannerFormatsForFullRow
    } else {
        EMPTY_AD_SIZE_ARRAY
    }

    private fun getCachedAdaptiveBannerView(
        context: Context,
        position: Int,
        configuration: TargetingConfiguration,
        visualisation: ItemsVisualisation,
    ): View? {
        // A cached holder is reused as is, with no new load, even if it failed before; only a
        // LinearLayout parent is detached.
        val adViewHolder: AdViewHolder2? = if (adaptiveBannerCache.get(position) != null) {
            // Detach the cached view from its previous parent so it can be attached again
            adaptiveBannerCache[position].apply { (this?.adView?.parent as? LinearLayout)?.removeView(this?.adView) }
        } else {
            AdViewHolder2().apply {
                // Marking the holder as failed, rather than skipping it, lets shouldCollapseBanner
                // collapse this row.
                if (canNotShowBanner(configuration, visualisation)) {
                    failedToLoad = true
                } else if (canLoad()) {
                    isLoading = true
                    this.adView = loadBannerView(context, configuration, this, visualisation, position)
                }
                // The holder is stored even when no load started, so later calls return it until
                // it is evicted or cleared; storing may evict the oldest entry.
                adaptiveBannerCache[position] = this
            }
        }
        return adViewHolder?.adView
    }

    private fun loadBannerView(
        context: Context,
        configuration: TargetingConfiguration,
        admobCache: AdViewHolder2,
        visualisation: ItemsVisualisation,
        position: Int,
    ): ViewGroup? {
        // A null format list, from a narrow screen outside adaptive mode, becomes an empty array,
        // so both loaders always get a non-null array.
        val adSizes = getAdSizesForVisualisation(context, visualisation) ?: EMPTY_AD_SIZE_ARRAY
        return if (searchConfig.isPubmaticEnabled()) {
            // If PubMatic returns something that is not a ViewGroup, the cast yields null and the
            // holder keeps no view.
            pubMaticBannerLoader.fetchAd(
                context,
                configuration,
                adSizes,
                createWrapperAdListener(
                    position = position,
                    admobCache = admobCache,
                    context = context,
                    configuration = configuration,
                ),
            ) as? ViewGroup
        } else {
            AdManagerAdView(context).apply {
                // The listener is built before build() so the view is configured with it; the
                // listener needs this view to resize it later.
                val bannerAdListener = createAdListener(position, admobCache, this, context, configuration)
                adManagerAdViewBuilder.build(this, configuration, adSizes, bannerAdListener)
                // Prebid demand is fetched for the same sizes, using a request built from the
                // location provider and the targeting configuration.
                loadPrebidAdUnit(
                    sizes = adSizes,
                    view = this,
                    adManagerAdRequest = bannerRequestUtils.getAdManagerAdRequest(locationProvider, configuration),
                )
            }
        }
    }

    private fun loadPrebidAdUnit(sizes: Array<AdSize>, view: AdManagerAdView, adManagerAdRequest: AdManagerAdRequest) {
        // When the helper has no ad unit for these sizes, no demand fetch is made.
        adUnitHelper.getAdUnitForLrp(sizes)?.also { adUnit ->
            adUnitHelper.fetchAdUnitDemand(
                adUnit = adUnit,
                adRequest = adManagerAdRequest,
                adView = view,
            )
        }
    }

    /**
     * Reads whichever cache is active. forceCollapse always collapses. LIST and GALLERY collapse
     * only when a holder exists and has failed, so a position with no holder yet stays shown.
     * Every other visualisation collapses.
     */
    private fun shouldCollapseBanner(position: Int, forceCollapse: Boolean, visualisation: ItemsVisualisation): Boolean {
        val viewForPosition = if (isAdaptiveBannerEnabled) adaptiveBannerCache[position] else bannerCache[position]
        return forceCollapse ||
            when {
                visualisation == ItemsVisualisation.LIST || visualisation == ItemsVisualisation.GALLERY -> viewForPosition != null && viewForPosition.failedToLoad
                else -> true
            }
    }

    /**
     * LinkedHashMap.clear does not go through the overridden remove, so each view is destroyed
     * here before the maps are emptied. When PubMatic is enabled, holders in both caches are also
     * handed to the PubMatic loader.
     */
    fun clear() {
        bannerCache.values.forEach { banner ->
            (banner?.adView as? AdManagerAdView)?.destroy()

            if (searchConfig.isPubmaticEnabled()) {
                pubMaticBannerLoader.destroy(banner?.adView)
            }
        }

        // Runs after the loop has destroyed each view, because this clear() skips the overridden
        // remove.
        bannerCache.clear()

        adaptiveBannerCache.values.forEach { bannerView ->
            (bannerView?.adView as? AdManagerAdView)?.destroy()

            if (searchConfig.isPubmaticEnabled()) {
                pubMaticBannerLoader.destroy(bannerView?.adView)
            }
        }

        adaptiveBannerCache.clear()
    }

    fun getCachedBannerView(
        context: Context?,
        position: Int,
        targetingConfiguration: TargetingConfiguration,
        @Suppress("UNUSED_PARAMETER") index: Int,
        visualisation: ItemsVisualisation,
    ): View? {
        // A null context returns null and leaves the cache untouched, so no holder is created.
        if (context == null) return null
        // In adaptive mode the same reuse-or-load logic runs against adaptiveBannerCache, and this
        // method's own cache is not read.
        if (isAdaptiveBannerEnabled) {
            return getCachedAdaptiveBannerView(
                context = context,
                position = position,
                configuration = targetingConfiguration,
                visualisation = visualisation,
            )
        }
        // Same steps as the adaptive variant, on bannerCache; the index parameter plays no part.
        val admobCache = if (bannerCache[position] != null) {
            // Detach the cached view from its previous parent so it can be attached again
            bannerCache[position].apply { (this?.adView?.parent as? LinearLayout)?.removeView(this?.adView) }
        } else {
            AdViewHolder2().apply {
                if (canNotShowBanner(targetingConfiguration, visualisation)) {
                    failedToLoad = true
                } else if (canLoad()) {
                    isLoading = true
                    this.adView = loadBannerView(context, targetingConfiguration, this, visualisation, position)
                }
                bannerCache[position] = this
            }
        }
        return admobCache?.adView
    }

    /**
     * Reports whether a holder exists, whether it loaded, failed or is still loading.
     */
    fun hasBannerForPosition(position: Int): Boolean = if (isAdaptiveBannerEnabled) {
        adaptiveBannerCache[position] != null
    } else {
        bannerCache[position] != null
    }

    /**
     * Same as getCachedBannerView, but it accepts a null configuration and then returns null
     * without caching. Otherwise the holder it creates is the one a later getCachedBannerView call
     * for that position reuses.
     */
    fun prefetchBanner(
        context: Context?,
        position: Int,
        configuration: TargetingConfiguration?,
        index: Int,
        visualisation: ItemsVisualisation,
    ): View? {
        if (configuration != null) {
            return getCachedBannerView(context, position, configuration, index, visualisation)
        }
        return null
    }

    /**
     * Plain negation: for example, a LIST row whose holder has failedToLoad set and forceCollapse
     * false collapses, so this returns false.
     */
    fun shouldShowBanner(position: Int, forceCollapse: Boolean, visualisation: ItemsVisualisation): Boolean {
        return !shouldCollapseBanner(position, forceCollapse, visualisation)
    }

    inner class BannerAdListener(
        private val position: Int,
        private val admobCache: AdViewHolder2,
        private val adView: AdManagerAdView,
        private val context: Context,
    ) : AdListener() {

        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            ErrorLogger.Forest.d("banner load: error ($errorCode) for position $position")
            // Only invalid-request errors trigger the Play Services check, which may show a dialog
            // because suppressDialog is false. A crash-analytics entry is logged only when the
            // services are unavailable.
            if (errorCode.code == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                val hasGsf = playServicesController.checkGooglePlayServicesAvailability(context, suppressDialog = false)
                if (!hasGsf) {
                    MpCrashAnalytics.logException(
                        Exception("loadBannerView.onAdFailedToLoad"),
                        "No banner shown because no play services on device",
                    )
                }
            }
            // failedToLoad is what shouldCollapseBanner reads to hide this position.
            admobCache.apply {
                failedToLoad = true
                isLoading = false
            }
        }

        override fun onAdLoaded() {
            ErrorLogger.Forest.d("banner load: success for position $position")
            admobCache.apply {
                loaded = true
                isLoading = false
            }
            // After a load, the Prebid helper looks for the creative's size and reports it back
            // through PrebidSizeListener.
            adView.let {
                PrebidCreativeSizeHelper.findPrebidCreativeSize(it, PrebidSizeListener(it))
            }
        }

        inner class PrebidSizeListener(val adView: AdManagerAdView) : PrebidSizeCallback {
            override fun onSize(size: PrebidCreativeSize?) {
                // A null size leaves the view with the sizes it was built with; otherwise it is
                // narrowed to the single creative size.
                size?.let {
                    adView.setAdSizes(AdSize(it.width, it.height))
                }
            }
        }
    }

    /**
     * Same flag updates as BannerAdListener, but it holds no view and does no Prebid resizing.
     */
    inner class WrapperBannerAdListener(
        private val position: Int,
        private val admobCache: AdViewHolder2,
        private val context: Context,
    ) : AdListener() {

        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            ErrorLogger.Forest.d("banner load: error ($errorCode) for position $position")
            if (errorCode.code == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                val hasGsf = playServicesController.checkGooglePlayServicesAvailability(context, suppressDialog = false)
                if (!hasGsf) {
                    MpCrashAnalytics.logException(
                        Exception("loadBannerView.onAdFailedToLoad"),
                        "No banner shown because no play services on device",
                    )
                }
            }
            admobCache.apply {
                failedToLoad = true
                isLoading = false
            }
        }

        override fun onAdLoaded() {
            ErrorLogger.Forest.d("banner load: success for position $position")
            admobCache.apply {
                loaded = true
                isLoading = false
            }
        }
    }

    /**
     * LinkedHashMap keeps insertion order, so the eldest entry is the first key inserted. Putting
     * an existing key again keeps its place. With a limit of 5, the sixth new key makes size 6,
     * which is above 5, so the first key is removed and size is back to 5.
     */
    class BannerCacheWithSizeLimit(private val sizeLimit: Int) : LinkedHashMap<Int?, AdViewHolder2?>() {
        /**
         * Every removal through this method destroys the holder's view and drops the reference.
         * The holder is still returned, but without its view.
         */
        override fun remove(key: Int?): AdViewHolder2? {
            val adViewHolder = super.remove(key)

            adViewHolder?.destroyAdView()
            adViewHolder?.adView = null

            return adViewHolder
        }

        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int?, AdViewHolder2?>): Boolean {
            if (size > sizeLimit) {
                // Removal goes through the overridden remove so the evicted view is destroyed, not
                // just dropped from the map.
                remove(eldest.key)
            }
            // Always false, because the eldest entry, if over the limit, was already removed
            // above; returning true would ask the map to remove it a second time.
            return false
        }
    }

    companion object {

        /**
         * One shared empty array for cases where no banner sizes apply.
         */
        private val EMPTY_AD_SIZE_ARRAY = emptyArray<AdSize>()
    }
}
