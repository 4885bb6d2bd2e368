/*
 * Runs a bottom sheet where the user picks a lower and an upper bound from a fixed list of values,
 * and returns the chosen range to whoever opened it. The Builder packs the title, attribute,
 * options, selected item and the two start indices into the arguments bundle. onCreate reads these
 * back once and hands them to the shared view model. onViewCreated then wires three paths. View
 * events are turned into a fragment result, a reset, or showing and hiding the footer. Body state
 * is rendered into the range widget. From/to picks made inside the sheet come back as child
 * fragment results and go to the view model.
 */
package com.evtetec.android.feature.search.refine.presentation.ranges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragment
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.Action.CreatePredefinedRangeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.Action.RangeFromSelected
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.Action.RangeToSelected
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.Action.ResetRange
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.Cleared
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.Dismissed
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.FooterClose
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.FooterInfoClick
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel.ViewEvent.RangeSubmit
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefinePredefinedRangesWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import com.evtetec.android.feature.search.refine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.databinding.FragmentRefinePredefinedRangesBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.ui.ext.visible

/**
 * Bottom sheet for choosing a "from" and a "to" value out of a list of predefined values.
 */
class RefinePredefinedRangesFragment :
    RefineSelectionBottomSheetFragment<FragmentRefinePredefinedRangesBinding>() {
    /**
     * Resolved from the binding on every access rather than stored, so it follows whichever
     * binding onCreateView last assigned.
     */
    override val footerWidget: SearchRefineSelectionFooterWidget
        get() {
            return binding.footer
        }

    override val headerWidget: SearchRefineSelectionHeaderWidget
        get() {
            return binding.header
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when the fragment is being restored, so a recreated sheet does not send the
        // creation action again. Options fall back to an empty list when the argument is missing
        // or not a List.
        if (savedInstanceState == null) {
            viewModel.perform(
                CreatePredefinedRangeSelection(
                    title,
                    type,
                    attribute,
                    rangeFrom,
                    rangeTo,
                    options.orEmpty(),
                ),
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be assigned before the header and footer getters or onViewCreated touch
        // it.
        binding = FragmentRefinePredefinedRangesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewEvent.observe(this@RefinePredefinedRangesFragment) { viewEvent ->
            when (viewEvent) {
                is RangeSubmit -> {
                    // The caller's listener must use this exact request key and these bundle keys.
                    // The attribute, from and to values are copied straight from the event.
                    setFragmentResult(
                        "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
                        bundleOf(
                            "args_search_attribute_key" to viewEvent.attribute,
                            "args_search_attribute_value_from" to viewEvent.from,
                            "args_search_attribute_value_to" to viewEvent.to,
                        ),
                    )
                    dismiss()
                }
                is Cleared -> {
                    // Writing -1, the same fallback the rangeFrom and rangeTo getters use for a
                    // missing key, means both getters report -1 from now on, since they read the
                    // arguments on every access.
                    requireArguments().putInt("args_from", -1)
                    requireArguments().putInt("args_to", -1)
                    viewModel.perform(ResetRange)
                }
                is Dismissed -> {
                    dismiss()
                }
                is FooterInfoClick -> {
                    // If the attribute has no footer, nothing is shown. The composition strategy
                    // is set first so the footer composition is disposed when the view detaches or
                    // is released from a pool.
                    attribute.footer?.let { footer ->
                        binding.footerComposeView.setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool,
                        )
                        handleFooterAction(
                            visible = true,
                            title = footer.title,
                            content = footer.content,
                        )
                    }
                }
                is FooterClose -> {
                    // Hiding passes empty strings because the call always takes a title and
                    // content.
                    handleFooterAction(visible = false, title = "", content = "")
                }
                else -> Unit
            }
        }
        // The from/to listeners registered below listen on this same child fragment manager.
        binding.refineRangeSelectionBodyWidget.bind(childFragmentManager)
        viewModel.refineRangeSelectionBodyState.observe(
            viewLifecycleOwner,
        ) { refineRangeSelectionBodyState ->
            refineRangeSelectionBodyState.footerInfo?.let { footerInfo ->
                binding.footerDisclaimer.visible()
                binding.footerDisclaimer.text = footerInfo.title

                // A click only raises FooterInfoClick when footerInfo has text. The event is
                // handled by the observer above, which displays attribute.footer rather than the
                // values carried in the event.
                binding.footerDisclaimer.setOnClickListener {
                    footerInfo.text?.let {
                        viewModel.viewEvent.value = FooterInfoClick(
                            title = footerInfo.title,
                            content = it,
                        )
                    }
                }
            }
            // Requires every body state to carry a non-null attribute; a null one throws here.
            binding.refineRangeSelectionBodyWidget.update(
                SearchRefinePredefinedRangesWidget.ViewState(
                    attribute = refineRangeSelectionBodyState.attribute!!,
                    optionsFrom = refineRangeSelectionBodyState.optionsFrom,
                    optionsTo = refineRangeSelectionBodyState.optionsTo,
                    fromDisplayValue = refineRangeSelectionBodyState.fromDisplayValue,
                    toDisplayValue = refineRangeSelectionBodyState.toDisplayValue,
                    selectedAttributeFrom = refineRangeSelectionBodyState.selectedAttributeFrom,
                    selectedAttributeTo = refineRangeSelectionBodyState.selectedAttributeTo,
                ),
            )
        }

        // A missing "args_from" key yields -1, which is forwarded to the view model unchanged.
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResultFrom",
            viewLifecycleOwner,
        ) { _, result ->
            val from = result.getInt("args_from", -1)
            viewModel.perform(RangeFromSelected(from))
        }
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResultTo",
            viewLifecycleOwner,
        ) { _, result ->
            val to = result.getInt("args_to", -1)
            // Same handling as the "from" listener, using the "args_to" key and -1 as its
            // fallback.
            viewModel.perform(RangeToSelected(to))
        }
    }

    /**
     * Holds the inflated layout binding; the header and footer getters and onViewCreated all read
     * it.
     */
    override var binding by viewLifecycleBinding<FragmentRefinePredefinedRangesBinding>()
    private val options by lazy {
        // Read only once, on first access. The as? cast gives null if the stored value is not a
        // List, but the element type is not checked because of generic erasure.
        requireArguments().getSerializable("args_search_attribute_values") as? List<SearchItemAttributeSelection>
    }
    /**
     * Not cached, so a value written into the arguments after creation, as the Cleared branch
     * does, is seen on the next read.
     */
    private val rangeFrom: Int
        get() = requireArguments().getInt("args_from", -1)
    private val rangeTo: Int
        get() = requireArguments().getInt("args_to", -1)
    /**
     * Fixed at false for this sheet; the setter is private, so no outside code can change it.
     */
    override var isFullScreen = false
        private set

    /**
     * Fills the same argument bundle the base ArgsBuilder started with title and attribute. The
     * keys below must match the ones the fragment reads back.
     */
    class Builder(
        title: String,
        attribute: SearchAttribute,
        val options: List<SearchAttributeSelection> = emptyList(),
        selected: SearchAttribute?,
        rangeFrom: Int,
        rangeTo: Int,
    ) : RefineSelectionBottomSheetFragment.ArgsBuilder(
        title = title,
        attribute = attribute,
    ) {
        init {
            // putAll adds these entries on top of the base entries. Options are stored under the
            // key that the options property later reads back with getSerializable.
            args.putAll(
                bundleOf(
                    "args_selection_type" to SelectionTypeEnum.DROPDOWN,
                    "args_search_attribute_values" to options,
                    "args_item_selected" to selected,
                    "args_from" to rangeFrom,
                    "args_to" to rangeTo,
                ),
            )
        }

        /**
         * Each call creates a new fragment, which receives the bundle assembled in init as its
         * arguments.
         */
        fun build() = RefinePredefinedRangesFragment().also {
            it.arguments = args
        }
    }

    companion object {
        const val TAG = "REFINE_PREDEFINED_RANGES_FRAGMENT"
    }
}
