/*
 * Receives a clicked feed item plus its nullable section type.
 */
package nl.brisabex.android.features.placing.mymp.overview.clicklistener

import nl.brisabex.android.datamodel.FeedItem

interface FeedItemClickListener {

    fun onFeedItemClick(feedItem: FeedItem, sectionType: String?)
}
