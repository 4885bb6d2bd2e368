/*
 * Supplies ad sizes for banner slots and a loader builder for custom native banners. When the
 * config enables adaptive banners, getAdSizeForVip returns one adaptive size. Otherwise it picks a
 * fixed size array by slot type. The image viewer slot chooses its array by screen width. The
 * Context, config and screen width come from Koin on each access, not from cached fields.
 */
package nl.brisabex.android.utils

import android.content.Context
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.evtetec.android.core.base.settings.HzDebugSettings
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import nl.brisabex.android.capi.json.TargetingConfiguration
import nl.brisabex.android.config.MonolithConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object BannerUtils : KoinComponent {
    @JvmField
    val LEADERBOARD_728_x_90 = AdSize.LEADERBOARD
    @JvmField
    val FULL_BANNER_SIZE_468_x_60 = AdSize.FULL_BANNER
    @JvmField
    val MEDIUM_RECTANGLE_300_x_250 = AdSize.MEDIUM_RECTANGLE
    @JvmField
    val SMALL_BANNER_320_x_50 = AdSize.BANNER
    @JvmField
    val LARGE_BANNER_320_x_100 = AdSize.LARGE_BANNER
    @JvmField
    val HALF_PAGE_320_x_240 = AdSize(320, 240)
    @JvmField
    val SMALL_BANNER_180_x_150 = AdSize(180, 150)
    @JvmField
    val SMALL_BANNER_125_x_125 = AdSize(125, 125)

    /**
     * These arrays are returned as they are, without copies. Any change a caller makes to one
     * would show up in later results.
     */
    private val sizesForVipMid = arrayOf(
            MEDIUM_RECTANGLE_300_x_250,
            LARGE_BANNER_320_x_100,
            SMALL_BANNER_320_x_50,
            HALF_PAGE_320_x_240,
            SMALL_BANNER_125_x_125,
            SMALL_BANNER_180_x_150
    )

    private val sizesForVipDescription = arrayOf(
            MEDIUM_RECTANGLE_300_x_250,
            LARGE_BANNER_320_x_100,
            SMALL_BANNER_320_x_50,
            HALF_PAGE_320_x_240
    )

    /**
     * sizesForVipRight and sizesForLrpMidPhone are the same array instance as
     * sizesForVipDescription.
     */
    private val sizesForVipRight = sizesForVipDescription
    @JvmField
    val sizesForLrpMidTablet = arrayOf(LEADERBOARD_728_x_90, FULL_BANNER_SIZE_468_x_60)
    @JvmField
    val sizesForLrpMidPhone = sizesForVipRight

    @JvmStatic
    fun getAdSizeForVip(context: Context?, type: BannerAdSizeType): Array<AdSize> =
            when {
                // The adaptive setting takes precedence over the slot type. With a null context
                // this branch gives an empty array rather than falling back to the fixed sizes.
                get<MonolithConfig>().isAdaptiveBannerEnabled() -> {
                    context?.let { getSizeForAdaptiveBanner(it) } ?: emptyArray()
                }
                else -> when (type) {
                    BannerAdSizeType.VIP_MID -> sizesForVipMid
                    BannerAdSizeType.VIP_DESCRIPTION -> sizesForVipDescription
                    BannerAdSizeType.VIP_RIGHT -> sizesForVipRight
                    BannerAdSizeType.VIP_IMAGE_VIEWER -> getSizeForVipImageViewer()
                    // Not a VIP position: no sizes.
                    else -> emptyArray()
                }
            }

    private val context: Context
        get() = get<Context>()

    /**
     * The loader is built on the Context resolved from Koin and on the configuration's ad unit id.
     * The options ask for a single image per asset and for image URLs instead of loaded images.
     */
    @JvmStatic
    fun getCustomBannersLoaderBuilder(
            targetingConfiguration: TargetingConfiguration
    ): AdLoader.Builder = AdLoader
            .Builder(
                    context,
                    targetingConfiguration.adUnitId
            ).withNativeAdOptions(
                    NativeAdOptions.Builder()
                            .setMediaAspectRatio(1)
                            .setRequestMultipleImages(false)
                            .setReturnUrlsForImageAssets(true)
                            .build())

    object CustomBanners {
        // FEED and ONBOARDING share the same id, so an id alone cannot tell those two templates
        // apart.
        enum class Template(@JvmField val id: String) {
            VIP_INSURANCE_POSITION("11841246"),
            FEED("11841240"),
            ONBOARDING("11841240"),
            VIP_SECOND_POSITION("11841934")
        }

        // These name the asset fields that are read from a custom template ad.
        const val ADVERTISER_NAME = "advertiser_name"
        const val HEADLINE = "text"
        const val IMAGE = "image"
        const val LOGO = "logo"
        const val AFM_WARNING = "afm_warning"
        const val SUPPLIED_BY_LABEL = "supplied_by"
        const val SECTION_HEADER = "section_header"
    }

    private val hzDebugSettings: HzDebugSettings
        get() = get<HzDebugSettings>()

    @JvmStatic
    val isFromTestDevice: Boolean
        get() = false

    /**
     * The width is read from the Koin-provided Context's current configuration in dp.
     */
    private val screenWidthDp: Int
        get() = context.resources.configuration.screenWidthDp

    /**
     * The width passed in comes from the Koin Context's configuration, not from the context
     * parameter. That parameter is used only for the size calculation itself.
     */
    @JvmStatic
    fun getSizeForAdaptiveBanner(context: Context): Array<AdSize> = arrayOf(
            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    context,
                    screenWidthDp
            )
    )

    /**
     * For example, a width of 800 dp is at least 728, so this gives leaderboard and full banner. A
     * width of 360 dp gives 320x100 and 320x50.
     */
    private fun getSizeForVipImageViewer() = screenWidthDp.let { width ->
        when {
            width >= LEADERBOARD_728_x_90.width -> sizesForLrpMidTablet
            else -> arrayOf(LARGE_BANNER_320_x_100, SMALL_BANNER_320_x_50)
        }
    }
}
