/*
 * Loads the VIP description banner for one ad into a given container when the ad qualifies.
 * setDisplayAdvertising is the entry point: it checks shouldShowMediumRectangle and only then
 * calls handleBottomBanner, which gets the VIP_DESCRIPTION sizes and targeting and hands
 * everything to VipBannerLoader.
 */
package nl.brisabex.android.activity.vip

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.appresources.R
import java.util.HashMap
import nl.brisabex.android.MpApplication
import nl.brisabex.android.capi.json.TargetingConfiguration
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.VipBannerLoader
import nl.brisabex.android.utils.BannerAdSizeType
import nl.brisabex.android.utils.BannerTargetingPosition
import nl.brisabex.android.utils.BannerUtils

class VipDescriptionBannerController(
    private val ad: MpAd,
    private val container: ViewGroup?,
    private val bannerLoader: VipBannerLoader,
    private val targetingConfigurations: HashMap<BannerTargetingPosition, TargetingConfiguration>?,
    private val latencyTrackingPosition: String?,
    private val analyticsUrl: String,
) {
    private fun handleBottomBanner(context: Context) {
        // A null container makes the call a no-op. The targeting configuration is null when the
        // map is null or lacks the description position, and is then passed on as null.
        if (container == null) return
        val targetingConfiguration = targetingConfigurations?.get(BannerTargetingPosition.VIP_DESCRIPTION_BANNER)

        val size: Array<AdSize> = BannerUtils.getAdSizeForVip(context, BannerAdSizeType.VIP_DESCRIPTION)
        bannerLoader.load(
            container,
            targetingConfiguration,
            size,
            AdUnitHelper.HBPositionVip.VIP_DESCRIPTION,
            analyticsUrl,
            latencyTrackingPosition,
        )
    }

    private fun shouldShowMediumRectangle(): Boolean {
        // Devices flagged isTabletForVip never get this banner; otherwise it is shown only when
        // isAdmarktAd, isSumaAd and userIsOwner are all false for the ad.
        if (MpApplication.getAppContext().resources.getBoolean(R.bool.isTabletForVip)) {
            return false
        }

        return !ad.isAdmarktAd && !ad.isSumaAd && !VipUtils.userIsOwner(ad)
    }

    fun setDisplayAdvertising(context: Context) {
        if (shouldShowMediumRectangle()) {
            handleBottomBanner(context)
        }
    }
}
