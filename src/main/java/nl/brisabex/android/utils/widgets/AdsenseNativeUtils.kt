/*
 * Supplies settings for native search ads. It builds a channel string from the page position and
 * optional search context, gives a preset options builder, and holds a settings id constant.
 * Building the channel string is left to AdsenseChannelBuilder, with this object only passing the
 * values through.
 */
package nl.brisabex.android.utils.widgets

import com.google.android.gms.ads.afsn.search.SearchAdOptions
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.uielements.advertising.AdsenseChannelBuilder
import nl.brisabex.android.utils.AdsensePosition

object AdsenseNativeUtils {
    /**
     * JvmOverloads generates Java overloads that drop trailing defaulted parameters, so Java
     * callers can pass only the position or any leading prefix of the arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun getChannelsForSearchNative(
        position: AdsensePosition,
        category: MpCategory? = null,
        itemsVisualisation: ItemsVisualisation? = null,
        searchQuery: String? = null,
        dominantCategoryL1Id: Int? = null,
        searchTermQueryLimitInHours: Int? = null,
    ): String = AdsenseChannelBuilder(
        position = position,
        category = category,
        itemsVisualisation = itemsVisualisation,
        searchQuery = searchQuery,
        dominantCategoryL1Id = dominantCategoryL1Id,
        searchTermQueryLimitInHours = searchTermQueryLimitInHours,
    ).build()

    /**
     * A new builder is made on each call, so callers can add their own options without changing
     * what other callers get.
     */
    @JvmStatic
    fun getDefaultSearchAdOptionsBuilder(): SearchAdOptions.Builder =
        SearchAdOptions.Builder()
            .setAdtest(false)
            .setAdType(1)
            .setPrefetch(true)

    /**
     * As a const val on an object, this is a compile-time constant that Java code reads as a
     * static field.
     */
    const val MP_SETTINGS_ID: String = "YOUR_ADSENSE_SETTINGS_ID"
}
