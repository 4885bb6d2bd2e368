/*
 * Shows an ad's HTML description with its title, a clickout button and a display banner, and
 * records a page view. getIntent packs the page location, comparison flag and targeting map as
 * extras. onCreate and initialize read them back from the intent. One banner loader, chosen per
 * instance from the module config, is driven by pause, resume and destroy so the ad follows the
 * activity lifecycle.
 */
package nl.brisabex.android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.vip.config.ModuleConfig
import nl.brisabex.android.uielements.advertising.BannerLoader
import nl.brisabex.android.uielements.advertising.PubMaticAdLoader
import nl.brisabex.android.uielements.advertising.StandardBannerLoader
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import java.util.HashMap
import nl.brisabex.android.utils.analytics.AdAnalyticsHelper
import unnamed.AdvertisingHelper
import unnamed.BaseAdContactActivity
import com.evtetec.android.core.ui.richtext.MpTagHandler as HtmlTagHandler
import nl.brisabex.android.R.layout as Layout2
import nl.brisabex.android.R.id as ViewIds
import unnamed.UrlBuilder

/**
 * Activity class that displays a detail description of an adview.
 */
public class VipDescriptionActivity : BaseAdContactActivity() {

    public companion object {
        /**
         * Passed to AdvertisingHelper as the latency tracking position for the banner on this
         * page.
         */
        public const val LATENCY_TRACKING_POSITION: String = "viptext"

        /**
         * Constructs and returns the vip description intent.
         *
         * @param context the context for the intent
         * @param pageLocation the source page of where the user is coming from.
         * @param isComparison if the vip is shown in comparison mode.
         * @param targetingConfiguration the targeting config of the bannerwall.
         *
         * @return the vip description intent.
         */
        public fun getIntent(
            context: Context,
            pageLocation: String?,
            isComparison: Boolean,
            targetingConfiguration: HashMap<BannerTargetingPosition, TargetingConfiguration>?,
        ): Intent {
            val intent = Intent(context, VipDescriptionActivity::class.java)
            // A null or empty location is left out, so getStringExtra in onCreate returns null for
            // it.
            if (!TextUtils.isEmpty(pageLocation)) {
                intent.putExtra("KEY_PAGE_LOCATION", pageLocation)
            }
            intent.putExtra("isComparison", isComparison)
            intent.putExtra("targetingConfiguration", targetingConfiguration)
            return intent
        }
    }

    private var pageLocation: String? = null

    private val moduleConfig: ModuleConfig by inject()
    /**
     * Koin's inject is lazy, but reading moduleConfig here in a field initializer resolves it
     * while the activity is being constructed, before onCreate. The choice is fixed for the life
     * of this instance.
     */
    private val bannerLoader: BannerLoader = when (moduleConfig.isVipPubmaticForDescriptionEnabled()) {
        true -> PubMaticAdLoader()
        false -> StandardBannerLoader()
    }

    override fun initialize() {
        setContentView(Layout2.ad_description)

        val title = this.ad?.title
        // A missing ad or title gives an empty title rather than the default label.
        supportActionBar?.setTitle(title ?: "")

        // The typed getSerializableExtra overload only exists from API 33 on
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val targetingConfiguration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload only checks the raw HashMap class. The key and value types are
            // cast unchecked, and a null extra gives null.
            intent.getSerializableExtra("targetingConfiguration", HashMap::class.java) as HashMap<BannerTargetingPosition, TargetingConfiguration>?
        } else {
            // With the safe cast, an extra of any other type becomes null instead of throwing.
            intent.getSerializableExtra("targetingConfiguration") as? HashMap<BannerTargetingPosition, TargetingConfiguration>
        }

        val adTextView: TextView = findViewById(ViewIds.vipDescription)
        try {
            val description = ad?.descriptionForWebView
            // No image getter is passed. The custom tag handler is given the tags fromHtml does
            // not handle itself.
            adTextView.text = Html.fromHtml(description ?: "", null, HtmlTagHandler())
        } catch (e: Exception) {
            // A parse failure is reported with the ad's urn and the exception message, or an empty
            // urn when there is no ad.
            analyticsTracker.sendEvent(
                    GAEventCategory.CAPI,
                    "CapiException",
                    "Trying to set formatted description for ad: ${ad?.urn ?: ""} exception: ${e.message}",
            )

            // The fallback parses the same text without the custom tag handler, so those tags lose
            // their special handling.
            adTextView.text = Html.fromHtml(ad?.descriptionForWebView ?: "")
        }

        // The page view is skipped when the activity is recreated after a configuration change
        // such as rotation, so one visit counts once.
        if (!isRestartedFromConfigChange) {
            trackPageView()
        }
        showClickoutFAB()

        // Without an ad, no display advertising is set up and the banner container stays as the
        // layout defines it.
        ad?.let { safeAd ->
            AdvertisingHelper(
                ad = safeAd,
                displayAdContainer = findViewById<ViewGroup>(ViewIds.mediumRectangleLayout),
                bannerLoader = bannerLoader,
                targetingConfiguration = targetingConfiguration,
                latencyTrackingPosition = LATENCY_TRACKING_POSITION,
                latencyTrackingPageUrl = UrlBuilder.buildVipDescriptionPageUrl(safeAd),
            )
                .setDisplayAdvertising(baseContext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // pageLocation is set before super.onCreate runs, so any code reached from there already
        // sees it.
        pageLocation = intent.getStringExtra("KEY_PAGE_LOCATION")
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The loader is torn down before the base activity finishes its own destroy.
        bannerLoader.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        // Pause and resume mirror each other: the banner is paused before the activity pauses and
        // resumed only after it has resumed.
        bannerLoader.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerLoader.resume()
    }

    /**
     * Sends nothing when there is no ad. Otherwise it builds the description page URL from the ad
     * and tags the view as VIP_DESCRIPTION.
     */
    private fun trackPageView() {
        ad?.let {
            analyticsTracker.sendPageView(
                    AdAnalyticsHelper.getTrackPageViewCommandForVipAd(UrlBuilder.buildVipDescriptionPageUrl(it), it, AnalyticsPageType.VIP_DESCRIPTION),
            )
        }
    }

    private fun showClickoutFAB() {
        ad?.let {
            // The button is fetched from Koin on each call. It is attached with the page location,
            // the current user id and the comparison flag.
            KoinJavaComponent.get<CTAClickoutFab>(CTAClickoutFab::class.java).addToActivity(
                    this,
                    GAEventCategory.VIP_DESCRIPTION,
                    it,
                    pageLocation,
                    hzUserSettings.currentUserId,
                    isComparison,
            )
        }
    }
}
