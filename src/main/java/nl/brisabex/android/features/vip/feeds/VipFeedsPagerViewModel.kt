/*
 * Turns page requests for a category feed into a stream of pages. loadMoreItems stores a
 * LoadMoreRequest in a private LiveData, and the switchMap in init points feedItems at the
 * repository's result for that request. feedItems delivers nothing until the first request is set.
 * Cached items are looked up by category id and dropped when the view model is cleared.
 */
package nl.brisabex.android.features.vip.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.evtetec.android.core.datamodel.Coordinates
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.feeds.CategoryFeed
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.features.feeds.FeedRepo
import nl.brisabex.android.features.feeds.FeedPage
import com.evtetec.android.core.utils.livedata.AbsentLiveData

class VipFeedsPagerViewModel(
    private val feedLocation: Coordinates?,
    private val feedRepo: FeedRepo,
    private val categoryId: String
) : ViewModel() {

    val feedItems: LiveData<Resource<FeedPage>>
    private val loadMoreItems = MutableLiveData<LoadMoreRequest>()

    /**
     * Starts at -1, which is the same value as INVALID_POS.
     */
    var itemIndex: Int = -1

    init {
        // Each new request replaces the previous repository source, so only the latest page's
        // result reaches feedItems.
        feedItems = loadMoreItems.switchMap { loadMoreItems ->
            if (loadMoreItems != null) {
                feedRepo.getFeedItems(
                    CategoryFeed(loadMoreItems.feedId, categoryId),
                    loadMoreItems.page,
                    feedLocation,
                    loadMoreItems.requestTime,
                    FeedRepo.RefreshCriteria.Default
                )
            } else {
                AbsentLiveData.create()
            }
        }
    }

    fun getCachedItem(itemUrn: String): MpAd? {
        return feedRepo.getCachedItem(itemUrn, feedRepo.getCachedFeedSource(categoryId))
    }

    fun loadMoreItems(feedId: String, requestTime: Long, page: Int) {
        // Duplicates are detected by page number alone. If page 2 is requested twice in a row, the
        // second call is ignored even when its feedId or requestTime differs.
        if (loadMoreItems.value?.page == page) {
            return
        }
        loadMoreItems.value = LoadMoreRequest(feedId, requestTime, page)
    }

    public override fun onCleared() {
        super.onCleared()
        feedRepo.clearCachedItems(categoryId) // Remove data if view model is discarded.
    }

    class LoadMoreRequest(val feedId: String, val requestTime: Long, val page: Int)

    companion object {
        const val INVALID_POS = -1
    }
}
