package nl.brisabex.android.features.search.adapter

import android.view.View
import com.evtetec.android.core.datamodel.RelevantItem

/**
 * Creates a similar item click listener: (position, item, view) on similar item tap.
 */
private class CreateSimilarItemClickListener(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, RelevantItem, View) -> Unit {
    /**
     * Arguments reach the adapter in the order received: position, item, then view, all unchanged.
     */
    override fun invoke(position: Int, item: RelevantItem, view: View) {
        adapter.onSimilarItemClick(position, item, view)
    }
}
