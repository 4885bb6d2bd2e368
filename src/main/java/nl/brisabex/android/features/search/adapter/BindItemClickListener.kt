package nl.brisabex.android.features.search.adapter

import android.view.View

/**
 * Item click listener used when binding search items; called with (position, view).
 */
private class BindItemClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, View) -> Unit {
    /**
     * Forwards position and view as received; no bounds check on position happens here.
     */
    override fun invoke(position: Int, view: View) {
        adapter.onItemClick(position, view)
    }
}
