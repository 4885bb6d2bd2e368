package nl.brisabex.android.features.feeds

import com.evtetec.android.core.datamodel.FeedItem

/**
 * Items of one feed, with the last loaded page and the time of the last update.
 */
data class FeedPage(
    val feedId: String = "",
    val lastPage: Int = 0,
    val feedItems: List<FeedItem> = mutableListOf(),
    val lastUpdatedTime: Long = 0
)
