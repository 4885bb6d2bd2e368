/*
 * Immutable value pairing a feed id with an integer feed index.
 */
package nl.brisabex.android.features.feeds.model

data class FeedIndex(
    val feedIndex: Int,
    val feedId: String
)
