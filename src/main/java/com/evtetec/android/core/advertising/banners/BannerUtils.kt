/*
 * Chooses Google Mobile Ads banner sizes for each slot and builds loaders for custom native ads.
 * Context, debug settings and module config are fetched from Koin on every access rather than
 * stored. For VIP slots, an enabled adaptive banner flag yields one size fitted to the current
 * screen width; otherwise the slot type picks a fixed list, and some of those lists are shared
 * array instances.
 */
package com.evtetec.android.core.advertising.banners

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evtetec.android.core.advertising.config.ModuleConfig
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.DebugSettings
import com.evtetec.android.core.datamodel.TargetingConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object BannerUtils : KoinComponent {

    @JvmField
    val LEADERBOARD_728_x_90: AdSize = AdSize.LEADERBOARD

    @JvmField
    val FULL_BANNER_SIZE_468_x_60: AdSize = AdSize.FULL_BANNER

    @JvmField
    val MEDIUM_RECTANGLE_300_x_250: AdSize = AdSize.MEDIUM_RECTANGLE

    @JvmField
    val SMALL_BANNER_320_x_50: AdSize = AdSize.BANNER

    @JvmField
    val LARGE_BANNER_320_x_100: AdSize = AdSize.LARGE_BANNER

    @JvmField
    val HALF_PAGE_320_x_240: AdSize = AdSize(320, 240)

    @JvmField
    val SMALL_BANNER_180_x_150: AdSize = AdSize(180, 150)

    @JvmField
    val SMALL_BANNER_125_x_125: AdSize = AdSize(125, 125)

    private val sizesForVipMid = arrayOf(
        MEDIUM_RECTANGLE_300_x_250, LARGE_BANNER_320_x_100, SMALL_BANNER_320_x_50,
        HALF_PAGE_320_x_240, SMALL_BANNER_125_x_125, SMALL_BANNER_180_x_150
    )
    private val sizesForVipDescription = arrayOf(
        MEDIUM_RECTANGLE_300_x_250, LARGE_BANNER_320_x_100, SMALL_BANNER_320_x_50,
        HALF_PAGE_320_x_240
    )
    /**
     * Same array instance as sizesForVipDescription, and sizesForLrpMidPhone points to it too, so
     * changing an element changes all three.
     */
    private val sizesForVipRight = sizesForVipDescription
    @JvmField
    val sizesForLrpMidTablet = arrayOf(LEADERBOARD_728_x_90, FULL_BANNER_SIZE_468_x_60)
    @JvmField
    val sizesForLrpMidPhone = sizesForVipRight

    private val applicationContext: Context
        get() = get()

    private val hzDebugSettings: DebugSettings
        get() = get()

    /**
     * Read fresh each time from the application context's current configuration.
     */
    private val screenWidthDp: Int
        get() = applicationContext.resources.configuration.screenWidthDp

    @JvmStatic
    fun getAdSizeForVip(context: Context?, type: BannerAdSizeType): Array<AdSize> {
        // With adaptive banners on, type is ignored; a null context yields an empty array, so no
        // size is offered.
        return if (get<ModuleConfig>().isAdaptiveBannerEnabled) {
            context?.let { getSizeForAdaptiveBanner(it) } ?: emptyArray()
        } else {
            // VIP_DESCRIPTION and LRP both fall through to the description sizes.
            when (type) {
                BannerAdSizeType.VIP_MID -> sizesForVipMid
                BannerAdSizeType.VIP_RIGHT -> sizesForVipRight
                BannerAdSizeType.VIP_IMAGE_VIEWER -> getSizeForVipImageViewer()
                else -> sizesForVipDescription
            }
        }
    }

    @JvmStatic
    fun getCustomBannersLoaderBuilder(targetingConfiguration: TargetingConfiguration): AdLoader.Builder {
        // Always built on the Koin application context; asks for a single image per asset and for
        // image URLs to be returned.
        return AdLoader.Builder(applicationContext, targetingConfiguration.adUnitId)
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setMediaAspectRatio(1)
                    .setRequestMultipleImages(false)
                    .setReturnUrlsForImageAssets(true)
                    .build()
            )
    }

    @JvmStatic
    fun getSizeForAdaptiveBanner(context: Context): Array<AdSize> {
        // Width comes from the application configuration, not from the passed context, which only
        // feeds the adaptive size call.
        return arrayOf(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, screenWidthDp))
    }

    private fun getSizeForVipImageViewer(): Array<AdSize> {
        // Example: an 800dp wide screen is at least 728, so it gets the tablet leaderboard sizes;
        // a 411dp phone gets 320x100 and 320x50.
        return if (screenWidthDp >= LEADERBOARD_728_x_90.width) {
            sizesForLrpMidTablet
        } else {
            arrayOf(LARGE_BANNER_320_x_100, SMALL_BANNER_320_x_50)
        }
    }

    /**
     * True only in debug builds with the test-device banner setting on.
     */
    @JvmStatic
    val isFromTestDevice: Boolean
        get() = BaseApplication.isDebug && hzDebugSettings.isBannersTestDevice

    // Asset names and template ids of the custom native ad formats
    object CustomBanners {
        const val ADVERTISER_NAME = "advertiser_name"
        const val AFM_WARNING = "afm_warning"
        const val HEADLINE = "text"
        const val IMAGE = "image"
        const val LOGO = "logo"
        const val SECTION_HEADER = "section_header"
        const val SUPPLIED_BY_LABEL = "supplied_by"

        /**
         * FEED and ONBOARDING share one id, so looking up a template by id cannot tell them apart.
         */
        enum class Template(@JvmField val id: String) {
            VIP_INSURANCE_POSITION("11841246"),
            FEED("11841240"),
            ONBOARDING("11841240"),
            VIP_SECOND_POSITION("11841934");

        }
    }
}
