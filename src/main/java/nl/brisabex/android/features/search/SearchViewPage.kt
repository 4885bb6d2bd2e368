package nl.brisabex.android.features.search

import android.content.Context
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.ItemsVisualisation

/**
 * Encapsulates logic for calculation of banner/ad sense item position within Brisabex feed
 * @param context of the main activity that hosts Brisabex feed
 * @param visualisation mode of the Brisabex feed. See [nl.brisabex.android.activity.search.ItemsVisualisation]
 * @param isRegularGridEnabled determines if regular grid control is enabled for current session/category. <p>
 * Please note, that regular grid contols are applicable only for the galleny visualication mode.
 * @param isSecondAfshEnabled is second AdSense positioning enabled.
 * @param minPageSize minimum size of the Brisabex feed page
 */
class SearchViewPage(private val context: Context,
                     visualisation: ItemsVisualisation,
                     isRegularGridEnabled: Boolean,
                     private val isSecondAfshEnabled: Boolean,
                     private val minPageSize: Int) {

    /**
     * Grid alignment applies only in gallery mode, and only when the flag is also set.
     */
    private val isRegularGrid: Boolean = (visualisation === ItemsVisualisation.GALLERY) && isRegularGridEnabled

    /**
     * Read once from resources. It must be non-zero, or the modulo operations below throw
     * ArithmeticException.
     */
    private val smallGridSpanCount: Int by lazy {
        context.resources.getInteger(R.integer.staggered_column_count)
    }

    /**
     * The banner plus one or two AdSense slots per page.
     */
    val commercialContentSize: Int = if (isSecondAfshEnabled) 3 else 2

    val pageSize: Int
        get() {
            return if (isRegularGrid) {
                // Pads the page so the items left after commercial slots fill whole rows. With
                // span 2 and minPageSize 30: (30-3)%2=1, padding=1, page size 31.
                val pagesOfLastPage = (minPageSize - commercialContentSize) % smallGridSpanCount
                val padding = (smallGridSpanCount - pagesOfLastPage) % smallGridSpanCount
                minPageSize + padding
            } else minPageSize
        }

    val bannerIndex: Int
        get() {
            if (isRegularGrid) {
                // Rounds up to the next multiple of the span count so the banner starts a row.
                // With span 5: 12%5=2, so 12+3=15.
                val pos = BANNER_POSITION_OFFSET % smallGridSpanCount
                return BANNER_POSITION_OFFSET + (smallGridSpanCount - pos) % smallGridSpanCount
            }

            return BANNER_POSITION_OFFSET
        }

    val firstAdSenseIndex: Int
        get() {
            if (isRegularGrid) {
                // Rounds down so the items between the banner and the AdSense slot fill whole
                // rows. With span 2 and banner 12: 22-(21-12)%2=21, leaving 8 items between.
                return ADSENSE_POSITION_OFFSET - (ADSENSE_POSITION_OFFSET - 1 - bannerIndex) % smallGridSpanCount
            }

            return ADSENSE_POSITION_OFFSET
        }

    val secondAdSenseIndex: Int
        get() {
            // With span 2 and first AdSense at 21: 30-(29-21)%2=30.
            return if (!isSecondAfshEnabled) {
                INVALID_POS
            } else if (isRegularGrid) {
                // calculate where is the next empty spot but taking into account potential offset
                // of the adsense
                val counterGridSpanCount = (SECOND_ADSENSE_POSITION_OFFSET - 1 - firstAdSenseIndex) % smallGridSpanCount
                // align the position within the regular grid pattern
                SECOND_ADSENSE_POSITION_OFFSET - counterGridSpanCount
            } else {
                SECOND_ADSENSE_POSITION_OFFSET
            }
        }

    /**
     * Returns true if a specific position contains a banner or adsense
     *
     * @param position The index to check
     * @return true if a banner or adSense should be displayed at that position
     */
    fun isAdvertisingPosition(position: Int): Boolean {
        return isBannerPosition(position) || isAdSensePosition(position)
    }

    /**
     * Returns true if a specific position contains a banner
     *
     * @param position The index to check
     * @return true if a banner should be displayed at that position
     */
    fun isBannerPosition(position: Int): Boolean {
        val itemsPerPage = pageSize
        val bannerPosition = bannerIndex
        // Slots repeat every page. Negative positions never match.
        return position >= 0 && position % itemsPerPage == bannerPosition
    }

    /**
     * Returns true if a specific position contains an adsense
     *
     * @param position The index to check
     * @return true if adSense should be displayed at that position
     */
    fun isAdSensePosition(position: Int): Boolean {
        val itemsPerPage = pageSize
        if (isSecondAfshEnabled) {
            return position >= 0 && position % itemsPerPage == firstAdSenseIndex || position % itemsPerPage == secondAdSenseIndex
        } else {
            return position >= 0 && position % itemsPerPage == firstAdSenseIndex
        }
    }

    companion object {
        // banner adapter position offset, which represents position in the feed of replies, including
        // non item views, i.e. ads positions and banners. The position does not represent the position
        // of item in modelled products list.
        private const val BANNER_POSITION_OFFSET = 12

        // first adsense adapter position offset, which represents position in the feed of replies,
        // including non item views, i.e. ads positions and banners. The position does not represent
        // the position of item in modelled products list.
        private const val ADSENSE_POSITION_OFFSET = 22

        // second adsense adapter position offset, which represents position in the feed of replies,
        // including non item views, i.e. ads positions and banners. The position does not represent
        // the position of item in modelled products list.
        private const val SECOND_ADSENSE_POSITION_OFFSET = 30

        private const val INVALID_POS = -1
    }

}
