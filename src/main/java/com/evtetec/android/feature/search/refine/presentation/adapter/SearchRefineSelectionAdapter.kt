/*
 * Base RecyclerView adapter for refine lists that mix header, footer and selectable item rows in
 * one items list. Each row's runtime class picks its view type, and that type picks both the
 * holder built in onCreateViewHolder and the cast done in onBindViewHolder, so the three must stay
 * in step. Item holders report clicks by position to the abstract onItemClickListener(position),
 * so each subclass decides how its selection changes. selectionType only chooses between the
 * single and multiple item layouts. Callers fill the rows with addItems and register callbacks
 * through the properties or the setter methods.
 */
package com.evtetec.android.feature.search.refine.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection
import com.evtetec.android.feature.search.data.SearchHeaderAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import unnamed.BaseViewHolder
import unnamed.SearchFooterViewHolder
import unnamed.SearchHeaderViewHolder
import nl.brisabex.android.databinding.LayoutRefineSelectionFooterBinding
import unnamed.SearchRefineHeaderBinding
import nl.brisabex.android.databinding.SearchRefineItemMultipleSelectionLayoutBinding
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineItemSelectionViewHolder
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineItemMultipleItemSelectionViewHolder
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineItemSingleItemSelectionViewHolder
import nl.brisabex.android.databinding.SearchRefineItemSingleSelectionLayoutBinding

abstract class SearchRefineSelectionAdapter(private val selectionType: SelectionTypeEnum) :
        RecyclerView.Adapter<BaseViewHolder>() {
        /**
         * Subclasses call this with the clicked item after a click; when it is null, no one is
         * notified.
         */
        var onItemClickListener: ((data: SearchItemAttributeSelection) -> Unit)? = null
        /**
         * Subclasses call this with the current selection after it changes.
         */
        var onSelectedDataChangedListener: ((data: List<SearchItemAttributeSelection>) -> Unit)? = null
        /**
         * Handed to each footer holder when that holder is created, so a later change reaches only
         * footers created afterwards.
         */
        var onFooterClick: ((id: String, name: String) -> Unit)? = null

        /**
         * Publicly mutable. The row count and every position lookup read this list directly, so
         * any change needs a matching notify call.
         */
        val items = mutableListOf<SearchAttributeSelection>()

        /**
         * Branches on the same view type as onCreateViewHolder, so each cast matches the holder
         * built for that position. Item rows also get their checked state from the subclass's
         * isSelected.
         */
        override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
                when (getItemViewType(position)) {
                        VIEW_TYPE_HEADER -> {
                                val headerHolder = viewHolder as SearchHeaderViewHolder
                                headerHolder.onBind(items[position] as SearchHeaderAttributeSelection)
                        }

                        VIEW_TYPE_FOOTER -> {
                                val footerHolder = viewHolder as SearchFooterViewHolder
                                footerHolder.onBind(items[position] as SearchFooterAttributeSelection)
                        }

                        else -> {
                                val itemHolder = viewHolder as SearchRefineItemSelectionViewHolder
                                itemHolder.onBind(
                                        item = items[position] as SearchItemAttributeSelection,
                                        isSelected = isSelected(position = position),
                                )
                        }
                }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                if (viewType == VIEW_TYPE_HEADER) {
                        return SearchHeaderViewHolder(
                                SearchRefineHeaderBinding.inflate(
                                        LayoutInflater.from(parent.context),
                                        parent,
                                        false,
                                ),
                        )
                } else if (viewType == VIEW_TYPE_FOOTER) {
                        return SearchFooterViewHolder(
                                binding = LayoutRefineSelectionFooterBinding.inflate(
                                        LayoutInflater.from(parent.context),
                                        parent,
                                        false,
                                ),
                                onFooterClick = onFooterClick,
                        )
                }

                // Any selection type other than MULTIPLE gets the single-choice layout. The lambda
                // forwards the position the holder reports to the abstract handler, so the
                // subclass's override runs.
                return if (selectionType == SelectionTypeEnum.MULTIPLE) {
                        SearchRefineItemMultipleItemSelectionViewHolder(
                                binding = SearchRefineItemMultipleSelectionLayoutBinding.inflate(
                                        LayoutInflater.from(parent.context),
                                        parent,
                                        false,
                                ),
                                onItemClickListener = { onItemClickListener(it) },
                        )
                } else {
                        SearchRefineItemSingleItemSelectionViewHolder(
                                binding = SearchRefineItemSingleSelectionLayoutBinding.inflate(
                                        LayoutInflater.from(parent.context),
                                        parent,
                                        false,
                                ),
                                onItemClickListener = { onItemClickListener(it) },
                        )
                }
        }

        override fun getItemCount(): Int = items.size

        /**
         * Any row that is neither a header nor a footer is treated as an item, and it is later
         * cast to SearchItemAttributeSelection when bound.
         */
        override fun getItemViewType(position: Int): Int {
                val currentItem = items[position]
                return if (currentItem is SearchHeaderAttributeSelection) {
                        VIEW_TYPE_HEADER
                } else if (currentItem is SearchFooterAttributeSelection) {
                        VIEW_TYPE_FOOTER
                } else {
                        VIEW_TYPE_ITEM
                }
        }

        /**
         * Selection state lives in subclasses. These hooks read, replace, reset and query it, and
         * handle a click at an item position.
         */
        abstract fun getSelected(): List<SearchItemAttributeSelection>

        abstract fun setSelected(data: List<SearchItemAttributeSelection>)

        abstract fun clearSelected()

        abstract fun isSelected(position: Int): Boolean

        abstract fun onItemClickListener(position: Int)

        /**
         * Same as assigning onSelectedDataChangedListener directly.
         */
        fun setSelectedChangedListener(listener: (data: List<SearchItemAttributeSelection>) -> Unit) {
                onSelectedDataChangedListener = listener
        }

        fun setItemClickListener(listener: (data: SearchItemAttributeSelection) -> Unit) {
                onItemClickListener = listener
        }

        fun setFooterClickListener(listener: (id: String, name: String) -> Unit) {
                onFooterClick = listener
        }

        /**
         * Replaces rather than appends: the list is cleared first, and a null argument leaves it
         * empty. No notify call is made here, so the caller must refresh the view.
         */
        fun addItems(newItems: List<SearchAttributeSelection>?) {
                items.clear()
                newItems?.also { items.addAll(it) }
        }

        /**
         * The view type ids only need to be distinct from one another.
         */
        companion object {
                private const val VIEW_TYPE_HEADER = 1

                private const val VIEW_TYPE_ITEM = 2

                private const val VIEW_TYPE_FOOTER = 3
        }
}
