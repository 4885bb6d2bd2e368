/*
 * Keeps feed data for the process in two maps of LiveData: feed metadata keyed by category id, and
 * pages of feed items keyed by CategoryFeed. Getters create and store the LiveData on first use,
 * so observers keep the same instance that later inserts and updates write to. Writers set
 * LiveData.value, hence the main-thread rule, and reset drops both maps.
 */
package nl.brisabex.android.features.feeds

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.datamodel.feeds.CategoryFeed
import com.evtetec.android.core.datamodel.feeds.FeedData

object FeedCache {
    private val feedMetaDataMap = HashMap<String, MutableLiveData<List<FeedData>>>()
    private val feedListingsMap = HashMap<CategoryFeed, MutableLiveData<FeedPage>>()

    private fun deleteAllFeedMetaData() = feedMetaDataMap.clear()
    private fun deleteAllFeedItems() = feedListingsMap.clear()

    @MainThread
    fun clearCategoryRecommendations(categoryId: String) {
        // Metadata observers are notified with an empty list. The listing entries of that category
        // are removed outright, so their old LiveData objects stop receiving writes and the next
        // getFeedItems creates fresh ones.
        feedMetaDataMap[categoryId]?.value = ArrayList()

        val iterator = feedListingsMap.keys.iterator()
        while (iterator.hasNext()) {
            val categoryFeed = iterator.next()
            if (categoryFeed.categoryId == categoryId) {
                iterator.remove()
            }
        }
    }

    @MainThread
    fun getFeedItems(categoryFeed: CategoryFeed): LiveData<FeedPage> {
        val cachedItems = feedListingsMap[categoryFeed] ?: MutableLiveData<FeedPage>()
        feedListingsMap[categoryFeed] = cachedItems

        // An empty page is set once, so a new observer receives a value right away.
        if (cachedItems.value == null) {
            cachedItems.value = FeedPage("", 0, ArrayList())
        }

        return cachedItems
    }

    @MainThread
    fun getFeedMetaData(categoryId: String): LiveData<List<FeedData>> {
        val feedData = feedMetaDataMap[categoryId] ?: MutableLiveData<List<FeedData>>()
        feedMetaDataMap[categoryId] = feedData

        if (feedData.value == null) {
            feedData.value = ArrayList()
        }

        return feedData
    }

    @MainThread
    fun insertFeedItems(categoryFeed: CategoryFeed, feedItems: List<FeedItem>, page: Int, updateTime: Long) {
        val cachedItems = feedListingsMap[categoryFeed] ?: MutableLiveData<FeedPage>()
        val feedValue = cachedItems.value ?: FeedPage("", 0, ArrayList(), updateTime)

        // Appends rather than replaces: a page of 20 items plus 20 new ones for page 2 becomes 40
        // items with lastPage 2. The first FeedPage field keeps its cached value.
        cachedItems.value = feedValue.copy(lastPage = page, feedItems = feedValue.feedItems + feedItems, lastUpdatedTime = updateTime)

        feedListingsMap[categoryFeed] = cachedItems
    }

    fun reset() {
        deleteAllFeedMetaData()
        deleteAllFeedItems()
    }

    @MainThread
    fun setMetaDataValue(feedData: List<FeedData>, categoryId: String) {
        val cachedItems = feedMetaDataMap[categoryId] ?: MutableLiveData<List<FeedData>>()
        cachedItems.value = feedData
        feedMetaDataMap[categoryId] = cachedItems
    }

    @MainThread
    fun updateFeedItem(categoryFeed: CategoryFeed, feedItem: FeedItem) {
        val cachedItems = feedListingsMap[categoryFeed]

        val feedPage = cachedItems?.value

        if (feedPage != null) {
            // Replaces the item with the same urn in place, keeping its index, and rewrites the
            // page with lastPage and lastUpdatedTime unchanged.
            val newList = feedPage.feedItems.toMutableList()
            val itemToUpdate = newList.indexOfFirst { it.urn == feedItem.urn }
            newList.removeAt(itemToUpdate)
            newList.add(itemToUpdate, feedItem)

            updateFeedItems(categoryFeed, newList.toList(), feedPage.lastPage, feedPage.lastUpdatedTime)
        }
    }

    @MainThread
    fun updateFeedItemByUrn(adUrn: String, isFavorite: Boolean) {
        // Writing through updateFeedItems only reassigns an existing key, which is not a
        // structural change, so iterating the key set here does not fail.
        feedListingsMap.keys.forEach { categoryFeed ->
            feedListingsMap[categoryFeed]?.value?.feedItems?.find { it.urn == adUrn }?.copy(
                isFavorite = isFavorite
            )?.let {
                updateFeedItem(categoryFeed, it)
            }
        }
    }

    @MainThread
    fun updateFeedItems(categoryFeed: CategoryFeed, feedItems: List<FeedItem>, page: Int, updateTime: Long) {
        val cachedItems = feedListingsMap[categoryFeed] ?: MutableLiveData<FeedPage>()
        cachedItems.value = FeedPage(categoryFeed.feedId, page, feedItems, updateTime)
        feedListingsMap[categoryFeed] = cachedItems
    }
}
