package nl.brisabex.android.features.search.adapter

import android.view.View
import com.evtetec.android.core.datamodel.RelevantItem

/**
 * Creates a similar item click listener: (position, item, view) on similar item tap.
 */
private class CreateSimilarItemClickListenerAlt(
    private val adapter: FlexibleSearchResultsAdapter,
) : (Int, RelevantItem, View) -> Unit {
    /**
     * Same forwarding as CreateSimilarItemClickListener: position, item and view go unchanged to
     * onSimilarItemClick.
     */
    override fun invoke(position: Int, item: RelevantItem, view: View) {
        adapter.onSimilarItemClick(position, item, view)
    }
}
