/*
 * Shows PubMatic banner ads inside a medium-rectangle layout found in the host view. load builds
 * the banner view from the ad unit, sizes and targeting, attaches it and starts loading, with a
 * listener that shows or hides the container and is wrapped in TrackedAdListener. Each created
 * view is kept in adViews so pause, resume and destroy can reach it, and destroy empties that
 * list.
 */
package nl.brisabex.android.uielements.advertising

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import nl.brisabex.android.utils.TrackedAdListener
import org.koin.java.KoinJavaComponent
import unnamed.LocationProvider
import unnamed.PubMaticSDK as PubMaticSdk
import unnamed.PubmaticBannerAd
import unnamed.PubmaticTargeting
import unnamed.ResourceIds11

class PubMaticAdLoader(
    private val pubMaticSDK: PubMaticSdk = PubMaticSdk()
): BannerLoader {

    /**
     * Grows by one for each load that yields a view, with no deduplication, until destroy clears
     * it.
     */
    private val adViews: MutableList<POBBannerView> = mutableListOf()
    /**
     * Resolved from Koin when the loader is built, so the binding must exist by then.
     */
    private val locationProvider: LocationProvider = KoinJavaComponent.get(LocationProvider::class.java)
    @SuppressLint("MissingPermission")
    override fun load(
        view: View?,
        configuration: TargetingConfiguration,
        adSizes: Array<out AdSize>,
        hbPosition: AdUnitHelper.HBPositionVip,
        analyticsUrl: String,
        adName: String?
    ) {
        if (view == null) return
        // Without the medium-rectangle container there is nowhere to put the banner, while a
        // missing divider only leaves adText null.
        val container = view.findViewById<ViewGroup>(ResourceIds11.ViewIds.mediumRectangleLayout) ?: return
        val adText = view.findViewById<View>(ResourceIds11.ViewIds.mediumRectangleDivider)
        val pobMaticAdView = pubMaticSDK.createPobMaticAdView(
            view.context,
            PubmaticBannerAd(configuration.adUnitId, arrayOf(*adSizes)),
            PubmaticTargeting(configuration, locationProvider),
            createAdListener(container, adText, adName ?: "", configuration, analyticsUrl)
        )
        // A null view from the SDK leaves the container untouched and nothing is tracked.
        if (pobMaticAdView != null) {
            adViews.add(pobMaticAdView)
            container.addView(pobMaticAdView)
            pobMaticAdView.loadAd()
        }
    }

    override fun pause() {
        adViews.forEach {
            it.pauseAutoRefresh()
        }
    }

    override fun resume() {
        adViews.forEach {
            it.resumeAutoRefresh()
        }
    }

    override fun destroy() {
        adViews.forEach {
            it.destroy()
        }
        adViews.clear()
    }

    private fun createAdListener(container: View, divider: View?, adName: String, configuration: TargetingConfiguration, adConfig: String): AdListener {
        val visibilityListener = ContainerVisibilityListener(container, divider)
        // A null adName arrives here as an empty string, so the ad is then named after
        // configuration.position.
        val adNameExtended = adName.ifEmpty { configuration.position.toString() }
        return TrackedAdListener(visibilityListener, adConfig, adNameExtended)
    }
}
