/*
 * Declares what a search-results list needs from an advertising controller: ad counts, and mapping
 * adapter positions to ad slots. It also covers ad view types, ad view inflation and binding, and
 * prefetching. Most position and count queries take an isSoiSearch flag, so the answer can differ
 * by search kind. Targeting configurations are keyed by BannerTargetingPosition.
 */
package nl.brisabex.android.uielements

import android.view.View
import android.view.ViewGroup
import java.util.HashMap
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.capi.json.TargetingConfiguration
import nl.brisabex.android.utils.BannerTargetingPosition

interface SearchAdvertisingControllerContract {

    fun getAdvertisingCount(adCount: Int, isSoiSearch: Boolean): Int

    fun getDisplayAdvertisingCountBeforePosition(adapterPosition: Int, isSoiSearch: Boolean): Int

    fun clear()

    fun prepareForPrefetching(parent: ViewGroup)

    fun setTargetingConfigurations(configurations: HashMap<BannerTargetingPosition, TargetingConfiguration>)

    fun setAllowPrefetching(allowPrefetching: Boolean)

    fun setResultsVisualisationMode(visualisation: ItemsVisualisation, columnWidth: Int)

    fun isAdvertisingPosition(position: Int, isSoiSearch: Boolean): Boolean

    fun getAdvertisingViewType(position: Int, isSoiSearch: Boolean): Int

    fun isAdvertisingViewType(itemViewType: Int): Boolean

    fun inflateAdvertisingView(parent: ViewGroup, viewType: Int): View

    /**
     * Binding goes into the SearchResultsAdapter holder type, so implementations fill the same
     * holders that the results adapter uses.
     */
    fun displayAdvertisingView(holder: SearchResultsAdapter.SearchResultItemViewHolder, position: Int, itemViewType: Int, visualisation: ItemsVisualisation)

    fun prefetchNextAdvertisingPosition(position: Int, isSoiSearch: Boolean)
}
