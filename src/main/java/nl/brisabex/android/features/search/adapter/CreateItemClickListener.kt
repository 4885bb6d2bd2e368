package nl.brisabex.android.features.search.adapter

import android.view.View

/**
 * Creates a standard item click listener: (position, view) on item tap.
 * Delegates to [FlexibleSearchResultsAdapter.onItemClick].
 */
private class CreateItemClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, View) -> Unit {
    /**
     * Holds only the adapter, so every tap reaches the adapter it was built with.
     */
    override fun invoke(position: Int, view: View) {
        adapter.onItemClick(position, view)
    }
}
