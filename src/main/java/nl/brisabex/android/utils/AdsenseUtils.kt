/*
 * Builds search ad views and the DynamicHeightSearchAdRequest objects for them. Each request
 * method starts from getSearchAdRequestBuilder, which fixes the shared fonts, feature switches,
 * query and width. It then adds colors, channel and page, and last the options that depend on
 * whether shopping ads are asked for and on the AdsensePosition. Views come from
 * getAdsenseForSearchView, getAdsenseForShoppingView or getView, and requests from the
 * getStyledRequest methods; nothing here joins a request to a view. Dimensions and the host
 * language are read once, from the application context, when the object is first used.
 */
package nl.brisabex.android.utils

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.Utils
import java.util.Locale
import kotlin.jvm.JvmStatic
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.uielements.advertising.AdsenseChannelBuilder
import timber.log.Timber

object AdsenseUtils {
    /**
     * These values are computed once, on first use of the object, from the application resources
     * and converted with Utils.convertPixelsToDp. MpApplication.getAppContext() must already
     * return a context by then.
     */
    private val snippetDimensionDP: Float =
        Utils.convertPixelsToDp(MpApplication.getAppContext().resources.getDimension(R.dimen.snippetThumbHeight))
    private val marginDimensionDP: Float =
        Utils.convertPixelsToDp(
            MpApplication.getAppContext().resources.getDimension(com.evtetec.android.core.designsystemtokens.R.dimen.spacingS)
        )
    private val maxBorderWidthDP: Float =
        Utils.convertPixelsToDp(
            MpApplication.getAppContext().resources.getDimension(R.dimen.maxBorderLayoutWidth)
        )
    /**
     * Read once when the object is initialised, so a later change of the default locale does not
     * reach requests built afterwards.
     */
    private val hostLanguage: String = Locale.getDefault().language

    private const val NATIVE_TEMPLATE_STYLE_ID_AFS: String = "3930235271"
    private const val NATIVE_TEMPLATE_STYLE_ID_AFSH: String = "4453956309"

    private const val NATIVE_TEMPLATE_STYLE_ID_AFS_AFSH: String = "9302062946"

    /**
     * Subtracted from the view width before it is sent as csa_width for shopping ads. A width of
     * 360 becomes 359.0, which may then be capped at maxBorderWidthDP.
     */
    private const val MAGIC_CORRECTION_VALUE = 1

    private const val NUMBER_OF_ADSENSE_ADS = 1

    /**
     * Adds options for an icon left of each ad. The icon is a square of the snippet thumbnail
     * height, with half a margin before it, a full margin after, none above and 16 below, and it
     * shows a fixed placeholder image. Each value is sent as a string built by concatenation.
     */
    private fun addClickableAdsenseImage(builder: DynamicHeightSearchAdRequest.Builder) {
        builder.setAdvancedOptionValue("csa_adIconWidth", "" + snippetDimensionDP)
            .setAdvancedOptionValue("csa_adIconHeight", "" + snippetDimensionDP)
            .setAdvancedOptionValue("csa_adIconLocation", "ad-left")
        builder.setAdvancedOptionValue("csa_adIconSpacingBefore", "" + (marginDimensionDP / 2))
            .setAdvancedOptionValue(
                "csa_adIconSpacingAfter",
                "" + marginDimensionDP
            )
            .setAdvancedOptionValue("csa_adIconSpacingAbove", "0")
            .setAdvancedOptionValue("csa_adIconSpacingBelow", "16")
            .setAdvancedOptionValue(
                "csa_adIconUrl",
                "https://afs.googleusercontent.com/brisabex/adsense_app_placeholder_android.png"
            )
    }

    /**
     * Picks the search or browse ad unit string by isSearch and creates a view for it. No request
     * is loaded here.
     */
    @JvmStatic
    fun getAdsenseForSearchView(context: Context, isSearch: Boolean): SearchAdView {
        val adUnitId =
            context.getString(if (isSearch) R.string.adsenseIdSearch else R.string.adsenseIdBrowse)
        return getView(context, adUnitId)
    }

    /**
     * The ad unit id comes from a format resource filled with "srp" for search and "cat"
     * otherwise.
     */
    @JvmStatic
    fun getAdsenseForShoppingView(context: Context, isSearch: Boolean): SearchAdView {
        val adUnitId =
            context.getString(R.string.adsenseForShoppingLrpFormat, (if (isSearch) "srp" else "cat"))
        return getView(context, adUnitId)
    }

    /**
     * Drops the alpha byte and writes the remaining RGB as six upper-case hex digits, so a color
     * of 0xFF336699 gives "#336699".
     */
    private fun getColorString(colorResource: Int): String {
        return String.format(
            "#%06X",
            0xFFFFFF and ContextCompat.getColor(MpApplication.getAppContext(), colorResource)
        )
    }


    /**
     * Joins the search term and the most detailed category into the ad query. With the term "bike"
     * and the category "A | B" the result is "bike A B". With only a term the result keeps a
     * trailing space, and with neither it is empty.
     */
    @JvmStatic
    fun getQuery(currentSearch: SearchParams): String {
        var queryString = ""

        // Add search
        if (currentSearch.searchTerm != null) {
            queryString = currentSearch.searchTerm + " "
        }

        // Add category
        if (currentSearch.mostDetailedCategory != null) {
            // Removing each " |" leaves the parts of a category path separated by single spaces.
            queryString += currentSearch.mostDetailedCategory!!.replace(" |", "")
        }

        return queryString
    }

    /**
     * Sets the options every request here shares: 11 for the title, description and domain font
     * sizes and line heights, a bold title without underline, location on, the other extras off,
     * one ad and test mode off. Calls made later on the returned builder override these, as
     * getStyledRequestForZSRP does.
     */
    private fun getSearchAdRequestBuilder(
        query: String,
        adWidth: Int
    ): DynamicHeightSearchAdRequest.Builder {
        val builder = DynamicHeightSearchAdRequest.Builder()
        // A width of zero or less sets no CSS width at all.
        if (adWidth > 0) {
            builder.setCssWidth(adWidth)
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
        builder.setAdTest(false)

        builder
            .setAdvancedOptionValue("csa_reviewExtension", "false")
            .setAdvancedOptionValue("csa_lineHeightTitle", "11")
            .setAdvancedOptionValue("csa_lineHeightDescription", "11")
            .setAdvancedOptionValue("csa_lineHeightDomainLink", "11")

        return builder
    }

    /**
     * Adds the list colors to the shared builder: the background from the caller's resource, fixed
     * text, title and domain link colors, the channel, and uniqueAdIndex as the page.
     */
    private fun getStyledRequestBuilder(
        currentSearch: SearchParams,
        uniqueAdIndex: Int,
        adSenseBack: Int,
        viewWidth: Int,
        enrichedChannelsForPosition: String
    ): DynamicHeightSearchAdRequest.Builder {
        Timber.d("Adsense channel:" + enrichedChannelsForPosition + " for position: " + uniqueAdIndex)
        val builder: DynamicHeightSearchAdRequest.Builder =
            getSearchAdRequestBuilder(getQuery(currentSearch), viewWidth)
        // set colors
        builder.setColorBackground(getColorString(adSenseBack))
            .setColorText(getColorString(R.color.adSenseText))
            .setColorTitleLink(getColorString(R.color.adSenseTitle))
            .setColorDomainLink(getColorString(R.color.adSenseUrl))
            .setChannel(enrichedChannelsForPosition)
            .setPage(uniqueAdIndex)
        return builder
    }

    /**
     * Builds the request for a list position. Shopping requests get the plas ad type, a height of
     * 250 and a width one below viewWidth, capped at maxBorderWidthDP only when limitMaxWidth is
     * set; with viewWidth 800 and a cap of 600 the width sent is 600.0. Only LRP_LIST and ZSRP get
     * a style id: the shopping one for shopping ads and the plain one otherwise. Only a plain
     * LRP_LIST ad also gets the icon.
     */
    @JvmStatic
    fun getStyledRequestForSearch(
        currentSearch: SearchParams,
        uniqueAdIndex: Int,
        adSenseBack: Int,
        channels: String,
        position: AdsensePosition,
        viewWidth: Int,
        isAdsenseForShopping: Boolean,
        limitMaxWidth: Boolean
    ): DynamicHeightSearchAdRequest {
        val builder: DynamicHeightSearchAdRequest.Builder = getStyledRequestBuilder(
            currentSearch,
            uniqueAdIndex,
            adSenseBack,
            viewWidth,
            channels
        )
        if (isAdsenseForShopping) {
            val adsenseViewWidth: Float
            if (limitMaxWidth) {
                adsenseViewWidth =
                    minOf((viewWidth - MAGIC_CORRECTION_VALUE).toFloat(), maxBorderWidthDP)
            } else {
                adsenseViewWidth = (viewWidth - MAGIC_CORRECTION_VALUE).toFloat()
            }
            Timber.d(
                ("Ads: Requesting Adsense for shopping for position " + position + ", viewWidth: " + viewWidth + " index:" + uniqueAdIndex)
                        + " and query:" + getQuery(currentSearch)
                        + " adsenseViewWidth:" + adsenseViewWidth
                        + " viewWidth:" + viewWidth
            )
            // uniqueAdIndex goes out twice, as the page and as the adpage option.
            builder
                .setAdvancedOptionValue("csa_adType", "plas")
                .setAdvancedOptionValue("csa_height", "250")
                .setAdvancedOptionValue("csa_width", "" + adsenseViewWidth)
                .setAdvancedOptionValue("adpage", "" + uniqueAdIndex)
            // Shopping ads at any other position are sent with no style id.
            if (position === AdsensePosition.LRP_LIST || position === AdsensePosition.ZSRP) {
                builder.setAdvancedOptionValue(
                    "csa_styleId",
                    NATIVE_TEMPLATE_STYLE_ID_AFSH
                )
            }
        } else if (position === AdsensePosition.LRP_LIST) {
            builder.setAdvancedOptionValue("csa_styleId", NATIVE_TEMPLATE_STYLE_ID_AFS)
            addClickableAdsenseImage(builder)
        } else if (position === AdsensePosition.ZSRP) {
            builder.setAdvancedOptionValue("csa_styleId", NATIVE_TEMPLATE_STYLE_ID_AFS)
        }
        return builder.build()
    }

    /**
     * Unlike getStyledRequestForSearch, this method always caps the shopping width and sets no
     * style id or adpage option. Non-shopping requests turn click-to-call, seller ratings and site
     * links back on, after getSearchAdRequestBuilder switched them off. Location was already on.
     */
    @JvmStatic
    fun getStyledRequestForZSRP(
        currentSearch: SearchParams,
        uniqueAdIndex: Int,
        adSenseBack: Int,
        channels: String,
        viewWidth: Int,
        isAdsenseForShopping: Boolean
    ): DynamicHeightSearchAdRequest {
        val builder: DynamicHeightSearchAdRequest.Builder = getStyledRequestBuilder(
            currentSearch,
            uniqueAdIndex,
            adSenseBack,
            viewWidth,
            channels
        )
        if (isAdsenseForShopping) {
            val adsenseViewWidth =
                minOf((viewWidth - MAGIC_CORRECTION_VALUE).toFloat(), maxBorderWidthDP)
            builder.setAdvancedOptionValue("csa_adType", "plas")
            builder.setAdvancedOptionValue("csa_height", "250")
            builder.setAdvancedOptionValue("csa_width", "" + adsenseViewWidth)
        } else {
            // These calls must come after getStyledRequestBuilder, because the shared builder sets
            // the same options to false.
            builder.setIsClickToCallEnabled(true)
            builder.setIsLocationEnabled(true)
            builder.setIsSellerRatingsEnabled(true)
            builder.setIsSiteLinksEnabled(true)
        }
        return builder.build()
    }

    /**
     * Creates a view of the SEARCH ad size bound to adUnitId. It does not load a request.
     */
    @JvmStatic
    fun getView(context: Context, adUnitId: String): SearchAdView {
        val adView = SearchAdView(context)
        adView.adSize = AdSize.SEARCH
        adView.adUnitId = adUnitId
        return adView
    }

    /**
     * Delegates the channel string to AdsenseChannelBuilder for the position and category.
     */
    fun getChannelsForVip(position: AdsensePosition, category: MpCategory): String {
        return AdsenseChannelBuilder(position, category).build()
    }

    /**
     * Builds a request with the fixed vipAdSense colors, where the border uses the background
     * color, and with the query used as given. Shopping ads get the capped width, the adpage
     * option and the shopping style id. Other ads get only the plain style id.
     */
    fun getStyledRequestForAd(
        query: String,
        adPage: Int,
        channels: String,
        viewWidth: Int,
        isAdSenseForShopping: Boolean
    ): DynamicHeightSearchAdRequest {
        Timber.d(
            ("Ads: Requesting Adsense for shopping VIP for adPage " + adPage + ", viewWidth: " + viewWidth
                    + " and query:" + query)
        )
        val builder: DynamicHeightSearchAdRequest.Builder =
            getSearchAdRequestBuilder(query, viewWidth)
        val vipAdSenseBack = R.color.vipAdSenseBack
        builder.setColorBackground(getColorString(vipAdSenseBack))
            .setColorText(getColorString(R.color.vipAdSenseText))
            .setColorTitleLink(getColorString(R.color.vipAdSenseLink))
            .setColorBorder(getColorString(vipAdSenseBack))
            .setChannel(channels)
            .setPage(adPage)
        if (isAdSenseForShopping) {
            val adsenseViewWidth =
                minOf((viewWidth - MAGIC_CORRECTION_VALUE).toFloat(), maxBorderWidthDP)
            builder.setAdvancedOptionValue("csa_adType", "plas")
            builder.setAdvancedOptionValue("csa_height", "250")
            builder.setAdvancedOptionValue("csa_width", "" + adsenseViewWidth)
            builder.setAdvancedOptionValue("adpage", "" + adPage)
            builder.setAdvancedOptionValue(
                "csa_styleId",
                NATIVE_TEMPLATE_STYLE_ID_AFSH
            )
        } else {
            builder.setAdvancedOptionValue("csa_styleId", NATIVE_TEMPLATE_STYLE_ID_AFS)
        }
        return builder.build()
    }


    /**
     * Builds a request with no colors, styled only by the combined style id passed to setStyleId
     * rather than by a csa_styleId option. The query is used as given and is not built from
     * SearchParams.
     */
    fun getStyledRequestForAdNewAFS(
        query: String,
        adPage: Int,
        channels: String,
        viewWidth: Int
    ): DynamicHeightSearchAdRequest {
        Timber.d(("Ads: Requesting AFS/AFSH for adPage " + adPage + ", viewWidth: " + viewWidth + " and query:" + query))
        val builder: DynamicHeightSearchAdRequest.Builder =
            getSearchAdRequestBuilder(query, viewWidth)
        builder.setChannel(channels)
            .setPage(adPage)
            .setStyleId(NATIVE_TEMPLATE_STYLE_ID_AFS_AFSH)

        return builder.build()
    }
}
