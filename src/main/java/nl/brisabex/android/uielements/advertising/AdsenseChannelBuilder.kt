/*
 * Builds an AdSense channel string from the ad position, the category, the list layout, the search
 * query and a few optional extras. build() joins underscore-separated fields: fixed constants, a
 * page type taken from the position plus a layout suffix, an optional category segment and six
 * placeholder fields. It then adds "+"-prefixed suffixes for query age, ad index and experiment
 * values. Experiment values come from an app config override that matches the position name or,
 * failing that, from lab experiment values fetched through Koin. No value is cached, so every
 * derived property is recomputed each time it is read.
 */
package nl.brisabex.android.uielements.advertising

import androidx.annotation.VisibleForTesting
import com.evtetec.android.core.datamodel.app.Config
import com.evtetec.android.core.labs.LabsController
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.AdsensePosition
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
    private val appConfig: Config? = MpApplication.getAppConfig(),
) : KoinComponent {

    fun build(): String {
        // {adsenseChannelFormatVersion}_{appOsType}_{pageTypeWithLayout}_{categoryId}_{dominantCategoryL2Id}_{geoId}_{adsenseExperimentName}_{adsenseExperimentGroupName}_{osAndLibListValue}_{utilName}
        // e.g. 0_a_brlgv_3124_x_x_x_x_x_x

        val sb = StringBuilder()
        sb.append(CONST_EXPLND).append("_")
        sb.append(CONST_OS).append("_")
        // Positions that none of the page checks match give an empty page type, so the string
        // continues straight as "0_a_" plus the next field.
        sb.append(pageType)

        // categoryId is null only for the home feed, so a home feed channel reads
        // "0_a_hpf_x_x_x_x_x_x" with no category segment.
        categoryId?.let { sb.append("_").append(it) }

        sb.append("_")
        sb.append(CONST_L2_CAT_ID) // dominantCategoryL2Id

        sb.append("_")
        sb.append(CONST_GEO_ID) // geoId

        sb.append("_")
        sb.append(CONST_EXP_NAME) // adsenseExperimentName

        sb.append("_")
        sb.append(CONST_EXP_GROUP) // adsenseExperimentGroupName

        sb.append("_")
        sb.append(CONST_ADS) // osAndLibListValue

        sb.append("_")
        sb.append(CONST_PAGE) // utilName

        // Suffixes are chained with "+": a limit of 24 and an index of 2 give
        // "...+feed_queryage_hours_upto_24+ad2".
        searchTermQueryLimitInHours?.let {
            sb.append("+feed_queryage_hours_upto_").append(it)
        }

        adsenseIndex?.let {
            sb.append("+ad").append(it)
        }

        // Reading experimentValues may resolve LabsController from Koin when no config override
        // matches.
        experimentValues?.let {
            sb.append("+").append(it)
        }

        return sb.toString()
    }

    private fun isHomeFeed() = position == AdsensePosition.FEED_HP

    private fun isLrp() = listOf(AdsensePosition.LRP_LIST, AdsensePosition.LRP_GRID, AdsensePosition.LRP_BIG_GRID).contains(position)

    /**
     * A null or empty search query makes a listing position count as browsing rather than search.
     */
    private fun isLrpBrowsing() = isLrp() && searchQuery.isNullOrEmpty()

    private fun isSrp() = isLrp() && !searchQuery.isNullOrEmpty()

    private fun isVip() = listOf(AdsensePosition.PHONE_VIP_BOTTOM, AdsensePosition.TABLET_VIP_BOTTOM).contains(position)

    private fun isZsrp() = position == AdsensePosition.ZSRP

    private val pageType: String
        get() {
            return when {
                isVip() -> "vip"
                // For example, LRP_GRID with a query and the GALLERY layout gives "srlgv".
                isSrp() -> "srl$layoutType"
                isLrpBrowsing() -> "brl$layoutType"
                isZsrp() -> "zrp$layoutType"
                isHomeFeed() -> "hpf"
                else -> ""
            }
        }

    private val categoryId: String?
        get() {
            return if (isHomeFeed()) {
                null
            } else {
                category?.let {
                    // Only a positive category id uses the L1 id; an id of zero or below, or a
                    // null category, falls back to l0PlusDominantCategoryId.
                    if (category.categoryId > 0) {
                        getL1CategoryId(category).toString()
                    } else {
                        l0PlusDominantCategoryId
                    }
                } ?: l0PlusDominantCategoryId
            }
        }

    // qualified format example: 0.1
    private val l0PlusDominantCategoryId: String
        get() = if (dominantCategoryL1Id != null) {
            "$CONST_EXPLND.$dominantCategoryL1Id"
        } else {
            // Without a dominant L1 id the segment is just "0"; with id 5 it would be "0.5".
            CONST_EXPLND
        }

    private fun getL1CategoryId(mpCategory: MpCategory): Int {
        // Returns the category's own id when it is L1, otherwise the id of its direct parent; only
        // one level up is taken.
        return if (mpCategory.isL1) {
            mpCategory.categoryId
        } else {
            mpCategory.parentCategory.categoryId
        }
    }

    private val layoutType: String
        get() = when (itemsVisualisation) {
            ItemsVisualisation.LIST -> "lv"
            ItemsVisualisation.GALLERY -> "gv"
            else -> ""
        }

    companion object {
        /**
         * Key under which the lab config is asked for AdSense experiment values.
         */
        @VisibleForTesting
        const val ADSENSE_EXPERIMENT_GROUPS_KEY = "adsense"

        const val CONST_EXPLND = "0"
        const val CONST_OS = "a"
        /**
         * The "x" constants fill channel fields that this builder never fills with real values.
         */
        const val CONST_L2_CAT_ID = "x"
        const val CONST_GEO_ID = "x"
        const val CONST_EXP_NAME = "x"
        const val CONST_EXP_GROUP = "x"
        const val CONST_ADS = "x"
        const val CONST_PAGE = "x"
    }

    val experimentValuesList: List<String>
        get() {
            // Resolved from Koin on every read, so each access queries the current labs config.
            val labsController: LabsController = get()
            return labsController.getLabsConfig().getExperimentValuesFor(ADSENSE_EXPERIMENT_GROUPS_KEY)
        }

    private val experimentValuesString
        get() = experimentValuesList.joinToString("+")

    private val experimentValues: String?
        get() {
            // a channel override for this position in the app config takes precedence over lab experiment values
            val adsenseChannelOverrides = appConfig?.adsenseChannelOverrides.orEmpty()
            // The first override whose position equals positionName wins; later entries for the
            // same position are ignored.
            val override = adsenseChannelOverrides.firstOrNull { it.position == position.positionName }
            return if (override != null) {
                override.channel
            } else if (experimentValuesList.isNotEmpty()) {
                experimentValuesString
            } else {
                // Null makes build() append no experiment suffix at all.
                null
            }
        }
}
