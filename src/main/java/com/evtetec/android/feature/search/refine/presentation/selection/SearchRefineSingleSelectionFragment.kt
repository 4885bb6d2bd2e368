/*
 * Single-choice refine screen that lists the candidate values, marks the earlier selection and
 * closes on the first click. newInstance stores its arguments under the keys the base class reads.
 * onCreateView inflates a binding whose root is the list itself, and onViewCreated fills the
 * adapter and routes clicks to onItemClickListener. Both a click and the clear action end the
 * screen through finishWithResult: a click returns one value with its position, and clearing
 * returns an empty list.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.databinding.FragmentSearchRefineSingleSelectionBinding
import com.evtetec.android.feature.search.refine.presentation.adapter.SearchRefineSingleSelectionAdapter
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SearchRefineSingleSelectionFragment : SearchRefineSelectionFragment() {

    /**
     * This is assigned in onCreateView before onViewCreated reads it.
     */
    private var binding by viewLifecycleBinding<FragmentSearchRefineSingleSelectionBinding>()

    private val adapter: SearchRefineSingleSelectionAdapter by lazy {
        SearchRefineSingleSelectionAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            attributeRoot: SearchAttribute,
            attributeValues: List<Any>?,
            attributeSelected: SearchAttribute?
        ) = SearchRefineSingleSelectionFragment().apply {
            // The keys here must match those the base class reads back, and null values are stored
            // as null entries.
            arguments = bundleOf(
                "args_search_attribute_key" to attributeRoot,
                "args_search_attribute_values" to attributeValues,
                "args_item_selected" to attributeSelected
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchRefineSingleSelectionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.apply {
            // The binding root is the RecyclerView that shows the values.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchRefineSingleSelectionFragment.adapter
            // The attributeValues list may be null and is passed to the adapter unchanged.
            this@SearchRefineSingleSelectionFragment.adapter.addItems(attributeValues)
            this@SearchRefineSingleSelectionFragment.adapter.setItemClickListener(
                ::onItemClickListener)
        }
        // The earlier selection is converted with the same formatter and marked only after the
        // items are added, and nothing is marked when none was passed.
        attributeSelected?.toSearchItemAttributeSelectionList(numberFormatter)?.let {
            this@SearchRefineSingleSelectionFragment.adapter.setSelected(it)
        }
    }

    /**
     * The clear action shows only when the screen opened with an existing selection.
     */
    override fun shouldDisplayClearMenuItem() = attributeSelected != null

    override fun onClearSelectionListener() {
        // Clearing returns an empty value list with a null position.
        adapter.clearSelected()
        finishWithResult(selectedValues = emptyList())
    }

    override fun onItemClickListener(selected: SearchItemAttributeSelection?) {
        finishWithResult(
            selectedValues = getAttributeSelected(selected),
            position = selected?.position
        )
    }

    /**
     * A null item yields an empty list, like clearing; otherwise the result is a one-element list,
     * so a click at position 3 returns that single value and position 3.
     */
    private fun getAttributeSelected(item: SearchItemAttributeSelection?) =
        item?.let {
            listOf(it)
                .map { it.toSearchAttributeValue(numberFormatter) }
                .toList()
        } ?: emptyList()
}
