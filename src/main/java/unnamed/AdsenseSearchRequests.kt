package unnamed

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.DebugSettings
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.activity.search.SearchParams
import java.util.Locale
import kotlin.math.min
import com.evtetec.android.core.designsystem.R as DesignR
import nl.brisabex.android.R
import androidx.core.content.ContextCompat as ColorResolver
import com.evtetec.android.core.utils.Utils.convertPixelsToDp
import nl.brisabex.android.MpApplication
import timber.log.Timber as Logger

/**
 * Shared helpers that build AdSense for Search requests and their empty SearchAdView containers.
 */
object AdsenseSearchRequests {
    private const val NATIVE_TEMPLATE_STYLE_ID_AFS = "3930235271"
    private const val NATIVE_TEMPLATE_STYLE_ID_AFSH = "4453956309"
    private const val NUMBER_OF_ADSENSE_ADS = 1

    // Subtracted from the view width to get the width passed to the ad request
    private const val MAGIC_CORRECTION_VALUE = 1

    /**
     * Resolved once when the object is first used, so the app context from MpApplication must
     * already be available by then.
     */
    private val snippetDimensionDP: Float = convertPixelsToDp(
        MpApplication.getAppContext().resources
            .getDimension(R.dimen.snippetThumbHeight)
    )

    private val marginDimensionDP: Float = convertPixelsToDp(
        MpApplication.getAppContext().resources
            .getDimension(DesignR.dimen.spacingS)
    )

    private val maxBorderWidthDP: Float = convertPixelsToDp(
        MpApplication.getAppContext().resources
            .getDimension(R.dimen.maxBorderLayoutWidth)
    )

    /**
     * Captured once; a locale change while the process runs is not picked up by later requests.
     */
    private val hostLanguage: String = Locale.getDefault().language

    /**
     * @param search           used to determine query and categories (when entered by user)
     * @param adPage           integer indicating positioning in list adPage
     * @param channels         Comma separated string with google channels
     * @param cssWidth         Width of container where adse will be presented
     * @param styleId          afsh style id
     * @return a DynamicHeightSearchAdRequest to provide to a SearchAdView to get ads from Adsense.
     * @see #getStyledRequestForAfshOverAfs(String query, int adPage, String channels, int cssWidth, String styleId)
     */
    @JvmStatic
    fun getStyledRequestForAfshOverAfs(
        search: SearchParams,
        adPage: Int,
        channels: String,
        cssWidth: Int,
        styleId: String
    ): DynamicHeightSearchAdRequest {
        val query = getQuery(search)

        Logger.d("Ads: Requesting AFSH over AFS (styleId: $styleId), adPage $adPage, viewWidth: $cssWidth and query:$query")

        // This builder sets only query, language, ad count and the test flag, with none of the
        // colour, font or feature styling of getSearchAdRequestBuilder.
        val builderAfshOverAfs = getSearchAdRequestBuilderAfshOverAfs(query, cssWidth)
        builderAfshOverAfs.setChannel(channels)
        builderAfshOverAfs.setPage(adPage)
        builderAfshOverAfs.setStyleId(styleId)
        return builderAfshOverAfs.build()
    }

    /**
     * @param query            used to determine query for AFSH ads
     * @param adPage           integer indicating positioning in list adPage
     * @param channels         Comma separated string with google channels
     * @param cssWidth         Width of container where adse will be presented
     * @param styleId          afsh style id
     * @return a DynamicHeightSearchAdRequest to provide to a SearchAdView to get ads from Adsense.
     * @see #getStyledRequestForAfshOverAfs(SearchParams search, int adPage, String channels, int cssWidth, String styleId)
     */
    @JvmStatic
    fun getStyledRequestForAfshOverAfs(
        query: String,
        adPage: Int,
        channels: String,
        cssWidth: Int,
        styleId: String
    ): DynamicHeightSearchAdRequest {
        Logger.d("Ads: Requesting AFSH over AFS (styleId: $styleId), adPage $adPage, viewWidth: $cssWidth and query:$query")

        val builderAfshOverAfs = getSearchAdRequestBuilderAfshOverAfs(query, cssWidth)
        builderAfshOverAfs.setChannel(channels)
        builderAfshOverAfs.setPage(adPage)
        builderAfshOverAfs.setStyleId(styleId)
        return builderAfshOverAfs.build()
    }

    @JvmStatic
    fun getAdsenseForSearchView(context: Context, isMobile: Boolean): SearchAdView {
        // Mobile search screens and browse screens use different ad unit ids.
        val token =
            if (isMobile) R.string.adsenseIdSearch else R.string.adsenseIdBrowse
        return getView(context, context.getString(token))
    }

    /**
     * @param context          The context of the view
     * @param isSearch         defines the adunitId
     * @return A empty View with the correct adUnitId
     */
    @JvmStatic
    fun getAdsenseForShoppingView(context: Context, isSearch: Boolean): SearchAdView {
        val token: Int = R.string.adsenseForShoppingLrpFormat
        // Fills the format string's placeholder with "srp" for search or "cat" for category pages.
        val srp: String = if (isSearch) "srp" else "cat"
        return getView(context, context.getString(token, srp))
    }

    /**
     * @param context The context of the view
     * @return An empty View with the correct adUnitId
     */
    @JvmStatic
    fun getFeedsAdsenseView(context: Context): SearchAdView {
        return getView(context, context.getString(R.string.adsenseWithAfshSupportOnHomeFeeds))
    }

    /**
     * @param context The context of the view
     * @return An empty View with the correct adUnitId
     */
    @JvmStatic
    fun getLrpListAdsenseView(context: Context): SearchAdView {
        return getView(context, context.getString(R.string.adsenseWithAfshSupportOnLRP))
    }

    private fun getColorString(colorId: Int): String {
        val color: Int = ColorResolver.getColor(MpApplication.getAppContext(), colorId)
        // For example, an opaque colour 0xFF1A2B3C becomes "#1A2B3C".
        return String.format("#%06X", color and 0xFFFFFF) // only hex triplet needed
    }

    @JvmStatic
    fun getQuery(currentSearch: SearchParams): String {
        // A term always gets a trailing space so the category can be appended; a term "bike" with
        // no category gives "bike ", and neither present gives "".
        var query = if (currentSearch.getSearchTerm() == null)
            ""
        else
            currentSearch.getSearchTerm() + " "

        if (currentSearch.getMostDetailedCategory() != null) {
            val mostDetailedCategory: String = currentSearch.getMostDetailedCategory()!!

            query += mostDetailedCategory.replace(" |", "")
        }
        return query
    }

    private fun getSearchAdRequestBuilder(query: String?, cssWidth: Int): DynamicHeightSearchAdRequest.Builder {
        val builder = DynamicHeightSearchAdRequest.Builder()

        // A width of zero or less leaves the request without a CSS width.
        if (cssWidth > 0) {
            builder.setCssWidth(cssWidth)
        }

        builder.setIsLocationEnabled(true)
        builder.setIsTitleUnderlined(false)
        builder.setIsSiteLinksEnabled(false)
        builder.setIsSellerRatingsEnabled(false)
        builder.setQuery(query)
        builder.setLongerHeadlines(false)
        builder.setDetailedAttribution(false)
        builder.setIsPlusOnesEnabled(false)
        builder.setIsClickToCallEnabled(false)

        builder.setIsTitleBold(true)

        builder.setFontSizeTitle(11)
        builder.setFontSizeDescription(11)
        builder.setFontSizeDomainLink(11)

        builder.setHostLanguage(hostLanguage)
        builder.setNumber(NUMBER_OF_ADSENSE_ADS)

        // Test ads are requested only in debug builds where the banner test-device setting is on.
        val isAdTest = (BaseApplication.isDebug
                && DebugSettings().isBannersTestDevice)
        builder.setAdTest(isAdTest)

        builder.setAdvancedOptionValue("csa_reviewExtension", "false")
        builder.setAdvancedOptionValue("csa_lineHeightTitle", "11")
        builder.setAdvancedOptionValue("csa_lineHeightDescription", "11")
        builder.setAdvancedOptionValue("csa_lineHeightDomainLink", "11")

        return builder
    }

    private fun getSearchAdRequestBuilderAfshOverAfs(
        query: String?,
        cssWidth: Int
    ): DynamicHeightSearchAdRequest.Builder {
        val builder = DynamicHeightSearchAdRequest.Builder()

        if (cssWidth > 0) {
            builder.setCssWidth(cssWidth)
        }

        builder.setQuery(query)
        builder.setHostLanguage(hostLanguage)
        builder.setNumber(NUMBER_OF_ADSENSE_ADS)
        // Same test-ad rule as the styled builder: debug builds with the test-device setting only.
        builder.setAdTest(BaseApplication.isDebug && DebugSettings().isBannersTestDevice)

        return builder
    }

    private fun getStyledRequestBuilder(
        currentSearch: SearchParams,
        adPage: Int,
        backgroundColorRes: Int,
        cssWidth: Int,
        channels: String
    ): DynamicHeightSearchAdRequest.Builder {
        Logger.d("Adsense channel:$channels for position: $adPage")

        // Colours are passed as resource ids and turned into "#RRGGBB" strings without alpha.
        return getSearchAdRequestBuilder(getQuery(currentSearch), cssWidth)
            .setColorBackground(getColorString(backgroundColorRes))
            .setColorText(getColorString(R.color.adSenseText))
            .setColorTitleLink(getColorString(R.color.adSenseTitle))
            .setColorDomainLink(getColorString(R.color.adSenseUrl))
            .setChannel(channels)
            .setPage(adPage)
    }

    private fun addClickableAdsenseImage(builder: DynamicHeightSearchAdRequest.Builder) {
        // Dimensions go in as Float strings in dp, for example "48.0", not pixels.
        builder.setAdvancedOptionValue("csa_adIconWidth", "" + snippetDimensionDP)
            .setAdvancedOptionValue("csa_adIconHeight", "" + snippetDimensionDP)
            .setAdvancedOptionValue(
                "csa_adIconLocation",
                "ad-left"
            )
            .setAdvancedOptionValue(
                "csa_adIconSpacingBefore",
                ((marginDimensionDP / 2).toString() + "")
            )
            .setAdvancedOptionValue("csa_adIconSpacingAfter", "" + marginDimensionDP)
            .setAdvancedOptionValue("csa_adIconSpacingAbove", 0.toString() + "")
            .setAdvancedOptionValue("csa_adIconSpacingBelow", 16.toString() + "")
            .setAdvancedOptionValue(
                "csa_adIconUrl",
                "https://afs.googleusercontent.com/exampleshop/adsense_app_placeholder_android.png"
            )
    }

    @JvmStatic
    fun getStyledRequestForSearch(
        currentSearch: SearchParams,
        adPage: Int,
        backgroundColorRes: Int,
        channels: String,
        position: AdsensePosition,
        cssWidth: Int,
        isShopping: Boolean,
        limitToMaxBorder: Boolean
    ): DynamicHeightSearchAdRequest {
        val builder = getStyledRequestBuilder(
            currentSearch,
            adPage,
            backgroundColorRes,
            cssWidth,
            channels
        )

        // For example, cssWidth 360 gives 359.0, or the border width if that is smaller and
        // limitToMaxBorder is set.
        if (isShopping) {
            // One less than the view width, optionally capped at the maximum border width
            val width =
                if (limitToMaxBorder) min((cssWidth - 1).toFloat(), maxBorderWidthDP) else (cssWidth - 1).toFloat()

            Logger
                .d(
                    "Ads: Requesting Adsense for shopping for position "
                            + position
                            + ", viewWidth: "
                            + cssWidth
                            + " index:"
                            + adPage
                            + " and query:"
                            + getQuery(currentSearch)
                            + " adsenseViewWidth:"
                            + width
                            + " viewWidth:"
                            + cssWidth
                )

            // Shopping requests get a fixed height of 250 and the computed width as a string such
            // as "359.0".
            builder.setAdvancedOptionValue("csa_adType", "plas")
                .setAdvancedOptionValue("csa_height", "250")
                .setAdvancedOptionValue("csa_width", width.toString())
                .setAdvancedOptionValue("adpage", adPage.toString())

            // Shopping uses the AFSH template style, only for the list and ZSRP positions; other
            // positions get no style id.
            if (position == AdsensePosition.LRP_LIST || position == AdsensePosition.ZSRP) {
                builder.setAdvancedOptionValue(
                    "csa_styleId",
                    NATIVE_TEMPLATE_STYLE_ID_AFSH
                )
            }
        } else {
            // Only the list position adds the clickable image; ZSRP gets the same AFS style
            // without it.
            if (position == AdsensePosition.LRP_LIST) {
                builder.setAdvancedOptionValue(
                    "csa_styleId",
                    NATIVE_TEMPLATE_STYLE_ID_AFS
                )

                addClickableAdsenseImage(builder)
            } else if (position == AdsensePosition.ZSRP) {
                builder.setAdvancedOptionValue(
                    "csa_styleId",
                    NATIVE_TEMPLATE_STYLE_ID_AFS
                )
            }
        }

        return builder.build()
    }

    @JvmStatic
    fun getStyledRequestForZSRP(
        currentSearch: SearchParams,
        adPage: Int,
        backgroundColorRes: Int,
        channels: String,
        cssWidth: Int,
        isShopping: Boolean
    ): DynamicHeightSearchAdRequest {
        val builder = getStyledRequestBuilder(
            currentSearch,
            adPage,
            backgroundColorRes,
            cssWidth,
            channels
        )

        if (isShopping) {
            // One less than the view width, capped at the maximum border width
            val width = min((cssWidth - MAGIC_CORRECTION_VALUE).toFloat(), maxBorderWidthDP)

            builder.setAdvancedOptionValue("csa_adType", "plas")
            builder.setAdvancedOptionValue("csa_height", "250")
            builder.setAdvancedOptionValue("csa_width", "" + width)
        } else {
            // These run after the shared defaults, which turn the same features off, so ZSRP text
            // ads get them switched back on.
            builder.setIsClickToCallEnabled(true)
            builder.setIsLocationEnabled(true)
            builder.setIsSellerRatingsEnabled(true)
            builder.setIsSiteLinksEnabled(true)
        }

        return builder.build()
    }

    /**
     * @param context    The context of the view
     * @param adUnitId   the ad unit id of the view
     * @return A empty View with the correct adUnitId
     */
    @JvmStatic
    fun getView(context: Context, adUnitId: String): SearchAdView {
        // The view has no request loaded yet; callers pass it one of the requests built above.
        val view = SearchAdView(context)
        view.adSize = AdSize.SEARCH
        view.adUnitId = adUnitId
        return view
    }

    /**
     * Delegates to [AdsenseChannelBuilder]
     */
    fun getChannelsForVip(position: AdsensePosition, category: MpCategory): String {
        return AdsenseChannelBuilder(position, category).build()
    }
}
