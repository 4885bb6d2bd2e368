/*
 * Shows the attribute's values in a list where several can be ticked, and returns the ticked ones
 * through finishWithResult when Apply is tapped. Each value is converted with numberFormatter
 * before it is returned. onViewCreated fills the adapter with attributeValues and applies any
 * earlier selection from attributeSelected. After every item click, the fragment rechecks whether
 * the clear menu item and the button group should be shown.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.feature.search.data.SearchAttribute

import nl.brisabex.android.R
import nl.brisabex.android.databinding.FragmentSearchRefineMultipleSelectionBinding
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList
import nl.brisabex.android.features.searchrefine.presentation.adapter.SearchRefineMultipleSelectionAdapter

/**
 *   Screen in the refine dialog basic where several values of an attribute can be selected
 */
class SearchRefineMultipleSelectionFragment : SearchRefineSelectionFragment() {

    private var binding: FragmentSearchRefineMultipleSelectionBinding by viewLifecycleBinding()

    /**
     * Created once per fragment instance rather than per view, so a recreated view reattaches this
     * same adapter.
     */
    private val adapter: SearchRefineMultipleSelectionAdapter by lazy {
        SearchRefineMultipleSelectionAdapter()
    }

    companion object {
        @JvmStatic
        fun newInstance(
                attributeRoot: SearchAttribute,
                attributeValues: List<Any>?,
                attributeSelected: SearchAttribute?
        ): SearchRefineMultipleSelectionFragment {
            return SearchRefineMultipleSelectionFragment().apply {
                // bundleOf throws if a value's type cannot be stored in a Bundle.
                arguments = bundleOf(
                        "args_search_attribute_key" to attributeRoot,
                        "args_search_attribute_values" to attributeValues,
                        "args_item_selected" to attributeSelected
                )
            }
        }
    }

    /**
     * Uses the selection passed in as an argument, not the adapter's current state, so a null
     * attributeSelected or empty values hides the item.
     */
    override fun shouldDisplayClearMenuItem(): Boolean =
            this.attributeSelected?.values.isNullOrEmpty().not()

    private fun displayButtons() {
        // With nothing ticked this is false, which hides both the clear menu item and the Apply
        // button group.
        val displayButton = !this.adapter.getSelected().isNullOrEmpty()
        // menu can be null before the options menu exists; the safe calls then skip this step.
        menu?.findItem(R.id.clear)?.isVisible = displayButton
        binding.groupButton.visibility = displayButton.toVisibility()
    }

    override fun onItemClickListener(selected: SearchItemAttributeSelection?) {
        displayButtons()
    }

    private fun onBtnApplyClickedListener(): View.OnClickListener = View.OnClickListener {
        val searchAttributeSelected = adapter.getSelected()
        // An empty selection produces an empty list, which is still passed to finishWithResult.
        val attributeValuesUpdate = searchAttributeSelected.map { it.toSearchAttributeValue(numberFormatter) }

        finishWithResult(attributeValuesUpdate)
    }

    override fun onClearSelectionListener() {
        this.adapter.clearSelected()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchRefineMultipleSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchRefineMultipleSelectionFragment.adapter
        }

        binding.btnApply.setOnClickListener(onBtnApplyClickedListener())

        adapter.addItems(this.attributeValues)
        adapter.setItemClickListener(this::onItemClickListener)

        // Runs after addItems, so the earlier selection is applied to a list that already holds
        // its items.
        attributeSelected?.toSearchItemAttributeSelectionList(numberFormatter)?.run {
            adapter.setSelected(this)
        }

        // Called once here so the buttons match the restored selection before any click.
        displayButtons()
    }
}
