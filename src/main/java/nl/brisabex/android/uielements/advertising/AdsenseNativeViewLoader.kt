/*
 * Supplies native AdSense-for-shopping views to search result lists through AdsenseViewProvider.
 * One SearchAdController is built lazily on first use from the current search session's query,
 * category and channel, and it starts loading ads at once. Views are created from that controller
 * and filled by ad position. Whether a slot collapses depends on the current query and on how many
 * ads have loaded. clear drops the controller so the next access builds one for the search current
 * at that time. destroy releases the context and listener and stops any further controller
 * creation.
 */
package nl.brisabex.android.uielements.advertising

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.afsn.SearchAdController
import com.google.android.gms.ads.afsn.search.SearchAdRequest
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.utils.category.CategoryCache
import unnamed.AdSenseListener
import unnamed.AdsenseSearchRequests
import unnamed.AdsenseViewProvider
import unnamed.AdsenseChannelBuilder
import nl.brisabex.android.utils.widgets.AdsenseNativeUtils
import nl.brisabex.android.activity.search.SearchController as SearchSessionManager
import nl.brisabex.android.R as StringsR
import nl.brisabex.android.R as ViewsR
/**
 * Handles Adsense placement within the MP search results.
 *
 * @param context                      context used to create the ad controller
 * @param visualisation                the current {@link ItemsVisualisation}
 * @param adsensePosition              adsense position
 * @param categoryCache                category cache module
 * @param advertisingUpdatedListener   listener notified when the adsense status changes
 */
@Deprecated("this class is using afsNative library in order to show AFSH (adsense for shopping), as the google ads lite can do it now we are deprecating this class. use AdsenseViewLoader (like LrpAdsenseViewLoader)")
class AdsenseNativeViewLoader @JvmOverloads constructor(
        private var context: Context?,
        private val visualisation: ItemsVisualisation,
        private val adsensePosition: AdsensePosition,
        private val categoryCache: CategoryCache,
        internal var advertisingUpdatedListener: AdSenseListener? = null) : AdsenseViewProvider {
    /**
     * Stays null until first requested, after clear, or when no context is available to build one.
     */
    private var searchAdController: SearchAdController? = null

    /**
     * Set by destroy. AdsenseAdListener checks it to drop late callbacks, and
     * getSearchAdController checks it to avoid building a new controller.
     */
    internal var isDestroyed: Boolean = false
    /**
     * Main-thread handler on which the listener posts status changes.
     */
    internal val uiHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Last list position passed to getCachedAdsenseView. It is -1 until then, and the listener
     * treats -1 as no position to notify.
     */
    internal var currentPosition: Int = -1

    override fun supportsPrefetching(): Boolean = true

    override fun clear() {
        searchAdController = null
    }

    override fun destroy() {
        clear()
        // After destroy, getSearchAdController returns null, adsLoadedCount is 0 and listener
        // callbacks return early.
        context = null
        advertisingUpdatedListener = null
        isDestroyed = true
    }

    /**
     * Which search params do we currently have.
     * @return the SearchParams
     */
    private fun currentSearchParams(): SearchParams = SearchSessionManager.getInstance().currentSearchParams

    /**
     * Reading this can build the controller and start an ad load as a side effect. It is 0 when no
     * controller can exist.
     */
    internal val adsLoadedCount: Int
        get() = getSearchAdController()?.numAdsLoaded() ?: 0

    /**
     *
     * @param position the position where the ad should be shown.
     * @return whether the number of ads loaded is at least the position requested.
     */
    private fun adLoadedForPosition(position: Int): Boolean = adsLoadedCount >= position

    private fun createView(): View? = getSearchAdController()?.createAdView()

    private fun bindView(contentView: View?, position: Int) {
        // Fills the view with the ad named "ad" plus the position, so position 3 fills "ad3". A
        // null view is ignored.
        contentView?.let { view ->
            getSearchAdController()?.populateAdView(view, "ad${position}")
        }
    }

    override fun getCachedAdsenseView(parentView: ViewGroup, currentPosition: Int, adPosition: Int, visualisation: ItemsVisualisation, adSize: Int): View? {
        // Reuses the ad view already inside the row's marketing container, so a new view is
        // created only when that container is empty or missing.
        val childAt = parentView.findViewById<ViewGroup>(ViewsR.id.marketingContainer)?.getChildAt(0)
        currentPosition.let {
            this.currentPosition = it
        }
        val contentView: View? = childAt ?: createView() // fallback if we need it
        // Binding is posted to the parent's message queue, so it runs after this method has
        // returned the view.
        parentView.post {
            bindView(contentView, adPosition)
        }
        return contentView
    }

    /**
     * Prefetching only builds the controller if needed and returns an unfilled view. The position
     * and size arguments are not used.
     */
    override fun prefetchAdsense(parent: ViewGroup, currentPosition: Int, adPosition: Int, visualisation: ItemsVisualisation, adSize: Int): View? {
        return createView()
    }

    /**
     * True once any ad has loaded, whatever adPosition is asked for.
     */
    override fun hasAdsenseForPosition(visualisation: ItemsVisualisation, adPosition: Int): Boolean = adsLoadedCount > 0

    /**
     * Collapses when all request items are loaded, when the query is empty, or when fewer ads have
     * loaded than adPosition. With 2 ads loaded, adPosition 3 collapses and adPosition 2 does not.
     */
    override fun shouldCollapseAdsense(adSize: Int, adPosition: Int, allRequestItemsAreLoaded: Boolean, visualisation: ItemsVisualisation): Boolean
            = allRequestItemsAreLoaded || adsenseQuery().isEmpty() || !adLoadedForPosition(adPosition)

    override fun shouldShowAdsense(adSize: Int, adPosition: Int, allRequestItemsAreLoaded: Boolean, visualisation: ItemsVisualisation): Boolean
            = !shouldCollapseAdsense(adSize, adPosition, allRequestItemsAreLoaded, visualisation)

    /**
     * Get the adsense query.
     * @return string containing the query or an empty string.
     */
    private fun adsenseQuery(): String {
        return AdsenseSearchRequests.getQuery(currentSearchParams())
    }

    /**
     * Passes "cat" for browse searches and "srp" otherwise into the format string. The id is empty
     * once the context has been released.
     */
    private fun getAdUnitId(): String = context?.getString(StringsR.string.adsenseForShoppingLrpFormat, if (currentSearchParams().isBrowse()) "cat" else "srp").orEmpty()

    /**
     * Return the current SearchAdController, creating one for the current search parameters if needed.
     * @return                             the SearchAdController, or null once this loader is destroyed
     */
    private fun getSearchAdController(): SearchAdController? {
        // Reuses the cached controller. Otherwise it builds one, unless the loader is destroyed.
        searchAdController = if (searchAdController != null) searchAdController else if (!isDestroyed) initialiseAdsController() else null
        return searchAdController
    }

    /**
     * A single listener serves the loader's whole lifetime and is shared by every controller it
     * builds.
     */
    private val listener by lazy { AdsenseAdListener(this) }

    private fun initialiseAdsController(): SearchAdController {
        val searchSession = SearchSessionManager.getInstance().currentSearchSession
        val searchParams = searchSession.searchParams
        // The category looked up by the most detailed category id feeds the channel, together with
        // position, visualisation, search term and dominant level-1 category.
        val mpCategory = categoryCache.getCachedCategory(searchParams.mostDetailedCategoryId)

        val channel = AdsenseChannelBuilder(adsensePosition, mpCategory, visualisation, searchParams.searchTerm, searchSession.dominantCategoryIdL1).build()
        val searchAdOptions = AdsenseNativeUtils.getDefaultSearchAdOptionsBuilder()
                .setChannel(channel)
                .build()
        val adRequest = SearchAdRequest.Builder()
                .setQuery(adsenseQuery())
                .build()
        val context = this.context
        // The field is assigned before the calls below, so getSearchAdController returns this
        // controller instead of starting initialisation again.
        searchAdController = if (context != null) SearchAdController(context, getAdUnitId(), "YOUR_CUSTOMER_ID", searchAdOptions, listener) else null
        // Ads start loading as soon as the controller exists, using the query from the current
        // search params.
        getSearchAdController()?.loadAds(adRequest)
        return getSearchAdController()!!
    }
}
