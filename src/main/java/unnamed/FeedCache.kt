/*
 * Keeps loaded category metadata and feed pages in memory, each wrapped in a MutableLiveData held
 * in a map keyed by category id string or by CategoryFeed. The getters create and store an entry
 * with an empty default on first access, so observers can subscribe before any data arrives.
 * Insert and update calls reuse the stored LiveData when one exists, so current observers see new
 * values. Methods marked with the aliased MainThread annotation set LiveData.value, which must run
 * on the main thread. reset drops every entry.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.feeds.CategoryFeed
import com.evtetec.android.core.datamodel.feeds.FeedData
import androidx.annotation.MainThread as Mutator

/**
 * Contains all of the FeedItems and categories that have been loaded. Stores them in memory for
 * future access
 *
 */
internal object FeedCache {
    private val feedMetaDataMap = hashMapOf<String, MutableLiveData<List<FeedData>>>()
    private val feedListingsMap = hashMapOf<CategoryFeed, MutableLiveData<FeedPage>>()

    private fun deleteAllFeedItems() {
        feedListingsMap.clear()
    }

    private fun deleteAllFeedMetaData() {
        feedMetaDataMap.clear()
    }

    fun reset() {
        deleteAllFeedMetaData()
        deleteAllFeedItems()
    }

    @Mutator
    fun clearCategoryRecommendations(categoryId: String) {
        // Empties the metadata in place so its observers get an empty list, then drops every
        // listing whose categoryId matches.
        feedMetaDataMap[categoryId]?.value = arrayListOf()
        // Removing through the iterator avoids a ConcurrentModificationException while the key set
        // is being walked.
        with(feedListingsMap.keys.iterator()) {
            forEach {
                if (it.categoryId == categoryId)
                    remove()
            }
        }
    }

    @Mutator
    fun getFeedItems(categoryFeed: CategoryFeed): LiveData<FeedPage> {
        // Storing the entry on every call makes later calls return this same instance; a new entry
        // starts as an empty page with id "" and page 0.
        return (feedListingsMap[categoryFeed] ?: MutableLiveData()).also {
            feedListingsMap[categoryFeed] = it
            if (it.value == null) {
                it.value = FeedPage("", 0, arrayListOf())
            }
        }
    }

    @Mutator
    fun getFeedMetaData(categoryId: String): LiveData<List<FeedData>> {
        return (feedMetaDataMap[categoryId] ?: MutableLiveData()).also {
            feedMetaDataMap[categoryId] = it
            if (it.value == null) {
                it.value = arrayListOf()
            }
        }
    }

    @Mutator
    fun insertFeedItems(
        categoryFeed: CategoryFeed,
        feedItems: List<FeedItem>,
        lastPage: Int,
        lastUpdatedTime: Long
    ) {
        val liveData: MutableLiveData<FeedPage> = feedListingsMap[categoryFeed] ?: MutableLiveData()
        // Appends rather than replaces: 20 cached items plus 10 new ones gives 30 items, with
        // lastPage and lastUpdatedTime taken from the arguments.
        val updatedList = liveData.value ?: FeedPage("", 0, arrayListOf(), lastUpdatedTime)
        liveData.value = updatedList.copy(
            feedItems = updatedList.feedItems + feedItems,
            lastPage = lastPage,
            lastUpdatedTime = lastUpdatedTime
        )
        // Needed when the LiveData was created just above; otherwise the map already holds it.
        feedListingsMap[categoryFeed] = liveData
    }

    @Mutator // also handles insert
    fun setMetaDataValue(
        feedData: List<FeedData>,
        categoryId: String
    ) {
        val liveData: MutableLiveData<List<FeedData>> = feedMetaDataMap[categoryId] ?: MutableLiveData()
        liveData.value = feedData
        feedMetaDataMap[categoryId] = liveData
    }

    @Mutator
    fun updateFeedItem(categoryFeed: CategoryFeed, feedItem: FeedItem) {
        val feedItemNotNull = feedListingsMap[categoryFeed] ?: MutableLiveData()
        // Nothing to update when no page has been cached yet
        val feedPage = feedItemNotNull.value ?: return
        val updatedFeedItems = feedPage.feedItems.toMutableList()
        val oldFeedItemIndex = updatedFeedItems.indexOfFirst { fi -> fi.urn == feedItem.urn }
        updatedFeedItems.removeAt(oldFeedItemIndex)
        // Inserting at the old index keeps the item's position in the list.
        updatedFeedItems.add(oldFeedItemIndex, feedItem)
        updateFeedItems(
            categoryFeed,
            updatedFeedItems.toList(),
            feedPage.lastPage,
            feedPage.lastUpdatedTime
        )
    }

    @Mutator
    fun updateFeedItemByUrn(adUrn: String, rateUpdate: Boolean) {
        // In each cached feed, the first item with this urn is copied with the new rateEnabled
        // flag and written back through updateFeedItem.
        feedListingsMap.keys.forEach { feedKey ->
            feedListingsMap[feedKey]?.value?.feedItems?.firstOrNull { feedItem ->
                feedItem.urn == adUrn
            }?.copy(rateEnabled = rateUpdate)?.let { rateFeedItem ->
                updateFeedItem(feedKey, rateFeedItem)
            }
        }
    }

    @Mutator
    fun updateFeedItems(
        categoryFeed: CategoryFeed,
        feedItems: List<FeedItem>,
        lastPage: Int,
        lastUpdatedTime: Long
    ) {
        val liveData: MutableLiveData<FeedPage> = feedListingsMap[categoryFeed] ?: MutableLiveData()
        // Unlike insertFeedItems, this replaces the whole list and takes categoryId from
        // categoryFeed.feedId.
        liveData.value = FeedPage(
            categoryId = categoryFeed.feedId,
            lastPage = lastPage,
            feedItems = feedItems,
            lastUpdatedTime = lastUpdatedTime
        )
        feedListingsMap[categoryFeed] = liveData
    }
}
