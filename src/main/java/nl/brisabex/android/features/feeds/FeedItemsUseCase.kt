/*
 * Turns feed metadata, page choices, login state, location and stale-check ticks into one stream
 * of feed-page resources for a single category. Callers push inputs through the public setters.
 * feedPage and the stale checks merge into loadFeedPageRequest, which joins feedMetaData to drive
 * refreshFeedsRequest, and feedItems switches to a new repository load each time that request
 * changes. A candidate request is emitted only if loading is allowed and an equal request is not
 * still loading. The mutable fields isLoggedIn, feedLocation and feedsUpdateStatus are read inside
 * these observers, so they must be set before the input that triggers them.
 */
package nl.brisabex.android.features.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.feeds.CategoryFeed
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.utils.livedata.AbsentLiveData
import nl.brisabex.android.features.feeds.FeedPage
import com.evtetec.android.core.datamodel.resource.Resource

class FeedItemsUseCase(private val feedRepo: FeedRepo,
                       private val categoryId: String,
                       private var isLoggedIn: Boolean = false) {

    /**
     * Holds the current feed id and its login and location needs; getFeedRequest yields null until
     * this has a value.
     */
    private val feedMetaData = MutableLiveData<FeedMetaData>()
    /**
     * Freeze only blocks refreshFeedsOnStale; page changes and forced refreshes still go through.
     */
    private var feedsUpdateStatus: FeedsUpdateStatus = FeedsUpdateStatus.Default
    private val feedPage = MutableLiveData<PageChange>()

    // the use case does not require an update
    // it relies on the feedRepo to first check of the cached feed items are still fresh
    private val feedUpdateOnStale = MutableLiveData<TimedRequest>()

    /**
     * Merges explicit page changes with stale-check ticks, so every emitted PageChange later
     * becomes a forced refresh request.
     */
    private val loadFeedPageRequest = MediatorLiveData<PageChange?>().apply {
        addSource(feedPage, { pageChange ->
            value = pageChange
        })
        addSource(feedUpdateOnStale, { timedRequest ->
            timedRequest?.let {
                // A stale tick that arrives before any metadata is dropped.
                val feedId = feedMetaData.value?.feedId ?: return@let
                val feedRequest = CategoryFeed(feedId, categoryId)
                // Staleness is checked only for page 0, and a stale result always reloads from
                // page 0.
                val feedsAreStale = feedRepo.areFeedsStale(feedRequest, 0, it.requestTime)
                if (feedsAreStale && isLoadingFeedItemsAllowed()) {
                    value = PageChange(page = 0, time = it.requestTime)
                }
            }
        })
    }

    /**
     * Requests from metadata use forceUpdate false, so the repository refreshes only on stale
     * data; requests from page changes use forceUpdate true.
     */
    private val refreshFeedsRequest = MediatorLiveData<RefreshFeedsRequest?>().apply {
        addSource(feedMetaData, { metaData ->
            val refreshRequest = getFeedRequest(metaData?.requestTime, forceUpdate = false)
            if (refreshRequest != null && isLoadingFeedItemsAllowed()) {
                if (!isSameFeedRequestOngoing(refreshRequest)) {
                    value = refreshRequest
                }
            } else {
                // to make sure the current state is reset
                value = null
            }
        })

        // For example, forceRefreshFeeds(1000) gives PageChange(0, 1000), which becomes
        // RefreshFeedsRequest(feedId, 0, location, 1000, forceUpdate = true).
        addSource(loadFeedPageRequest, { loadFeed ->
            val refreshRequest = getFeedRequest(loadFeed?.time, forceUpdate = true)
            if (refreshRequest == null) return@addSource
            if (isLoadingFeedItemsAllowed() && !isSameFeedRequestOngoing(refreshRequest)) {
                value = refreshRequest
            }
        })
    }

    /**
     * A null request maps to an absent source, which clears the previous result rather than
     * keeping old items.
     */
    val feedItems: LiveData<Resource<FeedPage>> = refreshFeedsRequest.switchMap { refreshRequest ->
        if (refreshRequest != null) {
            feedRepo.getFeedItems(
                    CategoryFeed(refreshRequest.feedId, categoryId),
                    refreshRequest.page,
                    refreshRequest.location,
                    refreshRequest.requestTime,
                    getRefreshCriteria(refreshRequest))
        } else {
            AbsentLiveData.create()
        }
    }

    private fun isLocationNeeded(metaData: LiveData<FeedMetaData>): Boolean {
        return metaData.value?.isLocationNeeded ?: false
    }

    private fun isLoginNeeded(metaData: LiveData<FeedMetaData>): Boolean {
        return metaData.value?.isLoggedInNeeded ?: false
    }

    private fun getFeedRequest(timeRequest: Long?, forceUpdate: Boolean): RefreshFeedsRequest? {
        val feedId = feedMetaData.value?.feedId ?: return null
        // The page comes from the latest merged page change, not from the caller, so a
        // metadata-triggered request reuses the current page.
        val page = loadFeedPageRequest.value?.page ?: 0
        return if (timeRequest != null) {
            RefreshFeedsRequest(
                    feedId = feedId,
                    page = page,
                    location = feedLocation?.latLng,
                    requestTime = timeRequest,
                    forceUpdate = forceUpdate)
        } else {
            null
        }
    }

    // the request time is ignored: an equal request that is still loading is not issued again
    private fun isSameFeedRequestOngoing(refreshRequest: RefreshFeedsRequest?): Boolean {
        if (refreshRequest == null) {
            return false
        }
        val currentItem = refreshFeedsRequest.value ?: return false
        // Only a request that is still LOADING blocks a duplicate; once the load ends, the same
        // request can be issued again.
        return feedItems.value?.status == ResourceStatus.LOADING
                && refreshRequest.feedId == currentItem.feedId
                && refreshRequest.page == currentItem.page
                && refreshRequest.location == currentItem.location
                && refreshRequest.forceUpdate == currentItem.forceUpdate
    }

    /**
     * Loading is blocked while the feed needs a location that has not been set, or needs a login
     * the user lacks.
     */
    private fun isLoadingFeedItemsAllowed(): Boolean {
        return when {
            isLocationNeeded(feedMetaData)
                    && feedLocation == null -> false

            isLoginNeeded(feedMetaData)
                    && !isLoggedIn -> false

            else -> true
        }
    }

    private fun getRefreshCriteria(refreshRequest: RefreshFeedsRequest): FeedRepo.RefreshCriteria {
        return when {
            refreshRequest.forceUpdate -> FeedRepo.RefreshCriteria.ForceRefresh
            else -> FeedRepo.RefreshCriteria.RefreshOnStale
        }
    }

    /**
     * Falls back to 0 when no request exists or the request was reset to null.
     */
    val requestedFeedPage: Int
        get() = refreshFeedsRequest.value?.page ?: 0

    /**
     * Updates the feed items on stale data. This can only result in real updates when the feeds cache is stale
     */
    fun refreshFeedsOnStale(requestTime: Long) {
        if (feedsUpdateStatus != FeedsUpdateStatus.Freeze) {
            feedUpdateOnStale.value = TimedRequest(requestTime)
        }
    }

    fun forceRefreshFeeds(requestTime: Long) {
        feedPage.value = PageChange(page = 0, time = requestTime)
    }

    /**
     * Only an actual change triggers a reload from page 0; the flag is set first so the allow
     * check sees it.
     */
    fun setLoginStatus(isLoggedIn: Boolean, requestTime: Long) {
        if (this.isLoggedIn != isLoggedIn) {
            this.isLoggedIn = isLoggedIn
            forceRefreshFeeds(requestTime)
        }
    }

    /**
     * Left null until the first setLocation call; later calls replace it only when the repository
     * reports a change.
     */
    private var feedLocation: LocationChange? = null

    fun setLocation(latLng: Coordinates, requestTime: Long) {
        val currentLocation = feedLocation
        val currentFeedRequest = refreshFeedsRequest.value
        // Compares against the location of the current request, not the stored one, so a location
        // that no request used yet can still count as changed.
        val locationChanged = feedRepo.isLocationChanged(latLng, currentFeedRequest?.location)
        if (locationChanged) {
            feedLocation = LocationChange(latLng = latLng, requestTime = requestTime)
        }
        // Only the first location reloads page 0; later changes are picked up by the next request
        // instead of triggering one.
        if (currentLocation == null) {
            feedPage.value = PageChange(page = 0, time = requestTime)
        }
    }

    fun setFeedPage(page: Int, requestTime: Long) {
        val requestChangeOrNull = feedPage.value
        // Setting the page that is already current is ignored; for example, setFeedPage(2, t)
        // after page 2 emits nothing.
        if (requestChangeOrNull == null || page != requestChangeOrNull.page) {
            feedPage.value = PageChange(page = page, time = requestTime)
        }
    }

    fun removeFreezeOnFeedLoading() {
        feedsUpdateStatus = FeedsUpdateStatus.Default
    }

    val isFeedLoadingFrozen: Boolean
        get() = feedsUpdateStatus == FeedsUpdateStatus.Freeze

    fun freezeFeedsUpdate() {
        feedsUpdateStatus = FeedsUpdateStatus.Freeze
    }

    /**
     * A repeated feed id is ignored, so its login and location flags cannot be changed without a
     * new id.
     */
    fun setFeedMetaData(feedId: String, isLoggedInNeeded: Boolean, isLocationNeeded: Boolean, requestTime: Long) {
        val currentFeedMetaData = this.feedMetaData.value
        if (feedId != currentFeedMetaData?.feedId) {
            // Resetting the page before publishing the metadata makes the metadata-triggered
            // request start at page 0.
            setFeedPage(0, requestTime)
            this.feedMetaData.value = FeedMetaData(
                    feedId = feedId,
                    isLocationNeeded = isLocationNeeded,
                    isLoggedInNeeded = isLoggedInNeeded,
                    requestTime = requestTime)
        }
    }

    class FeedMetaData(val feedId: String,
                       val isLoggedInNeeded: Boolean,
                       val isLocationNeeded: Boolean,
                       requestTime: Long) : TimedRequest(requestTime)


    open class TimedRequest(open val requestTime: Long)

    class LocationChange(
            val latLng: Coordinates,
            requestTime: Long
    ) : TimedRequest(requestTime)

    data class PageChange(
            val page : Int,
            val time : Long
    ) : TimedRequest(time)

    /**
     * A data class, so equal fields compare equal; isSameFeedRequestOngoing still compares field
     * by field to leave out requestTime.
     */
    data class RefreshFeedsRequest(
            val feedId: String,
            val page: Int,
            val location: Coordinates?,
            val requestTime: Long,
            val forceUpdate: Boolean
    )

    enum class FeedsUpdateStatus {
        Freeze, Default
    }
}
