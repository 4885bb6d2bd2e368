/*
 * Wraps the adapter as a (position, view) callback that passes both arguments unchanged to
 * onItemClick on every tap.
 */
package nl.brisabex.android.features.search.adapter

import android.view.View

/**
 * Item tap: delegates to [FlexibleSearchResultsAdapter.onItemClick].
 */
private class ItemTapListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, View) -> Unit {
    override fun invoke(position: Int, view: View) {
        adapter.onItemClick(position, view)
    }
}
