/*
 * Loaded feed ads, last fetched page, and whether more may follow.
 */
package nl.brisabex.android.features.vip.feeds

class FeedAds(
    val feedsList: List<FeedAd> = emptyList(),
    val lastPage: Int = 0,
    val hasMoreItems: Boolean = true
)
