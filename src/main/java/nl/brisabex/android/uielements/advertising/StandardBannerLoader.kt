package nl.brisabex.android.uielements.advertising

import android.view.View
import com.google.android.gms.ads.AdSize
import com.evtetec.android.core.datamodel.TargetingConfiguration

/**
 * Stand-in for the ad manager banner loader of the VIP sub-screens (an ad service, not rebuilt
 * here): it loads no banner, so the banner container stays empty.
 */
class StandardBannerLoader : BannerLoader {
    override fun load(
        view: View?,
        configuration: TargetingConfiguration,
        adSizes: Array<out AdSize>,
        hbPosition: AdUnitHelper.HBPositionVip,
        analyticsUrl: String,
        adName: String?
    ) = Unit

    override fun pause() = Unit

    override fun resume() = Unit

    override fun destroy() = Unit
}
