/*
 * Builds a PubMatic banner view from the targeting configuration and current location, starts
 * loading it with auto-refresh paused, and later destroys it by casting back to the banner type.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticAdProvider(
    private val locationProvider: LocationProvider,
    private val pubMaticSDK: PubMaticSDK = PubMaticSDK(),
) {
    @SuppressLint("MissingPermission")
    fun fetchAd(
        context: Context,
        configuration: TargetingConfiguration,
        adSizes: Array<AdSize>,
        listener: AdListener? = null,
    ): View? {
        // When the SDK wrapper returns no view, null propagates and no load is attempted.
        return pubMaticSDK.createPobMaticAdView(
            context,
            PubmaticBannerAd(configuration.adUnitId, adSizes),
            PubmaticTargeting(configuration, locationProvider),
            listener
        )?.apply {
            pauseAutoRefresh()
            loadAd()
        }
    }

    /**
     * A null view or a view of any other type is ignored.
     */
    fun destroy(adView: View?) {
        (adView as? POBBannerView)?.destroy()
    }
}
