/*
 * Shows a bottom sheet where the user picks a lower and an upper bound from a fixed list of
 * options for one search attribute. The Builder puts the title, attribute, options and starting
 * from/to values into the arguments bundle, and onCreate passes them once to the shared view
 * model. The view model's range state drives the body widget, and child fragment results for each
 * bound go back to it as actions. Its events then either send the chosen range to the parent and
 * dismiss, clear both bounds, or just close.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.feature.search.data.SearchAttribute
import kotlin.collections.emptyList
import nl.brisabex.android.databinding.FragmentRefinePredefinedRangesBinding
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineSelectionActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefinePredefinedRangesWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel

class RefinePredefinedRangesFragment : RefineSelectionBottomSheetFragment<FragmentRefinePredefinedRangesBinding>() {
    /**
     * The as? cast gives null when the argument is missing or is not a List, and onCreate then
     * sends an empty list instead.
     */
    private val options by lazy {
        requireArguments().getSerializable("args_search_attribute_values")
                as? List<SearchItemAttributeSelection>
    }

    /**
     * These getters read the bundle on every access rather than caching, so the -1 written by the
     * OnClear branch is what any later read returns; -1 is also the default when no bound was
     * given.
     */
    private val rangeFrom
        get() = requireArguments().getInt("args_from", -1)
    private val rangeTo
        get() = requireArguments().getInt("args_to", -1)

    override var binding: FragmentRefinePredefinedRangesBinding by viewLifecycleBinding()

    override val headerWidget: SearchRefineSelectionHeaderWidget
        get() = binding.header
    override val footerWidget: SearchRefineSelectionFooterWidget
        get() = binding.footer

    override fun isFullScreen(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs only on first creation, so a recreated fragment does not reset the view
        // model's current selection from the original arguments.
        if (savedInstanceState == null) {
            viewModel.perform(
                RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnCreatePredefinedRangeSelection(
                    title,
                    type,
                    attribute,
                    rangeFrom,
                    rangeTo,
                    options ?: emptyList()
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefinePredefinedRangesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewEvent.observe(this) { event ->
            when (event) {
                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnRangeSubmit -> {
                    // The parent receives the attribute and both bounds under one result key, and
                    // the sheet closes straight after, so one submit produces one result.
                    setFragmentResult(
                        "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
                        bundleOf(
                            "args_search_attribute_key" to event.attribute,
                            "args_search_attribute_value_from" to event.from,
                            "args_search_attribute_value_to" to event.to
                        )
                    )
                    dismiss()
                }

                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClear -> {
                    // Both bounds are set back to -1 in the arguments, so the stored values match
                    // the cleared state the view model is told about on the next line.
                    requireArguments().apply {
                        putInt("args_from", -1)
                        putInt("args_to", -1)
                    }

                    viewModel.perform(RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnRangeClear)
                }

                is RefineSelectionBottomSheetFragmentViewModel.ViewEvent.OnClose -> {
                    dismiss()
                }

                else -> {}
            }
        }

        // The widget gets the child fragment manager, and the two result listeners below register
        // on that same manager for the from and to picks.
        binding.refineRangeSelectionBodyWidget.bind(childFragmentManager)

        // The view state must carry an attribute here, because the !! throws if it is null; every
        // other field is passed to the widget unchanged.
        viewModel.refineRangeSelectionBodyState.observe(viewLifecycleOwner) { viewState ->
            binding.refineRangeSelectionBodyWidget.update(
                SearchRefinePredefinedRangesWidget.ViewState(
                    viewState.attribute!!,
                    viewState.optionsFrom,
                    viewState.optionsTo,
                    viewState.fromDisplayValue,
                    viewState.toDisplayValue,
                    viewState.selectedAttributeFrom,
                    viewState.selectedAttributeTo
                )
            )
        }

        // Each pick arrives as an Int under "args_from" or "args_to", and a missing value reaches
        // the view model as -1.
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResultFrom",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.perform(
                RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnRangeFromSelected(
                    bundle.getInt(
                        "args_from",
                        -1
                    )
                )
            )
        }
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResultTo",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.perform(
                RefineSelectionBottomSheetFragmentViewModel.ViewAction.OnRangeToSelected(
                    bundle.getInt(
                        "args_to",
                        -1
                    )
                )
            )
        }
    }

    companion object {
        const val TAG = "REFINE_PREDEFINED_RANGES_FRAGMENT"
    }

    /**
     * The title and attribute go to the base Builder; the other values are stored as bundle
     * entries in its args.
     */
    class Builder(
        title: String,
        attribute: SearchAttribute,
        val options: List<SearchAttributeSelection> = emptyList(),
        selected: SearchAttribute?,
        from: Int,
        to: Int
    ) : RefineSelectionBottomSheetFragment.Builder(title, attribute) {
        init {
            // putAll adds to the bundle rather than replacing it, so the entries the base Builder
            // already put in args stay.
            args.putAll(
                bundleOf(
                    "args_selection_type" to SelectionTypeEnum.DROPDOWN,
                    "args_search_attribute_values" to options,
                    "args_item_selected" to selected,
                    "args_from" to from,
                    "args_to" to to
                )
            )
        }

        /**
         * Every call makes a new fragment but gives it this same args bundle, so later changes to
         * args are seen by every fragment built from this Builder.
         */
        fun build(): RefinePredefinedRangesFragment =
            RefinePredefinedRangesFragment()
                .also { fragment ->
                    fragment.arguments = args
                }
    }
}
