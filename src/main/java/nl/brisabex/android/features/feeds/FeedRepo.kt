/*
 * Serves feed pages and feed metadata by pairing MergedApi calls with the in-memory FeedCache
 * through NetworkBoundInMemoryResource, which reads the cache, asks shouldFetch, calls createCall
 * and stores results through saveCallResult. For pages, RefreshCriteria picks whether to fetch
 * always, only when stale, or only when the page is not cached. Page 0 replaces the cached feed
 * while later pages are appended, and items get favorite flags from the local database when the
 * user is logged out. Staleness compares the caller's request time with cache timestamps against
 * contentTooOld. Smaller helpers route item-cache lookups by category, pass through
 * recommendations and test whether location moved more than 1500 m.
 */
package nl.brisabex.android.features.feeds

import android.location.Location
import androidx.lifecycle.LiveData
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.feeds.CategoryFeed
import com.evtetec.android.core.datamodel.feeds.FeedData
import nl.brisabex.android.features.feeds.FeedPage
import com.evtetec.android.core.datamodel.RecommendedItem
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.core.networking.mpapi.NetworkBoundInMemoryResource
import nl.brisabex.android.features.vip.ItemsCache
import nl.brisabex.android.features.vip.VipItemCache
import nl.brisabex.android.persistence.BrisabexDbAdapter as TenantDatabase
import kotlin.math.abs

class FeedRepo(
    private val api: MergedApi,
    private val hzUserSettings: HzUserSettings,
    private val dbAdapter: TenantDatabase,
    private val cache: FeedCache,
    private val feedItemsCache: ItemsCache,
    private val pageLocation: String
) {
    // 1 minute in debug builds, 30 minutes otherwise
    val contentTooOld: Int = (if (BaseApplication.isDebug) 1 else 30) * 60 * 1000

    /**
     * This selects the shouldFetch branch in getFeedItems.
     */
    enum class RefreshCriteria {
        ForceRefresh,
        RefreshOnStale,
        Default
    }

    /**
     * It reads the cache LiveData's current value synchronously and returns lastPage only when
     * that value holds at least one item. A cache with no items, or no value, gives INVALID_PAGE.
     */
    private fun getLastCachedPage(feed: CategoryFeed): Int {
        cache.getFeedItems(feed).value?.let { cachedFeedItems ->
            if (cachedFeedItems.feedItems?.isNotEmpty() == true) {
                return cachedFeedItems.lastPage
            }
        }
        return INVALID_PAGE
    }

    /**
     * The page is absent when nothing usable is cached or it lies beyond the last cached page,
     * e.g. lastPage 2 gives true for page 3 and false for page 1.
     */
    private fun isCachedFeedAbsent(feed: CategoryFeed, requestedPage: Int): Boolean {
        val lastCachedPage = getLastCachedPage(feed)
        if (lastCachedPage == INVALID_PAGE) return true
        cache.getFeedItems(feed).value?.let { cachedFeedItems ->
            return requestedPage > cachedFeedItems.lastPage
        }
        return true
    }

    fun getFeedItems(
        categoryFeed: CategoryFeed,
        page: Int,
        location: Coordinates?,
        requestTime: Long,
        refreshCriteria: RefreshCriteria
    ): LiveData<Resource<FeedPage>> {
        // An object expression, so the parameters it reads are set before the base constructor
        // calls loadFromLocalStorage.
        return object : NetworkBoundInMemoryResource<FeedPage, List<FeedItem>>() {
        override fun saveCallResult(item: List<FeedItem>) {
            // Saving page 0 goes through updateFeedItems, and any other page through
            // insertFeedItems, which receives the page number.
            if (page == 0) {
                cache.updateFeedItems(categoryFeed, markFeedItemAsFavorite(item), page, requestTime)
            } else {
                cache.insertFeedItems(
                    categoryFeed,
                    markFeedItemAsFavorite(item),
                    page,
                    requestTime
                )
            }
        }

        /**
         * ForceRefresh always fetches, RefreshOnStale fetches when the page is absent or too old,
         * and Default fetches only when the page is absent.
         */
        override fun shouldFetch(feedPage: FeedPage?): Boolean {
            return when (refreshCriteria) {
                RefreshCriteria.ForceRefresh -> true
                RefreshCriteria.RefreshOnStale -> areFeedsStale(categoryFeed, page, requestTime)
                RefreshCriteria.Default -> isCachedFeedAbsent(categoryFeed, page)
            }
        }

        override fun createCall(): LiveData<Resource<List<FeedItem>>> {
            // The home page id goes to the discovery endpoint, which takes no category id, and
            // every other id goes to the category endpoint.
            return if (categoryFeed.categoryId == CATEGORY_HOME_PAGE) {
                api.getItemsForHomePageFeed(categoryFeed.feedId, location, page, pageLocation)
            } else {
                api.getItemsForCategoryFeed(categoryFeed.feedId, categoryFeed.categoryId, location, page, pageLocation)
            }
        }

        override fun loadFromLocalStorage(): LiveData<FeedPage> {
            return cache.getFeedItems(categoryFeed)
        }
        }.asLiveData
    }

    /**
     * This applies only when logged out: each item is copied with isFavorite set when its urn
     * appears among the local favorites. When logged in, the list is returned unchanged.
     */
    private fun markFeedItemAsFavorite(list: List<FeedItem>): List<FeedItem> {
        if (!hzUserSettings.isUserLoggedIn) {
            val favoriteIds = dbAdapter.getAllFavorites().map { it.urn }
            return list.map { it.copy(isFavorite = favoriteIds.contains(it.urn)) }
        }
        return list
    }

    fun getFeedMetaDataList(categoryId: String, maxFeedType: Int): LiveData<Resource<List<FeedData>>> {
        val fetchCombinedFeedsAndCache = object : NetworkBoundInMemoryResource<List<FeedData>, List<FeedData>>() {
            // Metadata is always fetched, so the cached list is only what observers see until the
            // network result arrives.
            override fun shouldFetch(feedsData: List<FeedData>?): Boolean = true

            override fun saveCallResult(data: List<FeedData>) {
                cache.setMetaDataValue(data, categoryId)
            }

            override fun createCall(): LiveData<Resource<List<FeedData>>> {
                return if (categoryId == CATEGORY_HOME_PAGE) {
                    api.getAvailableDiscoveryFeeds(maxFeedType)
                } else {
                    api.getAvailableCategoryFeeds(maxFeedType, categoryId)
                }
            }

            override fun loadFromLocalStorage(): LiveData<List<FeedData>> {
                return cache.getFeedMetaData(categoryId)
            }
        }
        return fetchCombinedFeedsAndCache.asLiveData
    }

    companion object {
        const val L1_PAGE_LOCATION = "L1_CATEGORY_FEED"
        const val CATEGORY_HOME_PAGE = "HomePage"
        const val MAX_FEED_TYPE = 3
        const val HP_PAGE_LOCATION = "HOMEPAGE_DISCOVERY"
        const val INVALID_PAGE = -1
        /**
         * This is the distance in meters used by isLocationChanged.
         */
        private const val LOCATION_CHANGE_THRESHOLD = 1500
    }

    /**
     * A page is stale if it is absent, or if its cache lastUpdatedTime is more than contentTooOld
     * ms before requestTime, e.g. updated at 0, requested at 1_900_000 with the limit 1_800_000
     * gives true.
     */
    fun areFeedsStale(categoryFeed: CategoryFeed, requestedPage: Int, requestTime: Long): Boolean {
        if (isCachedFeedAbsent(categoryFeed, requestedPage)) return true
        cache.getFeedItems(categoryFeed).value?.let { cachedFeedItems ->
            return requestTime - cachedFeedItems.lastUpdatedTime > contentTooOld
        }
        return true
    }

    /**
     * The VIP item cache source is chosen the same way as in getCachedFeedSource.
     */
    fun clearCachedItems(categoryId: String) = feedItemsCache.clearCachedItem(getCachedFeedSource(categoryId))

    fun clearCategoryRecommendations(categoryId: Int) = cache.clearCategoryRecommendations(categoryId.toString())

    fun getRecommendationsForCategory(categoryId: Int, count: Int): LiveData<Resource<List<RecommendedItem>>> =
        api.getRecommendedItemsForL1(categoryId, count)

    fun getCachedFeedSource(categoryId: String): VipItemCache.Source {
        return if (categoryId == CATEGORY_HOME_PAGE) {
            VipItemCache.Source.Homepage
        } else {
            VipItemCache.Source.Category
        }
    }
    fun getCachedItem(itemUrn: String, source: VipItemCache.Source): MpAd? = feedItemsCache.getCachedItem(itemUrn, source)

    /**
     * With no new location the answer is false, and with no old one it is true. Otherwise the
     * distance comes from Location.distanceBetween in meters, so 1600 gives true and exactly 1500
     * gives false.
     */
    fun isLocationChanged(newLocation: Coordinates?, oldLocation: Coordinates?): Boolean {
        if (newLocation == null) return false
        if (oldLocation == null) return true
        val distanceInMeters = FloatArray(1)
        Location.distanceBetween(
            oldLocation.latitude, oldLocation.longitude,
            newLocation.latitude, newLocation.longitude,
            distanceInMeters
        )
        return abs(distanceInMeters[0]) > LOCATION_CHANGE_THRESHOLD // 1.5KM
    }
}
