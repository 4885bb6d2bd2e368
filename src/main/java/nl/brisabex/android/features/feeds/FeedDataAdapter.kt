/*
 * Holds the items of a paged feed and binds them to staggered item views for a delegate adapter.
 * Each call to update replaces the item list and page number. It first compares the incoming page
 * with the current data to decide whether more items remain. Binding a position also asks the
 * image manager to prefetch full-size pictures of the items after it.
 */
package nl.brisabex.android.features.feeds

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.core.datamodel.FeedItem
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.images.prefetchNextImages
import unnamed.FeedPageItems
import nl.brisabex.android.R
class FeedDataAdapter(private val imageManager: ImageManager) : FeedDelegateAdapter {

    val feedPageItems = FeedPageItems(ArrayList(), 0)

    private fun FeedPageItems.hasDifferentItemCount() =
        feedPageItems.feedItems.size != this.feedItems.size

    private fun FeedPageItems.hasDifferentItemsOnNextPage() =
        !this.feedItems.lastOrNull()?.urn.equals(this@FeedDataAdapter.getFeedItems().lastOrNull()?.urn)

    /**
     * Set once from the initial page data and then refreshed at the end of each update.
     */
    var hasMoreItems = feedPageItems.hasMoreItems
        private set

    // A new page counts as having more items when its size or its last item differs from the current data.
    private fun FeedPageItems.pageHasMoreItems(): Boolean {
        return hasDifferentItemCount() || hasDifferentItemsOnNextPage()
    }

    override fun getItemCount(): Int {
        return feedPageItems.feedItems.size
    }

    override fun createView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(R.layout.feed_item_staggered, parent, false)
    }

    val currentPage: Int
        get() = feedPageItems.page

    fun getFeedItems(): List<FeedItem> = feedPageItems.feedItems

    /**
     * Returns null only for an empty list; an out-of-range position on a non-empty list still
     * throws.
     */
    fun getItem(position: Int): FeedItem? = when (feedPageItems.feedItems.isEmpty()) {
        true -> null
        false -> feedPageItems.feedItems[position]
    }

    override fun bindViewHolder(holder: FeedItemViewHolder, position: Int, viewType: Int) {
        val item: FeedItem = feedPageItems.feedItems[position]
        holder.bindData(item)
        holder.setTag(item.urn)
        prefetchImages(position)
    }

    fun prefetchImages(position: Int) {
        imageManager.prefetchNextImages(position, getFeedItems()) { it.picture?.urlFull }
    }

    /**
     * pageHasMoreItems must run before feedItems is replaced, because it compares the incoming
     * page with the data still held. Inside with, the assignment targets the page object's
     * hasMoreItems, which the last line then copies to the adapter.
     */
    fun update(pageItems: FeedPageItems) {
        with(feedPageItems) {
            hasMoreItems = pageItems.pageHasMoreItems()
            feedItems = pageItems.feedItems
            page = pageItems.page
        }
        hasMoreItems = feedPageItems.hasMoreItems
    }
}
