/*
 * Shows a bottom sheet of search attribute options, lets the user pick a value or a range bound,
 * and hands the choice back to the caller as a fragment result. The nested Builder packs options,
 * selection type and current selection into the arguments, and onCreate passes them once to the
 * view model. The body widget reports selection changes to the view model, which answers through
 * viewEvent. The fragment turns each submit event into a result under its own key and then closes.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionViewModel.ViewAction
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionViewModel.ViewEvent
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.databinding.FragmentRefineSelectionControlBottomSheetBinding
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class RefineSelectionControlBottomSheetFragment : RefineSelectionBottomSheetFragment<FragmentRefineSelectionControlBottomSheetBinding>() {

    /**
     * Read lazily from the arguments on first use; the non-null cast throws if nothing was stored
     * under this key.
     */
    private val options: List<SearchItemAttributeSelection> by lazy {
        requireArguments().getSerializable("args_search_attribute_values") as List<SearchItemAttributeSelection>
    }

    /**
     * Safe cast, so this is null when setSelected was never called or was given null.
     */
    private val selected: SearchAttribute? by lazy {
        requireArguments().getSerializable("args_item_selected") as? SearchAttribute
    }

    /**
     * Example: 7 options exceed the threshold of 6 and the sheet goes full screen; exactly 6 keeps
     * it partial.
     */
    override fun isFullScreen() =
        options.size > MIN_NUM_OF_ITEMS_FOR_FULL_SCREEN

    /**
     * Sends the chosen attribute and the position of the first selected item; the position is null
     * when nothing is selected.
     */
    private fun onSubmit(event: ViewEvent.ControlSubmit) {
        setFragmentResult(
            "RefineSelectionBottomSheetFragment.OnSubmitResult",
            bundleOf(
                "args_item_selected" to event.attribute,
                "args_attribute_selected_position" to event.selected?.firstOrNull()?.position,
            ),
        )
        dismiss()
    }

    /**
     * Reports only the lower bound of a range, under the "from" result key.
     */
    private fun onSubmit(event: ViewEvent.RangeFromSubmit) {
        setFragmentResult(
            "RefineSelectionBottomSheetFragment.OnSubmitResultFrom",
            bundleOf(
                "args_item_selected" to event.attribute,
                "args_from" to event.rangeFrom,
            ),
        )
        dismiss()
    }

    /**
     * Reports only the upper bound of a range, under the "to" result key.
     */
    private fun onSubmit(event: ViewEvent.RangeToSubmit) {
        setFragmentResult(
            "RefineSelectionBottomSheetFragment.OnSubmitResultTo",
            bundleOf(
                "args_item_selected" to event.attribute,
                "args_to" to event.rangeTo,
            ),
        )
        dismiss()
    }

    /**
     * Sends both bounds at once, under a separate key and with different argument names from the
     * single-bound results.
     */
    private fun onSubmit(event: ViewEvent.RangeSubmit) {
        setFragmentResult(
            "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
            bundleOf(
                "args_search_attribute_key" to event.attribute,
                "args_search_attribute_value_from" to event.from,
                "args_search_attribute_value_to" to event.to,
            ),
        )
        dismiss()
    }

    /**
     * Only clears the widget's selection; no result is sent and the sheet stays open.
     */
    private fun onClear() {
        binding.refineSelectionBodyWidget.deselectAll()
    }

    private fun onClearPreselectedRange(event: ViewEvent.RangeCleared) {
        // The result goes to the "to" listener for a range-to dropdown, otherwise to the "from" listener
        val key = if (type == SelectionTypeEnum.DROPDOWN_RANGE_TO) {
            "RefineSelectionBottomSheetFragment.OnSubmitResultTo"
        } else {
            "RefineSelectionBottomSheetFragment.OnSubmitResultFrom"
        }
        // Both bounds go out under the chosen key, so either listener can read the one it expects.
        setFragmentResult(
            key,
            bundleOf(
                "args_item_selected" to event.attribute,
                "args_from" to event.rangeFrom,
                "args_to" to event.rangeTo,
            ),
        )
        dismiss()
    }

    override fun getFooterWidget(): SearchRefineSelectionFooterWidget = binding.footer
    override fun getHeaderWidget(): SearchRefineSelectionHeaderWidget = binding.header

    /**
     * Tied to the view lifecycle by the delegate and assigned in onCreateView, so it is usable
     * only while the view exists.
     */
    override var binding: FragmentRefineSelectionControlBottomSheetBinding by viewLifecycleBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so a recreated fragment does not send the
        // initial selection to the view model again.
        if (savedInstanceState == null) {
            viewModel.perform(
                ViewAction.CreateControlSelection(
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
        binding = FragmentRefineSelectionControlBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The trailing lambda handles footer info taps by posting a FooterInfoClick straight into
        // viewEvent, so it takes the same route as events from the view model.
        binding.refineSelectionBodyWidget.bind(
            selectionChangeListener = object : SearchRefineSelectionControlBodyWidget.SelectionChangeListener {
                override fun onSelectedDataChangedListener(selectedItems: List<SearchItemAttributeSelection>) {
                    viewModel.perform(ViewAction.SelectedChanged(selectedItems))
                }
            },
            isFullScreen(),
            type,
            options,
        ) { title, content ->
            viewModel.viewEvent.value = ViewEvent.FooterInfoClick(title, content)
        }

        // Observed with the fragment as owner, not the view lifecycle owner; each event is routed
        // by type to one handler.
        viewModel.viewEvent.observe(this) {
            when (it) {
                is ViewEvent.ControlSubmit -> onSubmit(it)
                is ViewEvent.RangeFromSubmit -> onSubmit(it)
                is ViewEvent.RangeToSubmit -> onSubmit(it)
                is ViewEvent.RangeSubmit -> onSubmit(it)
                is ViewEvent.Cleared -> onClear()
                is ViewEvent.RangeCleared -> onClearPreselectedRange(it)
                is ViewEvent.Dismissed -> dismiss()
                is ViewEvent.FooterInfoClick -> {
                    // The title and content carried by the event are not used; the attribute's own
                    // footer is shown, and nothing happens when the attribute has none.
                    attribute.footer?.let { footer ->
                        binding.footerComposeView.setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
                        )
                        handleFooterAction(true, footer.title, footer.content)
                    }
                }
                is ViewEvent.FooterClose -> handleFooterAction(false, "", "")
            }
        }

        // Each new body state from the view model redraws the option list.
        viewModel.refineSelectionBodyState.observe(viewLifecycleOwner) {
            binding.refineSelectionBodyWidget.update(it)
        }
    }

    /**
     * Collects the arguments the fragment reads; options default to empty and type to SINGLE.
     */
    class Builder(
        title: String,
        attribute: SearchAttribute,
        val options: List<SearchAttributeSelection> = emptyList(),
        val type: SelectionTypeEnum = SelectionTypeEnum.SINGLE,
    ) : RefineSelectionBottomSheetFragment.ArgsBuilder(title, attribute) {

        /**
         * Stores type and options at construction, so build() works without calling any setter.
         */
        init {
            args.putAll(
                bundleOf(
                    "args_selection_type" to type,
                    "args_search_attribute_values" to options,
                ),
            )
        }

        /**
         * Overwrites the type stored by init.
         */
        fun setType(type: SelectionTypeEnum) = apply {
            args.putSerializable("args_selection_type", type)
        }

        fun setSelected(attribute: SearchAttribute?) = apply {
            args.putSerializable("args_item_selected", attribute)
        }

        /**
         * Creates a fresh fragment whose arguments are this builder's bundle.
         */
        fun build() = RefineSelectionControlBottomSheetFragment().apply {
            arguments = args
        }
    }

    companion object {
        /**
         * Option count that must be exceeded before the sheet opens full screen.
         */
        const val MIN_NUM_OF_ITEMS_FOR_FULL_SCREEN = 6
    }
}
