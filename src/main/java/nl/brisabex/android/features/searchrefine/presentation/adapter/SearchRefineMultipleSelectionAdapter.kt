/*
 * Keeps a multi-select set of attribute selections, matched by id rather than by reference. Clicks
 * toggle membership, then report the clicked item and the whole set to the optional listeners.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity

class SearchRefineMultipleSelectionAdapter :
    SearchRefineSelectionAdapter(SelectionTypeEnum.MULTIPLE) {
    private var selected = mutableListOf<SearchItemAttributeSelection>()

    override fun clearSelected() {
        selected.clear()
        notifyDataSetChanged()
    }

    override fun getSelected(): List<SearchItemAttributeSelection> = selected.toList()

    override fun isSelected(position: Int) =
        selected.any { it.id == (items[position] as SearchItemAttributeSelection).id }

    override fun onItemClickListener(position: Int) {
        (items[position] as SearchItemAttributeSelection).let { selection ->
            selected.indexOfFirst { it.id == selection.id }.run {
                // Membership toggles by id: with selected holding id 3, clicking id 3 removes it
                // and clicking id 5 adds it.
                if (this > -1) {
                    selected.removeAt(this)
                } else {
                    selected.add(selection)
                }
            }
            selection.position = position
            onItemClickListener?.invoke(selection)
            // This passes the live list, not a copy like the one getSelected returns.
            onSelectedDataChangedListener?.invoke(selected)
        }
    }

    override fun setSelected(values: List<SearchItemAttributeSelection>) {
        // Takes a copy, so later changes to the caller's list do not alter the selection.
        selected = values.toMutableList()
    }
}
