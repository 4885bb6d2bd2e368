/*
 * Takes the item position rather than an ad and forwards it unchanged to the adapter's
 * onItemWebsiteClick on each tap.
 */
package nl.brisabex.android.features.search.adapter

/**
 * Website item tap: delegates to [FlexibleSearchResultsAdapter.onItemWebsiteClick].
 */
private class WebsiteItemTapListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.onItemWebsiteClick(position)
    }
}
