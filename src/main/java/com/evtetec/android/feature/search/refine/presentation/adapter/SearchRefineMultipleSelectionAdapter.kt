/*
 * Multiple-choice refine adapter. It keeps a list of chosen items, matched by id rather than
 * identity, and on each row click it toggles membership and then tells both listeners.
 */
package com.evtetec.android.feature.search.refine.presentation.adapter

import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum

internal class SearchRefineMultipleSelectionAdapter :
        SearchRefineSelectionAdapter(selectionType = SelectionTypeEnum.MULTIPLE) {
        private var selected = mutableListOf<SearchItemAttributeSelection>()

        override fun getSelected(): List<SearchItemAttributeSelection> = selected.toList()

        /**
         * Stores a copy of values and requests no redraw, so rows reflect the new selection only
         * on their next bind.
         */
        override fun setSelected(values: List<SearchItemAttributeSelection>) {
                selected = values.toMutableList()
        }

        override fun clearSelected() {
                selected.clear()
                notifyDataSetChanged()
        }

        /**
         * Casts the row to an item, so only item positions may be passed; a header or footer row
         * would fail the cast.
         */
        override fun isSelected(position: Int): Boolean {
                return selected.any { it.id == (items[position] as SearchItemAttributeSelection).id }
        }

        /**
         * Toggles the clicked item: one whose id is already chosen is removed, and any other is
         * appended. The selection listener receives the adapter's own list, which later clicks
         * keep changing.
         */
        override fun onItemClickListener(position: Int) {
                val item = items[position] as SearchItemAttributeSelection
                val index = selected.indexOfFirst { it.id == item.id }
                if (index > -1) {
                        selected.removeAt(index)
                } else {
                        selected.add(item)
                }

                item.position = position
                onItemClickListener?.invoke(item)
                onSelectedDataChangedListener?.invoke(selected)
        }
}
