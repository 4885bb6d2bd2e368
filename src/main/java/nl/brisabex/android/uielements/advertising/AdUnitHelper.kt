/*
 * Builds Prebid banner ad units for the VIP and LRP ad slots and fetches header-bidding demand
 * before an Ad Manager banner loads. A VIP position maps to a placement id, whose string resource
 * gives the unit's config id. It also maps to a BannerAdSizeType, which BannerUtils turns into ad
 * sizes. LRP callers pass their own sizes. A caller gets a unit here, then calls
 * fetchAdUnitDemand, which loads the ad view once demand returns.
 */
package nl.brisabex.android.uielements.advertising

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.evtetec.android.core.advertising.banners.BannerAdSizeType
import com.evtetec.android.core.advertising.banners.BannerUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit

open class AdUnitHelper(private val context: Context) {

    /**
     * Each position carries the placement whose string resource names its Prebid config. Its size
     * type comes from toBannerAdSizeType.
     */
    enum class HBPositionVip(val placementId: BannerPlacementId) {
        VIP_MID_TABLET(BannerPlacementId.VIP_TABLET),
        VIP_MID_PHONE(BannerPlacementId.VIP_PHONE),
        VIP_PHOTOS(BannerPlacementId.VIP_GALLERY),
        VIP_DESCRIPTION(BannerPlacementId.VIP_DESCRIPTION)
    }

    private fun prebidAdUnitFor(sizes: Array<AdSize>, id: BannerPlacementId): BannerAdUnit? {
        return if (sizes.isNotEmpty()) {
            // The first size becomes the unit's primary size, and forEach then adds every size,
            // the first included, as an additional size. For example, sizes 320x50 and 300x250
            // give a 320x50 unit with additional sizes 320x50 and 300x250. An empty array gives
            // null.
            BannerAdUnit(id.getValue(context), sizes[0].width, sizes[0].height).also { adUnit ->
                sizes.forEach { adSize -> adUnit.addAdditionalSize(adSize.width, adSize.height) }
            }
        } else null
    }

    fun getAdUnitForVip(hbPositionVip: HBPositionVip): AdUnit? {
        // Returns null when BannerUtils gives an empty size array for this position's size type.
        val adSizes = BannerUtils.getAdSizeForVip(context, hbPositionVip.toBannerAdSizeType())
        return prebidAdUnitFor(adSizes, hbPositionVip.placementId)
    }

    private fun HBPositionVip.toBannerAdSizeType(): BannerAdSizeType {
        return when (this) {
            HBPositionVip.VIP_MID_TABLET -> BannerAdSizeType.VIP_RIGHT
            HBPositionVip.VIP_MID_PHONE -> BannerAdSizeType.VIP_MID
            HBPositionVip.VIP_PHOTOS -> BannerAdSizeType.VIP_IMAGE_VIEWER
            HBPositionVip.VIP_DESCRIPTION -> BannerAdSizeType.VIP_DESCRIPTION
        }
    }

    fun getAdUnitForLrp(adSizes: Array<AdSize>): AdUnit? {
        return prebidAdUnitFor(adSizes, BannerPlacementId.LRP)
    }

    fun fetchAdUnitDemand(adUnit: AdUnit, adRequest: AdManagerAdRequest, adView: AdManagerAdView) {
        // A view without an ad unit id gets neither a bid request nor a load.
        if (adView.adUnitId == null) return
        val adSizes = adView.adSizes
        // The view is loaded only from the fetchDemand callback, with the same request object
        // Prebid was given. With null or empty sizes, nothing is requested or loaded.
        if (adSizes != null && adSizes.isNotEmpty()) {
            adUnit.fetchDemand(adRequest) {
                adView.loadAd(adRequest)
            }
        }
    }

    /**
     * Each call builds a new helper from the Context that Koin provides. No instance is kept.
     */
    companion object : KoinComponent {
        @JvmStatic
        fun getInstance(): AdUnitHelper {
            val context = get<Context>()
            return AdUnitHelper(context)
        }
    }
}
