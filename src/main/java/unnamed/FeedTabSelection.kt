package unnamed

/**
 * The feed tab to select: its index in the tab layout and the id of its feed.
 */
data class FeedTabSelection(val feedIndex: Int, val feedId: String)
