/*
 * Builds an AdSense channel string from an ad position, an optional category, a list or gallery
 * layout, a search query and experiment values. build() joins a fixed prefix, a page type chosen
 * from the position and the query, an optional category segment and constant segments with
 * underscores. It then adds optional "+" suffixes for query age, ad index and experiment values.
 * Experiment values come from a per-position override in the app config if one exists, and
 * otherwise from LabsController, resolved through Koin.
 */
package unnamed

import nl.brisabex.android.MpApplication
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.app.Config
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.labs.LabsController
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class AdsenseChannelBuilder @JvmOverloads constructor(
    private val position: AdsensePosition,
    private val category: MpCategory? = null,
    private val itemsVisualisation: ItemsVisualisation? = null,
    private val searchQuery: String? = null,
    private val dominantCategoryL1Id: Int? = null,
    private val adsenseIndex: Int? = null,
    private val searchTermQueryLimitInHours: Int? = null,
    private val appConfig: Config? = MpApplication.getAppConfig()
) : KoinComponent {

    /**
     * Home feed never gets a category segment. A category with an id above zero gives its L1 id.
     * Otherwise the result falls back to CONST_EXPLND plus an optional ".dominantId", so no
     * category with dominantCategoryL1Id 5 gives "0.5" and a null dominant id gives "0".
     */
    private fun getCategoryId(): String? =
        if (isHomeFeed()) {
            null
        } else {
            category?.takeIf { it.categoryId > 0 }?.let { getL1CategoryId(it).toString() } ?: getL0PlusDominantCategoryId()
        }

    // A configured override for this position wins, even when its channel is null.
    private fun getExperimentValues(): String? {
        val override = appConfig?.adsenseChannelOverrides.orEmpty()
            .find { it.position == position.positionName }
        return if (override != null) {
            override.channel
        } else {
            // An empty experiment list gives null, so build() adds no experiment suffix. Otherwise
            // the list is fetched again and joined, so ["a","b"] becomes "a+b".
            getExperimentValuesList().takeIf { it.isNotEmpty() }?.let { getExperimentValuesString() }
        }
    }

    private fun getExperimentValuesString(): String = getExperimentValuesList().joinToString("+")

    private fun getL0PlusDominantCategoryId(): String = "$CONST_EXPLND${dominantCategoryL1Id?.let { ".$it" }.orEmpty()}"

    /**
     * Climbs only one level, so a non-L1 category reports its direct parent's id.
     */
    private fun getL1CategoryId(category: MpCategory): Int =
        if (category.isL1) {
            category.categoryId
        } else {
            category.parentCategory.categoryId
        }

    /**
     * A null visualisation gives an empty suffix, so the page type stays a bare "srl", "brl" or
     * "zrp".
     */
    private fun getLayoutType(): String =
        when (itemsVisualisation) {
            ItemsVisualisation.GALLERY -> "gv"
            ItemsVisualisation.LIST -> "lv"
            else -> ""
        }

    /**
     * The LRP positions split on the query: a non-empty query gives "srl", and a null or empty one
     * gives "brl". For example, LRP_GRID with a query and GALLERY gives "srlgv". A position that
     * matches no case gives an empty page type.
     */
    private fun getPageType(): String =
        when {
            isVip() -> "vip"
            isSrp() -> "srl${getLayoutType()}"
            isLrpBrowsing() -> "brl${getLayoutType()}"
            isZsrp() -> "zrp${getLayoutType()}"
            isHomeFeed() -> "hpf"
            else -> ""
        }

    private fun isHomeFeed(): Boolean = position == AdsensePosition.FEED_HP

    private fun isLrp(): Boolean =
        position in listOf(AdsensePosition.LRP_LIST, AdsensePosition.LRP_GRID, AdsensePosition.LRP_BIG_GRID)

    private fun isLrpBrowsing(): Boolean = isLrp() && searchQuery.isNullOrEmpty()

    private fun isSrp(): Boolean = isLrp() && !searchQuery.isNullOrEmpty()

    private fun isVip(): Boolean =
        position in listOf(AdsensePosition.PHONE_VIP_BOTTOM, AdsensePosition.TABLET_VIP_BOTTOM)

    private fun isZsrp(): Boolean = position == AdsensePosition.ZSRP

    /**
     * Example: FEED_HP with adsenseIndex 3, no query-age limit and no experiments yields
     * "0_a_hpf_x_x_x_x_x_x+ad3". The category segment is skipped here because the home feed has no
     * category id.
     */
    fun build(): String {
        val builder = buildString {
            append("0")
            append("_")
            append("a")
            append("_")
            append(getPageType())
            // When the id is null, both the segment and its leading underscore are left out.
            if (getCategoryId() != null) {
                append("_")
                append(getCategoryId())
            }
            append("_")
            append(CONST_EXP_NAME)
            append("_")
            append(CONST_EXP_GROUP)
            append("_")
            append(CONST_GEO_ID)
            append("_")
            append(CONST_PAGE)
            append("_")
            append(CONST_L2_CAT_ID)
            append("_")
            append(CONST_ADS)
            searchTermQueryLimitInHours?.let {
                append("+")
                append("feed_queryage_hours_upto_$searchTermQueryLimitInHours")
            }
            adsenseIndex?.let {
                append("+")
                append("ad$adsenseIndex")
            }
            getExperimentValues()?.let {
                append("+")
                append(it)
            }
        }

        return builder
    }

    /**
     * Looks up LabsController from Koin on every call, and getExperimentValues may call it twice.
     */
    fun getExperimentValuesList(): List<String> =
        get<LabsController>().getLabsConfig().getExperimentValuesFor(ADSENSE_EXPERIMENT_GROUPS_KEY)

    companion object {
        const val CONST_ADS: String = "x"
        const val CONST_EXPLND: String = "0"
        const val CONST_EXP_GROUP: String = "x"
        const val CONST_EXP_NAME: String = "x"
        const val CONST_GEO_ID: String = "x"
        const val CONST_L2_CAT_ID: String = "x"
        const val CONST_OS: String = "a"
        const val CONST_PAGE: String = "x"
        const val ADSENSE_EXPERIMENT_GROUPS_KEY: String = "adsense"
    }
}
