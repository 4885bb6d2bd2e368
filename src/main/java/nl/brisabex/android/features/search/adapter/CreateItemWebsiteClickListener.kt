package nl.brisabex.android.features.search.adapter

/**
 * Creates a website-item click listener called with the item position.
 */
private class CreateItemWebsiteClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int) -> Unit {
    /**
     * Passes a position rather than an ad to onItemWebsiteClick, unchanged.
     */
    override fun invoke(position: Int) {
        adapter.onItemWebsiteClick(position)
    }
}
