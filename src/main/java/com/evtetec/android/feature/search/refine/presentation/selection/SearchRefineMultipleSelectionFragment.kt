package com.evtetec.android.feature.search.refine.presentation.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList
import nl.brisabex.android.databinding.FragmentSearchRefineMultipleSelectionBinding
import com.evtetec.android.feature.search.refine.presentation.adapter.SearchRefineMultipleSelectionAdapter
import com.evtetec.android.feature.search.refine.presentation.selection.SearchRefineSelectionActivity.Companion.ARGS_ATTRIBUTE_SELECTED
import com.evtetec.android.feature.search.refine.presentation.selection.SearchRefineSelectionActivity.Companion.ARGS_SEARCH_ATTRIBUTE_ROOT
import com.evtetec.android.feature.search.refine.presentation.selection.SearchRefineSelectionActivity.Companion.ARGS_SEARCH_ATTRIBUTE_VALUES

/**
 * A [SearchRefineSelectionFragment] implementation to handle multiple selection.
 *
 * Use the [SearchRefineMultipleSelectionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
internal class SearchRefineMultipleSelectionFragment : SearchRefineSelectionFragment() {

    // region Binding properties
    private var binding by viewLifecycleBinding<FragmentSearchRefineMultipleSelectionBinding>()
    // endregion

    // region Other properties
    private val adapter by lazy { SearchRefineMultipleSelectionAdapter() }
    // endregion

    // region Fragment lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the returned view to the container
        // itself.
        binding = FragmentSearchRefineMultipleSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configure recyclerView
        with(binding.recyclerView) {
            // Selecting items does not change the list's bounds, so the RecyclerView can skip
            // re-measuring itself on adapter changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchRefineMultipleSelectionFragment.adapter
        }

        // Button clicked listeners
        binding.btnApply.setOnClickListener(onBtnApplyClickedListener())

        // Fill the adapter, listen to item clicks and restore the current selection
        adapter.apply {
            // Items are added before the prior selection is restored, and buttons are shown last,
            // so their visibility reflects the restored selection.
            addItems(attributeValues)
            setItemClickListener(::onItemClickListener)
            // A null incoming attribute leaves the adapter's initial selection as it is.
            attributeSelected?.toSearchItemAttributeSelectionList(numberFormatter)?.let {
                setSelected(it)
            }
        }

        // Display button apply
        displayButtons()
    }
    // endregion

    // region Overridden functions
    override fun onItemClickListener(position: SearchItemAttributeSelection?) {
        // Any click may add or remove a selection, so visibility is recomputed every time.
        displayButtons()
    }

    override fun shouldDisplayClearMenuItem(): Boolean {
        // Based on the selection passed in, not on the adapter: null attribute, null values or an
        // empty list all hide the item.
        return !attributeSelected?.values.isNullOrEmpty()
    }

    override fun onClearSelectionListener() {
        adapter.clearSelected()
    }
    // endregion

    // region Private functions

    /**
     * It determines the visibility of apply button and menu-item, based on the
     * selected items list size.
     */
    private fun displayButtons() {
        // An empty selection hides both the apply group and the clear item. If the menu is still
        // null, only the button group is updated.
        val isVisible = adapter.getSelected().isNotEmpty()
        menu?.findItem(R.id.clear)?.isVisible = isVisible
        binding.groupButton.visibility = isVisible.toVisibility()
    }

    /**
     * It finishes the activity with the result based on the item selected.
     */
    private fun onBtnApplyClickedListener(): View.OnClickListener {
        return View.OnClickListener {
            // The result is built from the same numberFormatter that was used to restore the
            // selection, so values convert back the same way.
            finishWithResult(adapter.getSelected().map { it.toSearchAttributeValue(numberFormatter) })
        }
    }
    // endregion

    companion object {
        /**
         * Use this factory method to create a new instance of this fragment using the
         * provided parameters.
         *
         * @param attributeRoot Parent attribute.
         * @param attributeValues enum list of values of a selected attribute.
         *
         * @return A new instance of fragment [SearchRefineMultipleSelectionFragment].
         */
        @JvmStatic
        fun newInstance(
            attributeRoot: SearchAttribute,
            attributeValues: List<Any>?,
            attributeSelected: SearchAttribute?,
        ): SearchRefineMultipleSelectionFragment {
            // Arguments go in a bundle so they survive when the system recreates the fragment
            // through its no-arg constructor.
            return SearchRefineMultipleSelectionFragment().apply {
                arguments = bundleOf(
                    ARGS_SEARCH_ATTRIBUTE_ROOT to attributeRoot,
                    ARGS_SEARCH_ATTRIBUTE_VALUES to attributeValues,
                    ARGS_ATTRIBUTE_SELECTED to attributeSelected,
                )
            }
        }
    }
}
