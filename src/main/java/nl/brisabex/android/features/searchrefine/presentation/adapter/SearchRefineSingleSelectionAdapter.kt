/*
 * Keeps at most one selected item and matches rows to it by id, so an entry with an equal id
 * counts as selected.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity

class SearchRefineSingleSelectionAdapter : SearchRefineSelectionAdapter(SelectionTypeEnum.SINGLE) {

    private var selected: SearchItemAttributeSelection? = null

    override fun clearSelected() {
        selected = null
    }

    override fun setSelected(values: List<SearchItemAttributeSelection>) {
        // Only the first value is kept; an empty list clears the selection.
        selected = values.firstOrNull()
    }

    override fun getSelected(): List<SearchItemAttributeSelection> {
        return selected?.let { listOf(it) } ?: listOf()
    }

    override fun isSelected(position: Int): Boolean =
        items[position].let { (it as? SearchItemAttributeSelection)?.id } == selected?.id

    override fun onItemClickListener(position: Int) {
        val item = items[position] as? SearchItemAttributeSelection
        // Records the clicked position on the item itself; clicking a non-item entry clears the
        // selection.
        selected = item?.apply { this.position = position }
        // The click listener sees the new selection first, then the change listener gets it as a
        // list of zero or one entries.
        onItemClickListener?.invoke(selected)
        onSelectedDataChangedListener?.invoke(getSelected())
    }
}
