/*
 * Keeps the ad, container, loader, targeting map and latency-tracking values given at
 * construction. It uses them in one call, setDisplayAdvertising(), which hands them to
 * BannerLoader.load() along with an ad size worked out from the context.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.evtetec.android.core.advertising.banners.BannerAdSizeType
import com.evtetec.android.core.advertising.banners.BannerUtils
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.TargetingConfiguration
import java.util.HashMap
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.uielements.advertising.BannerLoader
import nl.brisabex.android.uielements.advertising.AdUnitHelper

/**
 * Puts the description banner under an ad's full description, when the banner wall targets it
 * and the viewer is not the ad's owner.
 */
class AdvertisingHelper(
    private val ad: MpAd,
    private val displayAdContainer: ViewGroup?,
    private val bannerLoader: BannerLoader,
    private val targetingConfiguration: HashMap<BannerTargetingPosition, TargetingConfiguration>?,
    private val latencyTrackingPosition: String?,
    private val latencyTrackingPageUrl: String,
) {
    fun setDisplayAdvertising(context: Context) {
        // A null map and a map with no VIP_DESCRIPTION_BANNER entry both end the call here, before
        // the owner check runs.
        val configuration = targetingConfiguration?.get(BannerTargetingPosition.VIP_DESCRIPTION_BANNER) ?: return
        if (VipUtils.userIsOwner(ad)) return
        // displayAdContainer is passed on as given, null included. The ad size is computed from
        // the context on each call.
        bannerLoader.load(
            displayAdContainer,
            configuration,
            BannerUtils.getAdSizeForVip(context, BannerAdSizeType.VIP_DESCRIPTION),
            AdUnitHelper.HBPositionVip.VIP_DESCRIPTION,
            latencyTrackingPageUrl,
            latencyTrackingPosition,
        )
    }
}
