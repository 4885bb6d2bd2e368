/*
 * Holds one page of feed items with its page number; hasMoreItems starts true and can be changed.
 */
package unnamed

import com.evtetec.android.core.datamodel.FeedItem

data class FeedPageItems(
    var feedItems: List<FeedItem>,
    var page: Int,
) {
    var hasMoreItems: Boolean = true
}
