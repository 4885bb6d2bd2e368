/*
 * Shows a bottom sheet where the user picks from a list of attribute options, then reports the
 * choice through the fragment result API and closes. The nested Builder packs the title,
 * attribute, options, selection type and optional current selection into the arguments bundle, and
 * the fragment reads the options and selection back lazily. On first creation the fragment hands
 * those values to the view model. It binds the body widget so that selection changes go to the
 * view model. It reacts to view model events by clearing the widget, posting a result under one of
 * three result keys, or dismissing.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.feature.search.data.SearchAttribute
import kotlin.collections.emptyList
import nl.brisabex.android.databinding.FragmentRefineSelectionControlBottomSheetBinding
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel

class RefineSelectionControlBottomSheetFragment : RefineSelectionBottomSheetFragment<FragmentRefineSelectionControlBottomSheetBinding>() {

    companion object {
        /**
         * Full screen applies only when the options strictly exceed this count: six options stay
         * in the sheet, and seven go full screen.
         */
        const val MIN_NUM_OF_ITEMS_FOR_FULL_SCREEN = 6
    }

    class Builder(
        title: String,
        attribute: SearchAttribute,
        val options: List<SearchAttributeSelection> = emptyList(),
        val type: SelectionTypeEnum = SelectionTypeEnum.SINGLE,
    ) : RefineSelectionBottomSheetFragment.Builder(title, attribute) {

        /**
         * Runs after the parent builder's constructor, so the type and options are added on top of
         * whatever the parent already put into args.
         */
        init {
            args.putAll(
                bundleOf(
                    "args_selection_type" to type,
                    "args_search_attribute_values" to options,
                ),
            )
        }

        fun build(): RefineSelectionControlBottomSheetFragment =
            RefineSelectionControlBottomSheetFragment().apply { arguments = args }

        /**
         * Passing null stores null under the key, and the lazy selected property then reads it
         * back as null.
         */
        fun setSelected(selected: SearchAttribute?): Builder = apply {
            args.putSerializable("args_item_selected", selected)
        }

        /**
         * Overwrites the type written in init, so the last value set before build() is the one the
         * fragment sees.
         */
        fun setType(type: SelectionTypeEnum): Builder = apply {
            args.putSerializable("args_selection_type", type)
        }
    }

    /**
     * Resolved through the binding on each access, so it is only usable while the view exists.
     */
    override val headerWidget: SearchRefineSelectionHeaderWidget
        get() = binding.header

    override val footerWidget: SearchRefineSelectionFooterWidget
        get() = binding.footer

    override var binding: FragmentRefineSelectionControlBottomSheetBinding by viewLifecycleBinding()

    /**
     * Read on first access only; requireArguments throws if the fragment was created without the
     * bundle that build() attaches.
     */
    private val options: List<SearchItemAttributeSelection> by lazy {
        requireArguments().getSerializable("args_search_attribute_values") as List<SearchItemAttributeSelection>
    }

    /**
     * The safe cast yields null both when no selection was set and when the stored value is not a
     * SearchAttribute.
     */
    private val selected: SearchAttribute? by lazy {
        requireArguments().getSerializable("args_item_selected") as? SearchAttribute
    }

    override fun isFullScreen(): Boolean {
        return options.size > MIN_NUM_OF_ITEMS_FOR_FULL_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh creation; after recreation the saved state is non-null, so the
        // initial options and selection are not sent to the view model again.
        if (savedInstanceState == null) {
            viewModel.perform(
                RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnCreateControlSelection(
                    title = title,
                    type = type,
                    attribute = attribute,
                    options = options,
                    selected = selected,
                ),
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding delegate is tied to the view lifecycle, and it must be assigned here before
        // onViewCreated reaches binding.
        binding = FragmentRefineSelectionControlBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up select and deselect listener
        binding.refineSelectionBodyWidget.bind(
            listener = object : SearchRefineSelectionControlBodyWidget.Listener {
                // Each change in the widget sends the whole current selection list to the view
                // model, not just the item that changed.
                override fun onSelectedDataChangedListener(items: List<SearchItemAttributeSelection>) {
                    viewModel.perform(
                        RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnSelectedChanged(items = items),
                    )
                }
            },
            isFullScreen = isFullScreen(),
            type = type,
            items = options,
        )

        // Handle user actions
        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnControlSubmit -> onSubmit(event)
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnDropdownRangeFromSubmit -> onSubmit(event)
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnDropdownRangeToSubmit -> onSubmit(event)
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClear -> onClear()
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClearPreselectedRange -> onClearPreselectedRange(event)
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClose -> dismiss()
                else -> Unit
            }
        }

        // Update UI
        viewModel.refineSelectionBodyState.observe(viewLifecycleOwner) { state ->
            binding.refineSelectionBodyWidget.update(viewState = state)
        }
    }

    private fun onClear() {
        // Only resets the widget; no result is posted and the sheet stays open.
        binding.refineSelectionBodyWidget.deselectAll()
    }

    private fun onSubmit(event: RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnControlSubmit) {
        // Only the first selected item's position is sent; an empty or null selection stores null
        // under the position key.
        val result = bundleOf(
            "args_item_selected" to event.attribute,
            "args_attribute_selected_position" to event.selected?.firstOrNull()?.position,
        )
        // Listeners registered for this key get the bundle, and the sheet is then dismissed, so a
        // submit always closes it.
        setFragmentResult("RefineSelectionBottomSheetFragment.OnSubmitResult", result)
        dismiss()
    }

    private fun onSubmit(event: RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnDropdownRangeFromSubmit) {
        // The from end is posted under its own key, separate from the to end, so a listener can
        // tell which end of a range changed.
        val result = bundleOf(
            "args_item_selected" to event.attribute,
            "args_from" to event.rangeFrom,
        )
        setFragmentResult("RefineSelectionBottomSheetFragment.OnSubmitResultFrom", result)
        dismiss()
    }

    private fun onSubmit(event: RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnDropdownRangeToSubmit) {
        // Mirrors the from submit but writes args_to under the to key.
        val result = bundleOf(
            "args_item_selected" to event.attribute,
            "args_to" to event.rangeTo,
        )
        setFragmentResult("RefineSelectionBottomSheetFragment.OnSubmitResultTo", result)
        dismiss()
    }

    private fun onClearPreselectedRange(event: RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClearPreselectedRange) {
        // Only DROPDOWN_RANGE_TO uses the to key; every other type, SINGLE included, falls back to
        // the from key.
        val resultKey = when {
            type == SelectionTypeEnum.DROPDOWN_RANGE_TO -> "RefineSelectionBottomSheetFragment.OnSubmitResultTo"
            else -> "RefineSelectionBottomSheetFragment.OnSubmitResultFrom"
        }
        // Both ends of the range are sent under either key, so the listener gets the full range
        // after the clear.
        val result = bundleOf(
            "args_item_selected" to event.attribute,
            "args_from" to event.rangeFrom,
            "args_to" to event.rangeTo,
        )
        setFragmentResult(resultKey, result)
        dismiss()
    }
}
