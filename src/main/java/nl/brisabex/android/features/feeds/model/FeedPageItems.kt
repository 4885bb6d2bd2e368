/*
 * Mutable holder for a page number and that page's feed items.
 */
package nl.brisabex.android.features.feeds.model

import nl.brisabex.android.datamodel.FeedItem

data class FeedPageItems(
    var feedItems: List<FeedItem>,
    var page: Int
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; it starts true.
     */
    var hasMoreItems = true
}
