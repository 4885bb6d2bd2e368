/*
 * Single-choice list of attribute values that closes on the first tap. The view is a RecyclerView
 * fed by one adapter, with any prior selection marked. A tap returns that one value and its
 * position through the base class, and clearing returns an empty list. newInstance stores its
 * arguments under the keys the base class reads lazily.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import nl.brisabex.android.databinding.FragmentSearchRefineSingleSelectionBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineSingleSelectionAdapter

class SearchRefineSingleSelectionFragment : SearchRefineSelectionFragment() {

    /**
     * Created once per fragment instance, so the same adapter is reused if the view is recreated.
     */
    private val adapter: SearchRefineSingleSelectionAdapter by lazy {
        SearchRefineSingleSelectionAdapter()
    }

    private var binding: FragmentSearchRefineSingleSelectionBinding by viewLifecycleBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchRefineSingleSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding's root is itself the RecyclerView.
        binding.root.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, adapter would mean the
            // RecyclerView's own property.
            adapter = this@SearchRefineSingleSelectionFragment.adapter
        }.also {
            adapter.apply {
                addItems(attributeValues)
                setItemClickListener(this@SearchRefineSingleSelectionFragment::onItemClickListener)
                // With no prior selection the chain stops at null and no item is marked.
                attributeSelected
                    ?.toSearchItemAttributeSelectionList(numberFormatter)
                    ?.also {
                        setSelected(it)
                    }
            }
        }
    }

    override fun onClearSelectionListener() {
        adapter.clearSelected()
        // Clearing passes no position, so the result's position is null.
        finishWithResult(emptyList())
    }

    override fun onItemClickListener(selected: SearchItemAttributeSelection?) {
        // A tap finishes right away; a null item returns an empty list and a null position, the
        // same result as clearing.
        finishWithResult(getAttributeSelected(selected), selected?.position)
    }

    /**
     * Clear shows only when an existing selection was handed in.
     */
    override fun shouldDisplayClearMenuItem(): Boolean = attributeSelected != null

    private fun getAttributeSelected(selected: SearchItemAttributeSelection?): List<SearchAttributeValue> =
        selected?.run {
            // Wraps the one tapped item in a one-element list of converted values.
            listOf(this).map { it.toSearchAttributeValue(numberFormatter) }.toList()
        } ?: emptyList()

    companion object {
        @JvmStatic
        fun newInstance(
            attributeRoot: SearchAttribute,
            attributeValues: List<Any>?,
            attributeSelected: SearchAttribute?
        ) =
            SearchRefineSingleSelectionFragment().apply {
                // The keys must match the ones SearchRefineSelectionFragment reads; a null
                // attributeSelected keeps the clear item hidden.
                arguments = bundleOf(
                    "args_search_attribute_key" to attributeRoot,
                    "args_search_attribute_values" to attributeValues,
                    "args_item_selected" to attributeSelected
                )
            }
    }
}
