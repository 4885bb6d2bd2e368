/*
 * Decides whether the medium-rectangle banner in the ad description area is shown and, if so, asks
 * the injected loader to fill the container using the description targeting entry, a
 * device-specific ad size and the tracking values. setDisplayAdvertising is the public entry
 * point: it checks the display conditions first and loads only when they pass.
 */
package nl.brisabex.android.uielements.vip

import android.content.Context
import android.view.ViewGroup

import java.util.HashMap

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.capi.json.TargetingConfiguration
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.vip.VipUtils
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.VipBannerLoader
import nl.brisabex.android.utils.BannerAdSizeType
import nl.brisabex.android.utils.BannerTargetingPosition
import nl.brisabex.android.utils.BannerUtils

/**
 * This class controls the behaviour of the banners on Vip Description Advertising.
 */
class VipDescriptionBannerController(private val ad: MpAd,
                                     private val container: ViewGroup?,
                                     private val bannerLoader: VipBannerLoader,
                                     private val targetingConfigurations: HashMap<BannerTargetingPosition, TargetingConfiguration>?,
                                     private val latencyTrackingPosition: String?,
                                     private val analyticsUrl: String) {

    private fun handleBottomBanner() {
        // A null container leaves nowhere to place the banner, so loading is skipped.
        if (container == null) return
        // The targeting value is null when the map is null or has no VIP_DESCRIPTION_BANNER entry,
        // and it is passed on as null.
        bannerLoader.load(container,
                targetingConfigurations?.get(BannerTargetingPosition.VIP_DESCRIPTION_BANNER),
                BannerUtils.getAdSizeForVip(MpApplication.getAppContext(), BannerAdSizeType.VIP_DESCRIPTION),
                AdUnitHelper.HBPositionVip.VIP_DESCRIPTION,
                analyticsUrl,
                latencyTrackingPosition)
    }

    private fun shouldShowMediumRectangle(): Boolean {
        val context: Context = MpApplication.getAppContext()
        // Any one of these suppresses the banner: a tablet layout, an ad flagged isAdmarktAd or
        // isSumaAd, or a user who owns the ad.
        return !(context.resources.getBoolean(R.bool.isTabletForVip)
                || ad.isAdmarktAd
                || ad.isSumaAd
                || VipUtils.userIsOwner(ad))
    }

    fun setDisplayAdvertising() {
        if (shouldShowMediumRectangle()) {
            handleBottomBanner()
        }
    }

}
